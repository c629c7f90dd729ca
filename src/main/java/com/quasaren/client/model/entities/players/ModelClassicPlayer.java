package com.quasaren.client.model.entities.players;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.Entity;

/**
 * The player as in the classic game: one skin layer, so the outer wear layers are never drawn.
 */
public class ModelClassicPlayer extends ModelPlayer {
    public ModelClassicPlayer(float modelSize, boolean smallArmsIn) {
        super(modelSize, smallArmsIn);
    }

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The renderer sets the wear layers from the player's skin options before each draw.
        this.field_178720_f.field_78806_j = false;
        this.field_178730_v.field_78806_j = false;
        this.field_178734_a.field_78806_j = false;
        this.field_178732_b.field_78806_j = false;
        this.field_178733_c.field_78806_j = false;
        this.field_178731_d.field_78806_j = false;
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
}

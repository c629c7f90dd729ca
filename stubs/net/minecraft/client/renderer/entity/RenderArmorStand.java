// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.util.ResourceLocation;

/** (The game's model is a ModelArmorStand, a kind of ModelBiped.) */
public class RenderArmorStand extends RenderLivingBase<EntityArmorStand> {
    public static final ResourceLocation field_177103_a = new ResourceLocation("textures/entity/armorstand/wood.png");

    public RenderArmorStand(RenderManager manager) {
        super(manager, new ModelBiped(0.0F), 0.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityArmorStand entity) {
        return field_177103_a;
    }
}

/*
 * Draws an entity with an MDL model from the thedalekmod domain. The draw is skipped when loading
 * returned null.
 */
package com.quasaren.client.model.entities.cybermen;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public class ModelCyberdrone extends ModelBiped {
    private final MDL model = MDLLoader
            .loadMDL("thedalekmod", "models/mdl/entity/cyberdrone.mdl");

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
                                                     float scale) {
        if (this.model != null) {
            // headPitch goes unscaled onto both head_c and lights, so the two parts always share
            // one tilt.
            this.model.getPart("head_c").xRotation = (headPitch);
            this.model.getPart("lights").xRotation = (headPitch);
            this.model.render();
        }
    }
}

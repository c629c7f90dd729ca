/*
 * Draws a biped-shaped entity with an MDL model from the thedalekmod domain instead of the biped's
 * own boxes. Each call copies the three rotation fields of four inherited biped renderers onto the
 * MDL parts leg_right, leg_left, arm_right and arm_left, then renders the MDL. The biped angles
 * are only read here, so they must be set before render runs.
 */
package com.quasaren.client.model.entities.cybermen;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public class ModelCybermanTenthPlanet extends ModelBiped {
    /**
     * Loaded once per instance. A null result is kept for good.
     */
    private final MDL model = MDLLoader
            .loadMDL("thedalekmod", "models/mdl/entity/cybermen/cyberman_mondasian.mdl");

    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
                                                     float scale) {
        // A null model means nothing is drawn.
        if (this.model != null) {
            // Angles are multiplied by 57. A biped value of 1.0 becomes 57 on leg_right.
            this.model.getPart("leg_right").xRotation = (this.field_178721_j.field_78795_f) * 57.0f;
            this.model.getPart("leg_left").xRotation = (this.field_178722_k.field_78795_f) * 57.0f;
            this.model.getPart("arm_right").xRotation = (this.field_178723_h.field_78795_f) * 57.0f;
            this.model.getPart("arm_left").xRotation = (this.field_178724_i.field_78795_f) * 57.0f;

            this.model.getPart("leg_right").yRotation = (this.field_178721_j.field_78796_g) * 57.0f;
            this.model.getPart("leg_left").yRotation = (this.field_178722_k.field_78796_g) * 57.0f;
            this.model.getPart("arm_right").yRotation = (this.field_178723_h.field_78796_g) * 57.0f;
            this.model.getPart("arm_left").yRotation = (this.field_178724_i.field_78796_g) * 57.0f;

            this.model.getPart("leg_right").zRotation = (this.field_178721_j.field_78808_h) * 57.0f;
            this.model.getPart("leg_left").zRotation = (this.field_178722_k.field_78808_h) * 57.0f;
            this.model.getPart("arm_right").zRotation = (this.field_178723_h.field_78808_h) * 57.0f;
            this.model.getPart("arm_left").zRotation = (this.field_178724_i.field_78808_h) * 57.0f;
            this.model.render();
        }
    }
}

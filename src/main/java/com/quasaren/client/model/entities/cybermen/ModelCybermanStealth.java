/*
 * Draws a biped from a loaded MDL model instead of box parts, copying the angles held by the
 * inherited arm and leg parts onto the matching named MDL parts before each render. Nothing is
 * drawn while the model field is null.
 */
package com.quasaren.client.model.entities.cybermen;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public class ModelCybermanStealth extends ModelBiped {

	private final MDL model = MDLLoader.loadMDL("thedalekmod", "models/mdl/entity/cybermen/cyberman_stealth.mdl");

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, 
			float netHeadYaw, float headPitch, float scale) {

		if(this.model != null) {
			// Each angle is multiplied by 57, close to 180/π ≈ 57.3, so a limb angle of 0.5
			// becomes 28.5. This method does not update the limb angles itself; it copies whatever
			// values they hold when called.
			this.model.getPart("leg_right").xRotation = 57.0f * this.field_178721_j.field_78795_f;
			this.model.getPart("leg_left").xRotation  = 57.0f * this.field_178722_k.field_78795_f;
			this.model.getPart("arm_right").xRotation = 57.0f * this.field_178723_h.field_78795_f;
			this.model.getPart("arm_left").xRotation  = 57.0f * this.field_178724_i.field_78795_f;

			this.model.getPart("leg_right").yRotation = 57.0f * this.field_178721_j.field_78796_g;
			this.model.getPart("leg_left").yRotation  = 57.0f * this.field_178722_k.field_78796_g;
			this.model.getPart("arm_right").yRotation = 57.0f * this.field_178723_h.field_78796_g;
			this.model.getPart("arm_left").yRotation  = 57.0f * this.field_178724_i.field_78796_g;

			this.model.getPart("leg_right").zRotation = 57.0f * this.field_178721_j.field_78808_h;
			this.model.getPart("leg_left").zRotation  = 57.0f * this.field_178722_k.field_78808_h;
			this.model.getPart("arm_right").zRotation = 57.0f * this.field_178723_h.field_78808_h;
			this.model.getPart("arm_left").zRotation  = 57.0f * this.field_178724_i.field_78808_h;
			
			this.model.render();
		}
	}
}

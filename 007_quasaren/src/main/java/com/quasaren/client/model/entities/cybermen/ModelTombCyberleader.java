/*
 * Draws the tomb cyberleader from an MDL model that is loaded once for each instance, posing its
 * limbs from the inherited biped animation. Each render updates the biped angles, copies the four
 * limb angles onto the MDL parts with the matching names, and draws the MDL between a GL matrix
 * push and pop.
 */
package com.quasaren.client.model.entities.cybermen;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelTombCyberleader extends ModelBiped {

	/**
	 * Loaded when the instance is built. If the loader returns null, render draws nothing but
	 * still pushes and pops the matrix.
	 */
	private final MDL model = MDLLoader.loadMDL("thedalekmod", "models/mdl/entity/cybermen/tomb_cyberleader.mdl");
	
	public ModelTombCyberleader() {
		super();
	}
	
	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// This must run before the copying below so that the limb angles match this frame's swing
		// and head values.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		GL11.glPushMatrix();
		
		if(model != null) {
			// Each angle is scaled by 57, which is close to 180/π, so an angle of 0.5 becomes 28.5
			// rather than 28.65.
			model.getPart("leg_right").xRotation = this.field_178721_j.field_78795_f * 57F;
			model.getPart("leg_left").xRotation = this.field_178722_k.field_78795_f * 57F;
			model.getPart("arm_right").xRotation = this.field_178723_h.field_78795_f * 57F;
			model.getPart("arm_left").xRotation = this.field_178724_i.field_78795_f * 57F;
			model.getPart("leg_right").yRotation = this.field_178721_j.field_78796_g * 57F;
			model.getPart("leg_left").yRotation = this.field_178722_k.field_78796_g * 57F;
			model.getPart("arm_right").yRotation = this.field_178723_h.field_78796_g * 57F;
			model.getPart("arm_left").yRotation = this.field_178724_i.field_78796_g * 57F;
			model.getPart("leg_right").zRotation = this.field_178721_j.field_78808_h * 57F;
			model.getPart("leg_left").zRotation = this.field_178722_k.field_78808_h * 57F;
			model.getPart("arm_right").zRotation = this.field_178723_h.field_78808_h * 57F;
			model.getPart("arm_left").zRotation = this.field_178724_i.field_78808_h * 57F;
			model.render();
		}
		GL11.glPopMatrix();
	}
	
}

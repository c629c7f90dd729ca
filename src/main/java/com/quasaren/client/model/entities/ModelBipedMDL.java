package com.quasaren.client.model.entities;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A humanoid drawn from models/mdl/entity/<name>.mdl. The biped's own limb angles (set by the
 * renderer as usual) pose the parts named head, arm_right, arm_left, leg_right and leg_left; a
 * model without such parts is drawn unposed. Nothing is drawn when the file could not be loaded.
 */
public class ModelBipedMDL extends ModelBiped {

	private final MDL model;

	public ModelBipedMDL(String name) {
		this.model = MDLLoader.loadMDL("thedalekmod", "models/mdl/entity/" + name + ".mdl");
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		if (this.model != null) {
			pose("head", this.field_78116_c);
			pose("arm_right", this.field_178723_h);
			pose("arm_left", this.field_178724_i);
			pose("leg_right", this.field_178721_j);
			pose("leg_left", this.field_178722_k);
			this.model.render();
		}
	}

	/**
	 * Copies the limb's angles, in degrees, onto the part of that name.
	 */
	private void pose(String part, ModelRenderer limb) {
		Model m = this.model.getPart(part);
		if (m != null) {
			m.xRotation = Math.toDegrees(limb.field_78795_f);
			m.yRotation = Math.toDegrees(limb.field_78796_g);
			m.zRotation = Math.toDegrees(limb.field_78808_h);
		}
	}
}

/*
 * Wraps one Obj mesh as a ModelBase. The render override ignores the entity and every pose and
 * scale argument, and draws the whole mesh with renderAll, or nothing when the mesh is null.
 */
package com.quasaren.client.model.obj;

import com.quasaren.utils.model.obj.Obj;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/**
 * A block or entity model made of one Wavefront mesh.
 */
public class ModelOBJ extends ModelBase {

	private final Obj obj;

	public ModelOBJ(Obj obj) {
		this.obj = obj;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (this.obj != null) {
			this.obj.renderAll();
		}
	}
}

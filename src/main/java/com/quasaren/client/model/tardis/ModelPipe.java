/*
 * Defines a box-built model with two parts, Pipe and bb_main, both created once in the constructor
 * and kept in final fields. renderDoors shifts Pipe by an amount taken from the rotation argument,
 * then renders it at the given scale.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

/**
 * Built from boxes with no MDL file. It has no lamp, so getLamp returns null.
 */
public class ModelPipe extends ModelTardisBase {
	public final ModelRenderer Pipe;
	public final ModelRenderer bb_main;

	public ModelPipe() {
		field_78090_t = 128;
		field_78089_u = 128;

		Pipe = new ModelRenderer(this);
		Pipe.func_78793_a(0.0F, 2.0F, 0.0F);
		Pipe.field_78804_l.add(new ModelBox(Pipe, 0, 24, -7.0F, -2.0F, -7.0F, 14, 4, 14, 0.0F, false));
		Pipe.field_78804_l.add(new ModelBox(Pipe, 0, 42, -6.0F, 1.0F, -6.0F, 12, 13, 12, 0.0F, false));

		bb_main = new ModelRenderer(this);
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -8.0F, -8.0F, -8.0F, 16, 8, 16, 0.0F, false));
	}

	@Override
	public void renderDoors(float scale, float rotation, TileEntityTardis te) {

        // A rotation of 0 gives 1.55 and 1 gives 0.55.
        Pipe.field_82908_p = 1 - rotation + 0.55F;
        Pipe.func_78785_a(scale);
	}

	@Override
	public void renderTardisLamp(float scale) {
		
	}

	@Override
	public Model getLamp() {
		return null;
	}

}

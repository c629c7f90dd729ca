package com.quasaren.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * A small round planet made of three crossed boxes, 16 units across, centred on the origin.
 */
public class ModelPlanet extends ModelBase {

	private final ModelRenderer planet;

	public ModelPlanet() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.planet = new ModelRenderer(this, 0, 0);
		this.planet.func_78789_a(-8.0F, -6.0F, -6.0F, 16, 12, 12);
		this.planet.func_78784_a(0, 0);
		this.planet.func_78789_a(-6.0F, -8.0F, -6.0F, 12, 16, 12);
		this.planet.func_78784_a(0, 0);
		this.planet.func_78789_a(-6.0F, -6.0F, -8.0F, 12, 12, 16);
		this.planet.func_78793_a(0.0F, 0.0F, 0.0F);
	}

	public void render(float scale) {
		this.planet.func_78785_a(scale);
	}
}

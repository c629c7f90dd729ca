package com.quasaren.client.render;

import com.quasaren.client.render.render_layers.RenderDMElyraStand;

import net.minecraft.client.renderer.entity.RenderManager;

/**
 * The game's armor stand renderer with the mod's elytra layer added, so stands show mod elytra.
 */
public class RenderArmorStand extends net.minecraft.client.renderer.entity.RenderArmorStand
{
	public RenderArmorStand(RenderManager manager)
	{
		super(manager);
		this.func_177094_a(new RenderDMElyraStand(this));
	}
}

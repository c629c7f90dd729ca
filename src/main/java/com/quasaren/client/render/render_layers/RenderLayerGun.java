package com.quasaren.client.render.render_layers;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Carried mod guns shown on the player's back.
 */
public class RenderLayerGun extends RenderLayerBackItem
{
	public RenderLayerGun(RenderPlayer renderer)
	{
		super(renderer, -45.0F, 0.0F, "gun", "blaster", "rifle");
	}
}

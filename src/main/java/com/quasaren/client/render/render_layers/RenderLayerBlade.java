package com.quasaren.client.render.render_layers;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Carried mod blades shown on the player's back.
 */
public class RenderLayerBlade extends RenderLayerBackItem
{
	public RenderLayerBlade(RenderPlayer renderer)
	{
		super(renderer, 45.0F, 0.1F, "blade", "katana");
	}
}

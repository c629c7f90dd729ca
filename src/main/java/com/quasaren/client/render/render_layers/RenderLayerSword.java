package com.quasaren.client.render.render_layers;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Carried mod swords shown on the player's back.
 */
public class RenderLayerSword extends RenderLayerBackItem
{
	public RenderLayerSword(RenderPlayer renderer)
	{
		super(renderer, 45.0F, 0.0F, "sword");
	}
}

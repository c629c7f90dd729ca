package com.quasaren.client.render.render_layers;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Carried mod detectors shown on the player's back.
 */
public class RenderLayerDetector extends RenderLayerBackItem
{
	public RenderLayerDetector(RenderPlayer renderer)
	{
		super(renderer, 90.0F, 0.15F, "detector");
	}
}

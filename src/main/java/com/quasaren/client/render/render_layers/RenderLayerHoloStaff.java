package com.quasaren.client.render.render_layers;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Carried mod staffs shown on the player's back.
 */
public class RenderLayerHoloStaff extends RenderLayerBackItem
{
	public RenderLayerHoloStaff(RenderPlayer renderer)
	{
		super(renderer, 0.0F, -0.1F, "staff");
	}
}

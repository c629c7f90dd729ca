/*
 * Draws a nose-and-headband model on players whose names are in PLAYERS, and turns it with the
 * head's yaw and pitch. The base class's wears check handles a null player, the name match and
 * invisibility. All drawing happens inside one pushed matrix that is popped at the end.
 */
package com.quasaren.client.render.render_layers;

import com.quasaren.client.init.DMClothesRegistry;

import java.util.TreeSet;
import java.util.Set;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * John's nose and headband, drawn on the head of the players in PLAYERS and turned with it.
 */
public class RenderLayerJohnHeadbandNose extends RenderLayerCosmetic
{
	/**
	 * Ordered by String.CASE_INSENSITIVE_ORDER, so contains() matches a name typed in any case,
	 * and names that differ only in case are stored once.
	 */
	public static final Set<String> PLAYERS = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

	public RenderLayerJohnHeadbandNose(RenderPlayer renderer)
	{
		super(renderer, PLAYERS);
	}

	@Override
	public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Nothing has been pushed yet, so this return needs no matching pop.
		if (DMClothesRegistry.NOSE_AND_HEADBAND == null || !wears(player))
		{
			return;
		}
		GlStateManager.func_179094_E();
		// While sneaking, the model moves 0.2 along y before the head rotations are applied.
		if (player.func_70093_af())
		{
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		}
		GlStateManager.func_179114_b(netHeadYaw, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(headPitch, 1.0F, 0.0F, 0.0F);
		DMClothesRegistry.NOSE_AND_HEADBAND.renderModel(scale);
		GlStateManager.func_179121_F();
	}
}

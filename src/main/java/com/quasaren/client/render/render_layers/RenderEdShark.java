/*
 * Layer that draws the "Shark Hat" model from DMClothesRegistry for players the base class accepts
 * through PLAYERS. It draws nothing when the registry has no such model or wears rejects the
 * player, and the hat's transforms stay inside a push/pop pair.
 */
package com.quasaren.client.render.render_layers;

import com.quasaren.client.init.DMClothesRegistry;

import java.util.TreeSet;
import java.util.Set;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Ed's shark hat, drawn on the players in PLAYERS.
 */
public class RenderEdShark extends RenderLayerCosmetic
{
	/**
	 * Entries compare case-insensitively, so adding "ABC" and then "abc" keeps a single entry.
	 */
	public static final Set<String> PLAYERS = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

	public RenderEdShark(RenderPlayer renderer)
	{
		super(renderer, PLAYERS);
	}

	@Override
	public void func_177141_a(EntityPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		ModelBiped hat = DMClothesRegistry.models.get("Shark Hat");
		if (hat == null || !wears(player))
		{
			return;
		}
		GlStateManager.func_179094_E();
		hat.func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		GlStateManager.func_179121_F();
	}
}

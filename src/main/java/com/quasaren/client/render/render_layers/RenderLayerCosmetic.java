package com.quasaren.client.render.render_layers;

import java.util.Set;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A cosmetic drawn only on the players named in its list (names compared ignoring case).
 */
public abstract class RenderLayerCosmetic implements LayerRenderer<EntityPlayer>
{
	public final RenderPlayer renderer;
	/**
	 * The layer's live list of names, so names added later take effect at once.
	 */
	public final Set<String> players;

	public RenderLayerCosmetic(RenderPlayer renderer, Set<String> players)
	{
		this.renderer = renderer;
		this.players = players;
	}

	public boolean wears(EntityPlayer player)
	{
		return player != null && this.players.contains(player.func_70005_c_()) && !player.func_82150_aj();
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}

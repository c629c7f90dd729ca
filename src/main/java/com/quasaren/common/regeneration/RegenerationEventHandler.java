/*
 * On the END phase of each player tick, and only where field_72995_K is set, checks whether
 * CapabilityUtils reports the player as regenerating. If so, it spawns three FLAME particles at
 * random spots around the player, each with an upward speed of 0.05.
 */
package com.quasaren.common.regeneration;

import com.quasaren.utils.CapabilityUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-side regeneration effects: while a player regenerates, golden energy streams from them.
 */
@SideOnly(Side.CLIENT)
public class RegenerationEventHandler {

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		EntityPlayer player = event.player;
		// Accepting only END keeps this to one run per tick instead of two.
		if (event.phase != TickEvent.Phase.END || !player.field_70170_p.field_72995_K) return;
		if (CapabilityUtils.isRegenerating(player)) {
			for (int i = 0; i < 3; i++) {
				// x and z are offset by (random − 0.5) times field_70130_N, so 0.6 gives up to 0.3
				// either side; y rises by up to field_70131_O.
				player.field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
						player.field_70165_t + (player.func_70681_au().nextDouble() - 0.5D) * player.field_70130_N,
						player.field_70163_u + player.func_70681_au().nextDouble() * player.field_70131_O,
						player.field_70161_v + (player.func_70681_au().nextDouble() - 0.5D) * player.field_70130_N,
						0.0D, 0.05D, 0.0D);
			}
		}
	}
}

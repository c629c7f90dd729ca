package com.quasaren.common.commands.handles;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Voice command that tells the time of day in the player's world.
 */
public class CommandTheTime extends CommandHandlesBase {

	public CommandTheTime() {
		this.alias = new ArrayList<>();
		alias.add("what time is it");
		alias.add("what's the time?");
		alias.add("what's the time");
		alias.add("whats the time?");
		alias.add("whats the time");
		alias.add("what is the time?");
		alias.add("what is the time");
	}

	@Override
	public void processCommand(EntityPlayerMP player, String[] args) {
		// A day is 24000 ticks and starts (tick 0) at six in the morning.
		long ticks = (player.func_130014_f_().func_72820_D() + 6000L) % 24000L;
		int hours = (int) (ticks / 1000L);
		int minutes = (int) ((ticks % 1000L) * 60L / 1000L);
		this.sendMessage(player, "The time is " + String.format("%02d:%02d", hours, minutes));
	}

	@Override
	public String getCommandName() {
		return "what time is it?";
	}

}

/*
 * Handles command that replies with the asking player's name for any of several phrasings.
 */
package com.quasaren.common.commands.handles;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Voice command that tells the player their own name.
 */
public class CommandMyName extends CommandHandlesBase {

	public CommandMyName() {
		// Forms with and without the apostrophe and question mark, plus "who am i", are each
		// listed; the command name is the apostrophe form with the question mark.
		this.alias = new ArrayList<>();
		alias.add("what's my name");
		alias.add("whats my name?");
		alias.add("whats my name");
		alias.add("what is my name?");
		alias.add("what is my name");
		alias.add("who am i?");
		alias.add("who am i");
	}

	@Override
	public void processCommand(EntityPlayerMP player, String[] args) {
		this.sendMessage(player, "Your name is " + player.func_70005_c_());
	}

	@Override
	public String getCommandName() {
		return "what's my name?";
	}

}

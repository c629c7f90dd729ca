/*
 * Handles command that answers several fixed phrasings of the same question with "42" and ignores
 * any arguments.
 */
package com.quasaren.common.commands.handles;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Voice command with the one answer to life, the universe and everything.
 */
public class CommandMeaningOfLife extends CommandHandlesBase {

	public CommandMeaningOfLife() {
		// Each variant, with and without the apostrophe and the question mark, is listed
		// separately; the command name adds the full form with both.
		this.alias = new ArrayList<>();
		alias.add("what is the meaning of life");
		alias.add("what's the meaning of life?");
		alias.add("what's the meaning of life");
		alias.add("whats the meaning of life?");
		alias.add("whats the meaning of life");
	}

	@Override
	public void processCommand(EntityPlayerMP player, String[] args) {
		this.sendMessage(player, "42");
	}

	@Override
	public String getCommandName() {
		return "what is the meaning of life?";
	}

}

/*
 * Handles command that sends its arguments back as a Handles reply, joined with single spaces.
 */
package com.quasaren.common.commands.handles;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Voice command that repeats whatever follows "say".
 */
public class CommandEcho extends CommandHandlesBase {

	public CommandEcho() {
		this.alias = new ArrayList<>();
		alias.add("echo [TEXT]");
		alias.add("repeat [TEXT]");
	}

	@Override
	public void processCommand(EntityPlayerMP player, String[] args) {
		// For example, the words "hello" and "there" become "hello there"; no arguments give an
		// empty reply.
		this.sendMessage(player, String.join(" ", args));
	}

	@Override
	public String getCommandName() {
		return "say [TEXT]";
	}

	@Override
	public boolean hasParameters() {
		return true;
	}

}

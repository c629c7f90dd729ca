package com.quasaren.common.commands.handles;

import com.quasaren.main.config.DMConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * A chat phrase Handles answers to. The phrase is the command name plus every alias; a word in
 * square brackets (e.g. [PLAYER]) stands for a word the player says, handed in as an argument.
 */
public abstract class CommandHandlesBase {

	protected List<String> alias = new ArrayList<>();

	public abstract void processCommand(EntityPlayerMP sender, String[] args);

	public abstract String getCommandName();

	public List<String> getAliases() {
		return alias;
	}

	/**
	 * True when the phrase holds bracketed words that are passed on as arguments.
	 */
	public boolean hasParameters() {
		return false;
	}

	/**
	 * Replies to the player as Handles.
	 */
	public void sendMessage(EntityPlayerMP sender, String message) {
		sender.func_145747_a(new TextComponentString(DMConfig.serverSide.HANDLES_PREFIX + TextFormatting.WHITE + message));
	}
}

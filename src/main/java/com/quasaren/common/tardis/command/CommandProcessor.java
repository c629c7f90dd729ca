/*
 * Holds the registered script commands by lower-cased name and runs scripts against them, passing
 * each command the words after its name.
 */
package com.quasaren.common.tardis.command;

import com.quasaren.dmapi.command.ITardisCommand;
import com.quasaren.utils.PlayerUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

/**
 * Runs TARDIS script lines: "name arg arg ...", several separated by ";". The name may start with
 * "/".
 */
public class CommandProcessor {

	/**
	 * Insertion order is kept for getCommands; registering a second command with the same name
	 * replaces the first.
	 */
	private static final Map<String, ITardisCommand> commands = new LinkedHashMap<>();

	public static void registerCommand(ITardisCommand command) {
		commands.put(command.getCommandName().toLowerCase(), command);
	}

	public static ITardisCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public static Map<String, ITardisCommand> getCommands() {
		return commands;
	}

	/**
	 * Runs every command of the script; stops at the first unknown or failing one.
	 */
	public static boolean processCommand(EntityPlayer player, BlockPos pos, String script) {
		if (script == null) {
			return false;
		}
		for (String line : script.split(";")) {
			// After trimming, a blank piece such as the middle one in "echo a; ;echo b" splits to
			// one empty word and is skipped below.
			String[] words = line.trim().split("\\s+");
			if (words.length == 0 || words[0].isEmpty()) {
				continue;
			}
			String name = words[0].startsWith("/") ? words[0].substring(1) : words[0];
			ITardisCommand command = getCommand(name);
			if (command == null) {
				PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Unknown command: " + name);
				return false;
			}
			// For "/Echo  hi there" the name becomes echo and the command gets [hi, there].
			if (!command.executeCommand(player, pos, Arrays.copyOfRange(words, 1, words.length))) {
				return false;
			}
		}
		return true;
	}
}

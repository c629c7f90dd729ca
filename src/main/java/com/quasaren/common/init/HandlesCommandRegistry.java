package com.quasaren.common.init;

import com.quasaren.common.commands.handles.CommandHandlesBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the greetings that start a Handles chat command ("hey handles", ...) and the commands
 * Handles knows. The chat listener strips the greeting and asks getCommand for the rest.
 */
public class HandlesCommandRegistry {

	private static final List<String> commandIdentifiers = new ArrayList<>();
	private static final List<CommandHandlesBase> commands = new ArrayList<>();

	public static void addCommandIdentifier(String identifier) {
		if (!commandIdentifiers.contains(identifier.toLowerCase())) {
			commandIdentifiers.add(identifier.toLowerCase());
		}
	}

	public static List<String> getCommandIdentifiers() {
		return commandIdentifiers;
	}

	public static void registerCommand(CommandHandlesBase command) {
		commands.add(command);
	}

	public static List<CommandHandlesBase> getCommands() {
		return commands;
	}

	/**
	 * Finds the first command whose name or one of whose aliases matches the spoken text, or null.
	 */
	public static CommandResponse getCommand(String text) {
		String spoken = text.trim();
		for (CommandHandlesBase cmd : commands) {
			List<String> phrases = new ArrayList<>();
			phrases.add(cmd.getCommandName());
			if (cmd.getAliases() != null) {
				phrases.addAll(cmd.getAliases());
			}
			for (String phrase : phrases) {
				String[] args = match(phrase, spoken);
				if (args != null) {
					return new CommandResponse(cmd, args);
				}
			}
		}
		return null;
	}

	/**
	 * Compares a phrase with the spoken text word by word, ignoring case. A bracketed word takes
	 * one spoken word as an argument; the last one takes all the words that are left.
	 * Returns the arguments, or null when the text does not match.
	 */
	private static String[] match(String phrase, String spoken) {
		if (phrase == null) {
			return null;
		}
		if (!phrase.contains("[")) {
			return phrase.equalsIgnoreCase(spoken) ? new String[0] : null;
		}
		String[] want = phrase.trim().split("\\s+");
		String[] got = spoken.split("\\s+");
		List<String> args = new ArrayList<>();
		int g = 0;
		for (int w = 0; w < want.length; w++) {
			boolean param = want[w].startsWith("[") && want[w].endsWith("]");
			if (g >= got.length) {
				return null;
			}
			if (param) {
				if (w == want.length - 1) {
					while (g < got.length) {
						args.add(got[g++]);
					}
				} else {
					args.add(got[g++]);
				}
			} else if (want[w].equalsIgnoreCase(got[g])) {
				g++;
			} else {
				return null;
			}
		}
		if (g != got.length) {
			return null;
		}
		return args.toArray(new String[0]);
	}

	/**
	 * A matched command and the words that filled its bracketed places.
	 */
	public static class CommandResponse {

		private final CommandHandlesBase cmd;
		private final String[] args;

		public CommandResponse(CommandHandlesBase cmd, String[] args) {
			this.cmd = cmd;
			this.args = args;
		}

		public CommandHandlesBase getCmd() {
			return cmd;
		}

		public String[] getArgs() {
			return args;
		}
	}
}

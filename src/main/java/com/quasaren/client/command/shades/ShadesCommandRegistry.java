/*
 * Holds a static list of shades commands that init fills and getCommands returns as the live list
 * itself.
 */
package com.quasaren.client.command.shades;

import java.util.ArrayList;
import java.util.List;

public class ShadesCommandRegistry {

	private static final List<ICommandShades> commands = new ArrayList<>();

	private ShadesCommandRegistry() {}

	public static void init() {
		registerCommand(new CommandActivateGoogle());
	}

	private static void registerCommand(ICommandShades command) {
		// contains compares with equals, so an equal command registered twice is kept once.
		if (!commands.contains(command)) {
			commands.add(command);
		}
	}

	public static List<ICommandShades> getCommands() {
		return commands;
	}
}

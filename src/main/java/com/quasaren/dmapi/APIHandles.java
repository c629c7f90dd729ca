package com.quasaren.dmapi;

import com.quasaren.common.commands.handles.CommandHandlesBase;
import com.quasaren.common.init.HandlesCommandRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles chat commands that other mods hand in; they join the built-in ones at server start.
 */
public class APIHandles {

	private static final List<CommandHandlesBase> API_COMMANDS = new ArrayList<>();

	public static void addCommand(CommandHandlesBase command) {
		API_COMMANDS.add(command);
	}

	public static void addAPICommands() {
		for (CommandHandlesBase command : API_COMMANDS) {
			HandlesCommandRegistry.registerCommand(command);
		}
	}
}

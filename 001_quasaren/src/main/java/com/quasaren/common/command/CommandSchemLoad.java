/*
 * Registers the dm-schem-load command, which needs permission level 2 and a load-name message
 * argument, and passes the context to SchemSave.loadSchem.
 */
package com.quasaren.common.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.quasaren.common.command.dalekmod.SchemSave;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.MessageArgument;

public class CommandSchemLoad {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("dm-schem-load")
				.requires(player -> player.func_197034_c(2))
				.then(Commands.func_197056_a("load-name", MessageArgument.func_197123_a()).executes(commandContext -> {
					// Any exception from loading is printed and reported to the sender as a
					// command failure.
					try {
						return SchemSave.loadSchem(commandContext);
					} catch (CommandSyntaxException ex) {
						// Brigadier command errors pass through unchanged, so the sender sees
						// their own message rather than the generic one below.
						throw ex;
					} catch (Exception ex) {
						ex.printStackTrace();
						// Any other failure is logged and then turned into a command error, so the
						// dispatcher reports it to the sender instead of the raw exception
						// escaping.
						throw new SimpleCommandExceptionType(new LiteralMessage("Failed to load schematic")).create();
					}
				}))
		);
	}

}

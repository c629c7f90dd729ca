/*
 * Registers the dm-schem-save command, which needs permission level 2 and a save-name message
 * argument, and passes the context to SchemSave.saveSchem.
 */
package com.quasaren.common.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.quasaren.common.command.dalekmod.SchemSave;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.MessageArgument;
import net.minecraft.util.text.StringTextComponent;

public class CommandSchemSave {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("dm-schem-save")
				.requires(player -> player.func_197034_c(2))
				.then(Commands.func_197056_a("save-name", MessageArgument.func_197123_a()).executes(commandContext -> {
					// Any exception from saving is printed and reported to the sender, and the
					// command returns 0 when nothing was written.
					try {
						// The value saveSchem returns becomes the command's result.
						return SchemSave.saveSchem(commandContext);
					} catch (Exception ex) {
						ex.printStackTrace();
						// The error text appends the exception message; if that message is null,
						// the sender sees the word null.
						commandContext.getSource().func_197021_a(new StringTextComponent("Failed to save schematic: " + ex.getMessage()));
						return 0;
					}
				}))
		);
	}

}

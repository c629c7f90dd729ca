package com.quasaren.common.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.quasaren.common.command.dalekmod.SchemSave;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public class CommandSchemPaste {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("dm-paste")
				.requires(player -> player.func_197034_c(2))
				.executes((commandContext) -> {
					// Any exception from pasting is printed and swallowed, so the command still
					// reports SINGLE_SUCCESS.
					try {
						return SchemSave.paste(commandContext);
					} catch (Exception ex) {
						ex.printStackTrace();
						return Command.SINGLE_SUCCESS;
					}
				})
		);
	}

}

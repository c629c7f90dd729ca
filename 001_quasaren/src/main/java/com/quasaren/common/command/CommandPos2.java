/*
 * Registers the dm-pos2 command, which needs permission level 2, takes no arguments and passes its
 * context to SchemSave.pos2, whose return value becomes the command result.
 */
package com.quasaren.common.command;

import com.mojang.brigadier.CommandDispatcher;
import com.quasaren.common.command.dalekmod.SchemSave;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public class CommandPos2 {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("dm-pos2")
				.requires(player -> player.func_197034_c(2))
				.executes((commandContext) -> {
					return SchemSave.pos2(commandContext);
				}));
	}

}

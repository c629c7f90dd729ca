package com.quasaren.common.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.quasaren.common.command.dalekmod.SchemSave;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;

public class CommandSchemPaste {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("dm-paste")
				.requires(player -> player.func_197034_c(2))
				.executes((commandContext) -> {
					// Any exception from pasting is printed and reported to the sender, and the
					// command returns 0 when nothing was pasted.
					try {
						return SchemSave.paste(commandContext);
					} catch (Exception ex) {
						ex.printStackTrace();
						commandContext.getSource().func_197021_a(new StringTextComponent("Failed to paste schematic: " + ex.getMessage()));
						return 0;
					}
				})
		);
	}

}

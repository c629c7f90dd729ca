/*
 * Toggles whether a player is drawn with a fez on this client. The one argument is looked up in
 * FezData, removed when present and added otherwise, and FezData writes each change to fez.json
 * before the sender is told the outcome. Names match ignoring case, because FezData keeps them in
 * a case-insensitive set.
 */
package com.quasaren.client.command;

import com.quasaren.client.data.FezData;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Client command "/add-fez <player>": that player is drawn wearing a fez on this client, or no
 * longer when they already were.
 */
public class CommandAddFez extends CommandBase {

	@Override
	public String func_71517_b() {
		return "add-fez";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b() + " <player>";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return true;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Anything but exactly one argument, none included, throws the usage line built by
		// func_71518_a.
		if (args.length != 1) {
			throw new WrongUsageException(this.func_71518_a(sender));
		}
		if (FezData.hasFez(args[0])) {
			FezData.removeFez(args[0]);
			sender.func_145747_a(new TextComponentString(args[0] + " no longer wears a fez"));
		} else {
			FezData.addFez(args[0]);
			sender.func_145747_a(new TextComponentString(args[0] + " now wears a fez. Fezzes are cool."));
		}
	}
}

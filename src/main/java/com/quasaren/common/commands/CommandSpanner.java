/*
 * Gives the sender a new Spanner. The stack goes into the inventory, or is dropped into the world
 * when it does not fit, and the sender is told in green either way.
 */
package com.quasaren.common.commands;

import com.quasaren.common.init.DMItems;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Gives the sender a Spanner, the tool that shows and reaches the mod's blocks without collision.
 */
public class CommandSpanner extends CommandBase {

	@Override
	public String func_71517_b() {
		return "spanner";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b();
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Throws a command exception when the sender is not a player, so a console or command
		// block gets an error instead of an item.
		EntityPlayer player = func_71521_c(sender);
		ItemStack stack = new ItemStack(DMItems.Spanner);
		if (!player.field_71071_by.func_70441_a(stack)) {
			player.func_71019_a(stack, false);
		}
		sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Here is your Spanner"));
	}
}

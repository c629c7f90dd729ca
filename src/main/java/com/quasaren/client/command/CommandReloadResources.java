/*
 * Reloads the client's resources on command. Any arguments are ignored, and the sender gets one
 * message before the reload call on the Minecraft instance and a second once that call has
 * returned.
 */
package com.quasaren.client.command;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Client command "/reload-resources": reloads the resource packs, which also rebuilds the mod's
 * models, textures and renderers.
 */
public class CommandReloadResources extends CommandBase {

	@Override
	public String func_71517_b() {
		return "reload-resources";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b();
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
		// Sent before the reload, so the sender sees it has started even when the reload takes a
		// while.
		sender.func_145747_a(new TextComponentString("Reloading resources..."));
		Minecraft.func_71410_x().func_110436_a();
		sender.func_145747_a(new TextComponentString("Resources reloaded"));
	}
}

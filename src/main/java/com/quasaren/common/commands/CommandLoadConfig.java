/*
 * Server command that reloads the mod's annotated config into its static fields with
 * ConfigManager.load and then confirms in green to the sender.
 */
package com.quasaren.common.commands;

import com.quasaren.main.TheDalekMod;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;

/**
 * Reads the mod's config file again, so edits made on disk apply without a restart.
 */
public class CommandLoadConfig extends CommandBase {

	@Override
	public String func_71517_b() {
		return "dm-load-config";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b();
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Config.Type.INSTANCE reloads the @Config classes registered under this mod id, reading
		// the file as it currently is on disk.
		ConfigManager.load(TheDalekMod.MODID, Config.Type.INSTANCE);
		sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Dalek Mod config reloaded"));
	}
}

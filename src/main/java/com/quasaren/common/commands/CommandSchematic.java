/*
 * Loads a named schematic, first from the mod's bundled files and then from an outside location,
 * and pastes it into the sender's world. The position is the sender's own or three coordinate
 * arguments. A missing schematic is reported in red; a paste is reported in green with the
 * coordinates used.
 */
package com.quasaren.common.commands;

import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Pastes a schematic with its corner at the sender's position (or at x y z). The name is one of
 * the mod's schematics, or else a file path.
 */
public class CommandSchematic extends CommandBase {

	@Override
	public String func_71517_b() {
		return "dm-schematic";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b() + " <name> [x y z]";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Any other argument count, such as 0 or 2, throws the usage error before anything is
		// loaded.
		if (args.length != 1 && args.length != 4) {
			throw new WrongUsageException(this.func_71518_a(sender));
		}
		BlockPos pos = sender.func_180425_c();
		if (args.length == 4) {
			// Coordinates start at index 1 and may use ~ to be relative to the sender's position.
			pos = func_175757_a(sender, args, 1, false);
		}
		Schematic schematic = SchematicUtils.loadSchematic(args[0], SchematicUtils.FileLocation.INTERNAL);
		if (schematic == null) {
			schematic = SchematicUtils.loadSchematic(args[0], SchematicUtils.FileLocation.EXTERNAL);
		}
		if (schematic == null) {
			sender.func_145747_a(new TextComponentString(TextFormatting.RED + "No schematic called " + args[0]));
			return;
		}
		SchematicUtils.generateSchematic(sender.func_130014_f_(), pos, schematic);
		sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Generated " + args[0] + " at " + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p()));
	}
}

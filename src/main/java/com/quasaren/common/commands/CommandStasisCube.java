/*
 * Turns AI off for every EntityLiving within a box 10 blocks out from the sender's block, or back
 * on with "release", and reports how many mobs it changed.
 */
package com.quasaren.common.commands;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLiving;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Holds the mobs within 10 blocks in stasis, or frees them again ("release").
 */
public class CommandStasisCube extends CommandBase {

	@Override
	public String func_71517_b() {
		return "stasis-cube";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b() + " [release]";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Any other first word, or none, means hold; the match on "release" ignores case.
		boolean release = args.length > 0 && args[0].equalsIgnoreCase("release");
		BlockPos pos = sender.func_180425_c();
		// The box is the sender's block grown by 10 on each side, 21 blocks across; players are
		// not EntityLiving, so they are never affected.
		List<EntityLiving> mobs = sender.func_130014_f_().func_72872_a(EntityLiving.class, new AxisAlignedBB(pos).func_186662_g(10));
		for (EntityLiving mob : mobs) {
			mob.func_94061_f(!release);
		}
		sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + (release ? "Released " : "Held in stasis: ") + mobs.size() + " mob(s)"));
	}
}

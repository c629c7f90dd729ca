package com.quasaren.dmapi.command;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/**
 * A command of the TARDIS script that TARDIS command blocks run, registered with
 * CommandProcessor.
 */
public interface ITardisCommand {

	String getCommandName();

	String getUsage();

	/**
	 * Runs the command for the player at the block position; false when it failed.
	 */
	boolean executeCommand(EntityPlayer player, BlockPos pos, String[] args);
}

/*
 * Toggles the lock on the TARDIS whose interior holds the player. It does not check the dimension
 * first: it looks up TARDIS data at the player's position, checks permission, flips the locked
 * state with a matching sound and message, and then saves the data.
 */
package com.quasaren.common.commands.handles;

import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class CommandLockTardis extends CommandHandlesBase {

	/**
	 * The aliases only mention locking, yet the same command unlocks a TARDIS that is already
	 * locked.
	 */
	public CommandLockTardis() {
		this.alias = new ArrayList<>();
		
		alias.add("lock the doors!");
		alias.add("lock the door");
		alias.add("lock the door!");
	}	
	
	@Override
	public void processCommand(EntityPlayerMP player, String[] args) {
		
		/* Grab the player world */
		World world = player.func_130014_f_();
		
		/* The Tardis the player is standing in, or null */
		TardisData data = DMTardis.getTardis(player.func_180425_c());
		
		if (data == null) {
			player.func_146105_b(new TextComponentString("Tardis is invalid..."), true);
			return;
		}
		
		if (DMTardis.hasPermission(data, player)) {
			
			/* Toggle the lock; locking also closes an open door */
			if (data.isLocked()) {
				data.setLocked(false);
				// The sound plays at the player's position with volume and pitch both 1.
				world.func_184133_a(null, player.func_180425_c(),DMSounds.circuit_added,
						SoundCategory.BLOCKS, 1, 1);
				this.sendMessage(player, TextFormatting.YELLOW + "The Tardis doors are now unlocked!");
			} else {
				
				// The door is shut first, so this path never saves a locked TARDIS with its door
				// open.
				if (data.isDoorOpen())
					data.setDoorOpen(false);
				data.setLocked(true);
				world.func_184133_a(null, player.func_180425_c(),DMSounds.tardisKeyLock,
						SoundCategory.BLOCKS, 1, 1);
				this.sendMessage(player, TextFormatting.YELLOW + "The Tardis doors are now locked!");
			}
			
			// Saving happens once after either branch, so both locking and unlocking persist.
			TardisSaveHandler.saveTardis(data);
		} else {
			this.sendMessage(player, "You don't have permission to summon this tardis!");
		}
		
	}
	
	@Override
	public String getCommandName() {
		return "lock the doors";
	}

}

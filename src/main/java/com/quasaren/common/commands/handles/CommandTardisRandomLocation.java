/*
 * Sets a random destination for the TARDIS the player is standing in. The player must be in the
 * TARDIS dimension, there must be TARDIS data at their position, and they need permission.
 * TardisFunctions then picks the location and receives the player, and this handler adds its own
 * confirmation.
 */
package com.quasaren.common.commands.handles;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisFunctions;
import com.quasaren.common.tardis.data.TardisData;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class CommandTardisRandomLocation extends CommandHandlesBase{

	public CommandTardisRandomLocation() {
		this.alias = new ArrayList<>();
		alias.add("take me somewhere");
		alias.add("surprise me");
		alias.add("get me out of here!");
		alias.add("get me out of here");
		alias.add("set random coordinates");
		alias.add("random coordinates!");
	}	
	
	@Override
	public void processCommand(EntityPlayerMP player, String[] args) {
		
		World world = player.func_130014_f_();
		
		if (world.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID) {
			TardisData data = DMTardis.getTardis(player.func_180425_c());
			// Null means no TARDIS was found for the player's position, so nothing is changed.
			if (data == null) {
				this.sendMessage(player, "Can't summon your tardis :: NULL");
				return;
			}
			
			if (DMTardis.hasPermission(data, player)) {
				TardisFunctions.setRandomLocationWithNotify(world, data, player);
				// This confirmation is sent whatever the call above did, since no result from it
				// is checked.
				this.sendMessage(player, "Tardis location set");
			} else {
				this.sendMessage(player, "You don't have permission to summon this tardis!");
			}
		} else {
			this.sendMessage(player, "We are not in your Tardis");
		}
		
	}
	
	@Override
	public String getCommandName() {
		return "random coordinates";
	}

}

/*
 * Points the TARDIS the player is standing in at another player's position. It only works inside
 * the TARDIS dimension, needs TARDIS data at the player's position and permission, then looks up
 * the target by the first argument. The target's position and dimension become the destination
 * unless the target is in the TARDIS dimension or carries a biodamper.
 */
package com.quasaren.common.commands.handles;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisFunctions;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.PlayerUtils;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class CommandLocatePlayer extends CommandHandlesBase{

	public CommandLocatePlayer() {
		this.alias = new ArrayList<>();
		alias.add("home in on [PLAYER]");
		alias.add("hone in on [PLAYER]");
		alias.add("find [PLAYER]");
		alias.add("track down [PLAYER]");
	}	
	
	@Override
	public void processCommand(EntityPlayerMP player, String[] args) {
		
		World world = player.func_130014_f_();
		
		if (world.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID) {
			TardisData data = DMTardis.getTardis(player.func_180425_c());
			
			if (data == null) {
				this.sendMessage(player, "Something has gone very wrong!");
				return;
			}
			
			if (DMTardis.hasPermission(data, player)) {
				// Reads args[0] with no length check, so at least one argument must be supplied.
				EntityPlayerMP target = player.field_71133_b.func_184103_al().func_152612_a(args[0]);
				
				if(target != null) {
					// The biodamper is looked for anywhere in the target's inventory, but it is
					// only acted on after the dimension check below.
					boolean isDampened = PlayerUtils.Hands.hasItemInInventory(target, DMItems.BIODAMPER);
					
					// A target inside the TARDIS dimension is never used as a destination and is
					// reported as unlocatable, dampened or not.
					if(target.field_70170_p.field_73011_w.getDimension() != DMDimensions.DIM_TARDIS_ID) {
						if (!isDampened) {
							TardisFunctions.setToLocation(world, target.func_180425_c(), target.field_70170_p.field_73011_w.getDimension(), data);
							this.sendMessage(player, "Tardis location set to "+target.func_70005_c_()+"'s coordinates");
						} else {
							this.sendMessage(player, "Player is dampened!");
						}
					}else{
						this.sendMessage(player, "Can't locate player");
					}
				}else{
					this.sendMessage(player, "That player does not exist");
				}
				
			} else {
				this.sendMessage(player, "You don't have permission to fly this tardis!");
			}
		} else {
			this.sendMessage(player, "We are not in your Tardis");
		}
		
	}
	
	@Override
	public String getCommandName() {
		return "locate [PLAYER]";
	}
	
	/**
	 * Returning true marks this command as taking an argument, matching the [PLAYER] placeholder
	 * in the name and aliases.
	 */
	@Override
	public boolean hasParameters() {
		return true;
	}

}

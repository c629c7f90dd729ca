/*
 * Handles a request to bring the player's TARDIS next to them. It picks a spot two blocks from the
 * player, checks that a TARDIS block could be placed there, finds the player's TARDIS through the
 * ID in their capability, checks permission, and asks WorldUtils to move the TARDIS there using
 * the player's yaw. Each failure ends with a message to the player instead of a summon.
 */
package com.quasaren.common.commands.handles;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.WorldUtils;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class CommandSummonTARDIS extends CommandHandlesBase{

	/**
	 * Alternative phrasings are kept in the inherited alias list exactly as written, so versions
	 * with and without punctuation are listed separately.
	 */
	public CommandSummonTARDIS() {
		this.alias = new ArrayList<>();
		alias.add("where's my tardis?");
		alias.add("where's my tardis");
		alias.add("wheres my tardis?");
		alias.add("wheres my tardis");
		alias.add("where is my tardis?");
		alias.add("where is my tardis");
		alias.add("tardis");
		alias.add("where my ride at");
	}	
	
	@Override
	public void processCommand(EntityPlayerMP player, String[] args) {
		
		//Summon it 2 blocks in front of the player
		int offsetX = player.func_184172_bi().func_82601_c();
		int offsetZ = player.func_184172_bi().func_82599_e();
		
		// Each nonzero axis is pushed out to a distance of two and keeps its sign, while a zero
		// axis stays zero; an X offset of 1 with Z of 0 becomes (2, 0), at the player's own
		// height.
		if(offsetX < 0) {offsetX = -2;}
		if(offsetX > 0) {offsetX = 2;}
		if(offsetZ < 0) {offsetZ = -2;}
		if(offsetZ > 0) {offsetZ = 2;}
		
		BlockPos pos = player.func_180425_c().func_177982_a(offsetX, 0, offsetZ);
		World world = player.func_130014_f_();
		
		// The placement check runs before any TARDIS lookup, so a blocked spot is reported even
		// when the player has no TARDIS data.
		if (world.func_190527_a(DMBlocks.TARDIS, pos, true, EnumFacing.DOWN, player)) {
			
			ITardisCapability capability = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
			if (capability != null) {
				// The TARDIS is looked up by the ID stored in the player's capability; a null
				// result stops the command with a short notice.
				TardisData data = DMTardis.getTardis(true, capability.getTARDISID());
				System.out.println(capability.getTARDISID());
				if (data == null) {
					player.func_146105_b(new TextComponentString("Can't summon your tardis :: NULL"), true);
					return;
				}
				
				if (DMTardis.hasPermission(data, player)) {
					
					// The yaw is floored to whole degrees, and 360 is added when it is negative:
					// -90.4 floors to -91 and becomes 269.
					int yaw = MathHelper.func_76128_c(player.field_70126_B);
					if (yaw < 0) yaw = 360 + yaw;
					
					// Only a SUCCESS result counts as summoned; any other result gives the problem
					// message.
					if (data != null && WorldUtils.summonTardisToPos(world, data, pos, yaw) == EnumActionResult.SUCCESS) {
						this.sendMessage(player, "Here is your Tardis");
					} else {
						this.sendMessage(player, "I seem to be having problems summoning your Tardis");
					}
					
				} else {
					this.sendMessage(player, "You don't have permission to summon this tardis!");
				}	
			} else {
				// A player without the capability gets the same notice as one whose TARDIS data is
				// missing.
				player.func_146105_b(new TextComponentString("Can't summon your tardis :: NULL"), true);
			}
			
		} else {
			this.sendMessage(player, "There is no room infront of you to summon your Tardis");
		}
	}
	
	@Override
	public String getCommandName() {
		return "bring me my tardis";
	}

}

/*
 * Lets the owner of a Tardis read or move its interior door position while standing in the Tardis
 * dimension. The Tardis is found through the id stored under "last_tardis_ID" in the player's
 * persistent data, and the stored owner UUID must equal the player's before anything is shown or
 * changed. With no arguments the stored location is printed. With three coordinates, each is
 * resolved against the player's position, written into the TardisData and saved through
 * TardisSaveHandler.
 */
package com.quasaren.common.commands;

import com.quasaren.common.data.PersistantDataManager;
import com.quasaren.common.dimensions.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Utils;
import com.quasaren.utils.Vector3;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.server.command.CommandTreeBase;

public class CommandTardisDoorPos extends CommandTreeBase {
	@Override
	public String func_71517_b() {
		return "tardis-interior-pos";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + func_71517_b() + " <x> <y> <z>";
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Senders that are not players fall through and get no output.
		if (sender instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) sender;
			// The dimension check runs before any Tardis lookup, so outside the Tardis dimension
			// only the refusal is sent.
			if (player.field_70170_p.field_73011_w.getDimension() != DMDimensions.DIM_TARDIS_ID) {
				PlayerUtils.sendMessageToPlayer(player, EnumDefaultResponse.CANNOT_EXECUTE_IN_DIMENSION);
				return;
			}
			int tardisID = PersistantDataManager.getInt(player, "last_tardis_ID");
			TardisData data = DMTardis.getTardis(tardisID);
			if (data != null) {
				// A Tardis with no recorded owner UUID ends the command with no reply at all.
				if (data.getCurrentOwner() == null)
					return;
				if (!data.getCurrentOwner().equals(player.func_110124_au())) {
					PlayerUtils.sendMessageToPlayer(player, EnumDefaultResponse.NOT_YOUR_TARDIS);
					return;
				}
				if (args.length < 1) {
					PlayerUtils.sendMessageToPlayer(player, TextFormatting.GREEN
							+ "You Tardis interior door is located at: " + data.getTardisInteriorDoorLocation().toString());
				} else if (args.length < 4) {
					int x = data.getTardisInteriorDoorLocation().x;
					int y = data.getTardisInteriorDoorLocation().y;
					int z = data.getTardisInteriorDoorLocation().z;
					try {
						// The player's coordinate is floored, so -3.7 becomes -4
						// before it is passed in.
						x = Utils.getPosFromArg(args[0], (int) Math.floor(player.field_70165_t));
						y = Utils.getPosFromArg(args[1], (int) Math.floor(player.field_70163_u));
						z = Utils.getPosFromArg(args[2], (int) Math.floor(player.field_70161_v));
					} catch (Exception e) {
						PlayerUtils.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
						return;
					}
					// This is reached only when all three coordinates parsed, so a bad third value
					// leaves the stored door untouched.
					data.setTardisInteriorDoorLocation(new Vector3(x, y, z));
					// Saving straight after the setter persists the new position; without it only
					// the in-memory TardisData would change.
					TardisSaveHandler.saveTardis(data);
					PlayerUtils.sendMessageToPlayer(player, TextFormatting.GREEN + "Tardis interior door position set to "
							+ data.getTardisInteriorDoorLocation().toString());
				} else {
					PlayerUtils.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
				}
			} else {
				PlayerUtils.sendMessageToPlayer(player, EnumDefaultResponse.TARDIS_DOES_NOT_EXIST);
			}
		}
	}
}

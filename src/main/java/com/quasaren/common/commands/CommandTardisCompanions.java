/*
 * Lets a Tardis owner list, add or remove companions on the Tardis recorded under "last_tardis_ID"
 * in their persistent data. Every branch first requires the stored owner UUID to equal the
 * sender's UUID. With no arguments the companions are listed, and "add <name>" or "remove <name>"
 * edits the list. Each successful edit is saved through TardisSaveHandler.
 */
package com.quasaren.common.commands;

import com.quasaren.common.data.PersistantDataManager;
import com.quasaren.common.data.PlayerData;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.server.command.CommandTreeBase;

public class CommandTardisCompanions extends CommandTreeBase {
	@Override
	public String func_71517_b() {
		return "tardis-companions";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + func_71517_b() + " [add/remove] [player]";
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (sender instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) sender;
			int tardisID = PersistantDataManager.getInt(player, "last_tardis_ID");
			TardisData data = DMTardis.getTardis(tardisID);
			if (data != null) {
				// A Tardis with no recorded owner ends the command silently, before any permission
				// message.
				if (data.getCurrentOwner() == null)
					return;
				if (!data.getCurrentOwner().equals(player.func_110124_au()))
					PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.NOT_YOUR_TARDIS);
				else if (args.length < 1) {
					// A null list and an empty list are both reported as having no companions.
					if (data.getCompanions() == null
							|| (data.getCompanions() != null && data.getCompanions().size() < 1)) {
						PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "You have no companions.");
					} else {
						PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "Your current companions are:");
						StringBuilder builder = new StringBuilder();
						for (PlayerData pData : data.getCompanions()) {
							// Each name is followed by ", ", so companions a and b print as "a, b,
							// " with a trailing separator.
							builder.append(pData.getUsername() + ", ");
						}
						PlayerUtils.Messaging.sendMessageToPlayer(player, builder.toString());
					}
				} else if (args.length == 2) {
					if (args[0].toLowerCase().equals("add") || args[0].toLowerCase().equals("remove")) {
						// The name is resolved in the server's player list before the add/remove
						// split. So even "remove" replies "does not exist" when that lookup
						// returns null.
						EntityPlayer cmPlayer = FMLCommonHandler.instance().getMinecraftServerInstance()
								.func_184103_al().func_152612_a(args[1]);
						if (cmPlayer == null) {
							PlayerUtils.Messaging.sendMessageToPlayer(player,
									TextFormatting.RED + "Player " + args[1] + " does not exist.");
							return;
						}
						if (args[0].toLowerCase().equals("add")) {
							data.addCompanion(cmPlayer);
							TardisSaveHandler.saveTardis(data);
							PlayerUtils.Messaging.sendMessageToPlayer(player,
									TextFormatting.GREEN + "Player " + args[1] + " has been added.");
						} else if (args[0].toLowerCase().equals("remove")) {
							// Removal goes by the name string; when removeCompanion returns false,
							// nothing is saved and no reply is sent.
							if (data.removeCompanion(args[1])) {
								TardisSaveHandler.saveTardis(data);
								PlayerUtils.Messaging.sendMessageToPlayer(player,
										TextFormatting.GREEN + "Player " + args[1] + " has been removed.");
							}
						}
					} else {
						PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
					}
				} else {
					// One argument, or more than two, is rejected as invalid.
					PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
				}
			} else {
				PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.TARDIS_DOES_NOT_EXIST);
			}
		}
	}
}

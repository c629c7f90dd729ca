/*
 * Shows the owner of the sender's last Tardis, or lets the current owner hand it to another player
 * by name. The Tardis comes from the "last_tardis_ID" persistent value. The read-only query needs
 * no ownership, while a transfer requires the stored owner UUID to equal the sender's. A transfer
 * rewrites both the owner UUID and the display name, saves, and refreshes client data for every
 * player in the sender's world.
 */
package com.quasaren.common.commands;

import com.quasaren.common.data.PersistantDataManager;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.server.command.CommandTreeBase;

public class CommandTardisOwnership extends CommandTreeBase {
	/** Pending ownership offers by player; TardisHandler drops a player's entry when they log out or in. */
	public static final java.util.Map<EntityPlayer, Integer> requests = new java.util.HashMap<>();

	@Override
	public String func_71517_b() {
		return "tardis-ownership";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + func_71517_b() + " [new owner]";
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (sender instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) sender;
			int tardisID = PersistantDataManager.getInt(player, "last_tardis_ID");
			TardisData data = DMTardis.getTardis(tardisID);
			if (data != null) {
				if (args.length < 1)
					PlayerUtils.Messaging.sendMessageToPlayer(player,
							TextFormatting.GREEN + "This Tardis is owned by: " + data.getOwner());
				else {
					// A Tardis with no recorded owner UUID drops the transfer silently.
					if (data.getCurrentOwner() == null)
						return;
					if (!data.getCurrentOwner().equals(player.func_110124_au()))
						PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.NOT_YOUR_TARDIS);
					else if (args.length < 2) {
						// The new owner is looked up by name in the server's player list, and a
						// null result ends the command before anything changes.
						EntityPlayer newOwner = FMLCommonHandler.instance().getMinecraftServerInstance()
								.func_184103_al().func_152612_a(args[0]);
						if (newOwner == null) {
							PlayerUtils.Messaging.sendMessageToPlayer(player,
									TextFormatting.RED + "Player " + args[0] + " does not exist.");
							return;
						}
						// UUID and name are set together. The UUID drives the equals check that
						// guards these commands, while the name is what messages print, so setting
						// only one would leave them disagreeing.
						data.setCurrentOwner(newOwner.func_110124_au());
						data.setOwner(newOwner.func_70005_c_());
						TardisSaveHandler.saveTardis(data);
						// Each entry of the sender's world player list is cast to EntityPlayerMP
						// and sent the updated Tardis data.
						for (Object onlinePlayer : player.field_70170_p.field_73010_i) {
							DMTardis.loadClientData(data.getTardisID(), (EntityPlayerMP) onlinePlayer);
						}
						PlayerUtils.Messaging.sendMessageToPlayer(player,
								TextFormatting.GREEN + "Tardis ownership transferred to " + data.getOwner());
					} else {
						// Two or more arguments are rejected as invalid.
						PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
					}
				}
			} else
				PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.TARDIS_DOES_NOT_EXIST);
		}
	}
}

/*
 * Shows or sets who may interact with the sender's Tardis. The Tardis is found through the
 * "last_tardis_ID" persistent value and guarded by an owner-UUID check. A valid mode is stored and
 * saved. DMTardis.loadClientData is then called for each player in the sender's world, so their
 * clients receive the new permission.
 */
package com.quasaren.common.commands;

import com.quasaren.common.data.PersistantDataManager;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.server.command.CommandTreeBase;

public class CommandTardisInteraction extends CommandTreeBase {
	@Override
	public String func_71517_b() {
		return "tardis-perms";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + func_71517_b() + " [nobody/companions/everyone]";
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (sender instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) sender;
			int tardisID = PersistantDataManager.getInt(player, "last_tardis_ID");
			TardisData data = DMTardis.getTardis(tardisID);
			if (data != null) {
				if (data.getCurrentOwner() == null)
					return;
				if (!data.getCurrentOwner().equals(player.func_110124_au()))
					PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.NOT_YOUR_TARDIS);
				else if (args.length > 0) {
					// Only the first argument is read, and it is lowercased, so "Everyone" and
					// "EVERYONE" both match; extra arguments are ignored.
					String perm = args[0].toLowerCase();
					// The three accepted words are checked before getFromString is called, so any
					// other word gets the invalid-params reply instead.
					if (perm.equals("nobody") || perm.equals("companions") || perm.equals("everyone")) {
						data.setTardisPermissions(TardisPermission.getFromString(perm));
						TardisSaveHandler.saveTardis(data);
						// Each entry of the sender's world player list is cast to EntityPlayerMP;
						// only players in that world are refreshed by this loop.
						for (Object onlinePlayer : player.field_70170_p.field_73010_i) {
							DMTardis.loadClientData(data.getTardisID(), (EntityPlayerMP) onlinePlayer);
						}
						PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "Updated Tardis perms to: " + perm);
					} else {
						PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
					}
				} else {
					// With no arguments, the current mode is printed without any change or save.
					PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "Current Tardis permissions: "
							+ data.getTardisPermissions());
				}
			} else
				PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.TARDIS_DOES_NOT_EXIST);
		}
	}
}

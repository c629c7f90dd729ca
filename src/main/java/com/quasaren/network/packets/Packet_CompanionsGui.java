/*
 * Client-to-server request to add or remove a TARDIS companion by player name. The wire format is
 * player name, action string, then TARDIS ID; the server resolves the ID back to TardisData,
 * checks that the sender has permission, applies the change and saves.
 */
package com.quasaren.network.packets;

import com.quasaren.common.data.PlayerData;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.PlayerUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_CompanionsGui implements IMessage
{
	public TardisData tardisData;
	public String data;
	public String player;
	
	public Packet_CompanionsGui()
	{
	
	}
	
	public Packet_CompanionsGui(String data, String playername, TardisData tardisData)
	{
		this.data = data;
		player = playername;
		this.tardisData = tardisData;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		player = ByteBufUtils.readUTF8String(buf);
		data = ByteBufUtils.readUTF8String(buf);
		// The TardisData object itself is not sent; only its ID travels and is resolved here
		// through DMTardis.
		tardisData = DMTardis.getTardis(buf.readInt());
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, player);
		ByteBufUtils.writeUTF8String(buf, data);
		buf.writeInt(tardisData.getTardisID());
	}
	
	public static class Handler extends AbstractServerMessageHandler<Packet_CompanionsGui>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_CompanionsGui message, MessageContext ctx)
		{
			TheDalekMod.FML.getMinecraftServerInstance().func_152344_a(() -> {
			TardisData data = message.tardisData;
			// Resolved by username among online players; null when that player is not online,
			// which blocks an add but not a remove.
			EntityPlayer cmPlayer = TheDalekMod.FML.getMinecraftServerInstance().func_184103_al().func_152612_a(message.player);
			// Permission is checked for the sender, not for the named player.
			if(DMTardis.hasPermission(data, player))
			{
				// Actions are matched by exact, case-sensitive string; any other value changes
				// nothing but still reaches the save below.
				if(message.data.equals("add") && cmPlayer != null)
				{
					data.addCompanion(cmPlayer);
					TardisSaveHandler.saveTardis(data);
					PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "Player " + message.player + " has been added.");
				}
				if(message.data.equals("remove") && data.getCompanions() != null)
				{
					for(PlayerData compan : data.getCompanions())
					{
						if(compan.getUsername().equals(message.player))
						{
							data.removeCompanion(message.player);
							TardisSaveHandler.saveTardis(data);
							PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "Player " + message.player + " has been removed.");
							// Stops at the first companion whose username matches, so the removal
							// and its message happen at most once.
							break;
						}
					}
				}
				TardisSaveHandler.saveTardis(data);
			}
			});
			return null;
		}
	}
}

/*
 * Sends a player's flight-mode capability NBT to the client. The sender writes the player's
 * profile UUID and the tag, and the client handler finds that player in its own world and loads
 * the tag into the capability. The work runs on the client main thread, and the message is dropped
 * when no client player exists.
 */
package com.quasaren.network.packets;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageSyncFlightModeCap implements IMessage
{
	public EntityPlayer player;
	public NBTTagCompound nbt;
	private UUID playerId;
	
	public MessageSyncFlightModeCap()
	{
	
	}
	
	public MessageSyncFlightModeCap(EntityPlayer player, NBTTagCompound data)
	{
		this.player = player;
		this.nbt = data;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// With no client player, nothing is read and playerId stays null, which makes the handler
		// skip the message.
		if(Minecraft.func_71410_x().field_71439_g == null) return;

		this.playerId = UUID.fromString(ByteBufUtils.readUTF8String(buf));
		this.nbt = ByteBufUtils.readTag(buf);
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.player.func_146103_bH().getId().toString());
		ByteBufUtils.writeTag(buf, this.nbt);
	}
	
	public static class Handler extends AbstractClientMessageHandler<MessageSyncFlightModeCap>
	{
		@Override
		public IMessage handleClientMessage(EntityPlayer player, MessageSyncFlightModeCap message, MessageContext ctx)
		{
			if(message.playerId != null)
			{
				Minecraft.func_71410_x().func_152344_a(() ->
				{
					// Checked again inside the task because the client player may be gone by the
					// time the scheduled task runs.
					if(Minecraft.func_71410_x().field_71439_g == null) return;
					message.player = Minecraft.func_71410_x().field_71439_g.field_70170_p.func_152378_a(message.playerId);
					// A UUID not present in the client world leaves nothing to update.
					if(message.player == null) return;
					ITardisCapability cap = message.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
					cap.readNBT(message.nbt);
				});
			}
			return null;
		}
	}
}

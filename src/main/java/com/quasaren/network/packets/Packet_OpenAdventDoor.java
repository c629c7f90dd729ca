/*
 * Round-trips a door number. The client asks the server to open door doorID, and the server sends
 * the same packet back only if the number is not after DMDates.getDate(). The client side then
 * shows a GuiOpenPresent for that door. The int doorID is the whole payload, written and read as
 * four bytes.
 */
package com.quasaren.network.packets;

import com.quasaren.client.gui.GuiOpenPresent;
import com.quasaren.info.DMDates;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Packet_OpenAdventDoor implements IMessage {

	public int doorID;
	
	public Packet_OpenAdventDoor() {
		
	}
	
	public Packet_OpenAdventDoor(int doorID) {
		this.doorID = doorID;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.doorID = buf.readInt();
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(doorID);
		
	}

	public static class Handler extends AbstractTwoWayMessageHandler<Packet_OpenAdventDoor> {
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_OpenAdventDoor message, MessageContext ctx) {
			player.func_184102_h().func_152344_a(new Runnable() {
				@Override
				public void run() {
					int day = message.doorID;
					
					// For example, doorID 5 is ignored when getDate returns 3, and is sent back
					// when getDate returns 5 or more.
					if(day <= DMDates.getDate()) {
						PacketHandler.INSTANCE.sendTo(new Packet_OpenAdventDoor(day), (EntityPlayerMP) player);
					}
				}
			});
			return null;
		}

		
		/**
		 * Client-only, because it opens a screen. It returns no message, so nothing goes back to
		 * the server.
		 */
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage handleClientMessage(EntityPlayer player, Packet_OpenAdventDoor message, MessageContext ctx) {
			Minecraft.func_71410_x().func_147108_a(new GuiOpenPresent(message.doorID));
			return null;
		}
	}
}

/*
 * Client-to-server request to set a TARDIS's interior hum ID, sent as two ints, hum ID then TARDIS
 * ID. On the server thread the handler loads the TARDIS by ID, lets only a companion or its
 * current owner change the hum, then saves it and pushes the TARDIS data back to that player.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_SendInteriorHum implements IMessage
{
	public int humid;
	public int tardisid;
	
	public Packet_SendInteriorHum()
	{
	
	}
	
	public Packet_SendInteriorHum(int humid, int tardisid)
	{
		this.humid = humid;
		this.tardisid = tardisid;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.humid = buf.readInt();
		this.tardisid = buf.readInt();
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.humid);
		buf.writeInt(this.tardisid);
	}
	
	public static class Handler extends AbstractServerMessageHandler<Packet_SendInteriorHum>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_SendInteriorHum message, MessageContext ctx)
		{
			// Scheduled on the server that owns the sender's world, so the TARDIS data is changed
			// on the main thread rather than the network thread.
			ctx.getServerHandler().field_147369_b.field_70170_p.func_73046_m().func_152344_a(() -> {
				TardisData data = DMTardis.getTardis(message.tardisid);
				
				// The owner test compares the stored owner with the sender's UUID.
				if(data.isCompanion(player) || data.getCurrentOwner().equals(player.func_110124_au())){
					data.setHumID(message.humid);
					TardisSaveHandler.saveTardis(data);
					
					DMTardis.loadClientData(message.tardisid, (EntityPlayerMP) player);
				}
			});
			
			return null;
		}
	}
}

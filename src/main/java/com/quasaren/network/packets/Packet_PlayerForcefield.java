/*
 * Client-to-server trigger with no payload that pushes nearby mobs away from the sending player.
 * On the server thread it collects every EntityLiving in a box around the player's block,
 * teleports each one block further from the player along X and Z, then reports the count in a
 * status message.
 */
package com.quasaren.network.packets;

import com.quasaren.utils.PlayerUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_PlayerForcefield implements IMessage
{
	

	public Packet_PlayerForcefield()
	{
	
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
	}
	
	public static class Handler extends AbstractServerMessageHandler<Packet_PlayerForcefield>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_PlayerForcefield message, MessageContext ctx)
		{
			player.func_184102_h().func_152344_a(() -> {
				// The box is the player's block grown by 4 on every side: a player in block (10,
				// 64, 10) covers x and z from 6 to 15 and y from 60 to 69.
				AxisAlignedBB forceFieldBounds = new AxisAlignedBB(player.func_180425_c()).func_186662_g(4.0D);
				List<EntityLiving> mobList = player.field_70170_p.func_72872_a(EntityLiving.class, forceFieldBounds);
				
				BlockPos pos = player.func_180425_c();
				
				if(mobList.size() > 0) {
					for(int i = 0; i < mobList.size(); i++) {
						EntityLiving mob = mobList.get(i);
						
						// Mob positions are compared with the block's integer corner, so a mob at
						// x 10.5 beside a player in block 10 counts as being on the positive side.
						if(mob.field_70165_t > pos.func_177958_n()) {
							mob.func_70634_a(mob.field_70169_q + 1.0, mob.field_70167_r, mob.field_70166_s);
						}
						if(mob.field_70165_t < pos.func_177958_n()) {
							mob.func_70634_a(mob.field_70169_q - 1.0, mob.field_70167_r, mob.field_70166_s);
						}
						if(mob.field_70161_v > pos.func_177952_p()) {
							mob.func_70634_a(mob.field_70169_q, mob.field_70167_r, mob.field_70166_s + 1.0);
						}
						if(mob.field_70161_v < pos.func_177952_p()) {
							mob.func_70634_a(mob.field_70169_q, mob.field_70167_r, mob.field_70166_s - 1.0);
						}
						
					}
					// Sent only when at least one mob was found, with the count in the text, e.g.
					// "Pushed away 3 entity".
					PlayerUtils.Messaging.sendStatusMessageToPlayer(player, "Pushed away " + mobList.size() + " entity", true);
				}
			});

			return null;
		}
	}
}

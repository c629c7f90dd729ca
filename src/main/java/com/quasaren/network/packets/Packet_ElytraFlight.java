/*
 * Sends an empty message whose server handler reflectively calls Entity.setFlag(7, true) on the
 * sending player, but only when that player passes a set of state checks. Nothing is written or
 * read, so the BlockPos given to the constructor is dropped.
 */
package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class Packet_ElytraFlight implements IMessage {
	/**
	 * Found by either its readable or its SRG name, and looked up again for every message
	 * instance, including those built for decoding.
	 */
	Method setFlagMethod = ReflectionHelper.findMethod(Entity.class, "setFlag", "func_70083_f", new Class[] {int.class, boolean.class});
	public Packet_ElytraFlight(){}
	public Packet_ElytraFlight(BlockPos pos_)
	{

	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		
	}

	@Override
	public void toBytes(ByteBuf buf) {
		
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_ElytraFlight>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_ElytraFlight message, MessageContext ctx)
		{
			// All five checks must pass; field_70181_x must be strictly below zero, so a value of
			// exactly zero leaves the player unchanged.
			if (!player.func_184613_cA() && player.field_70181_x < 0.0D && !player.func_180799_ab() && !player.func_70090_H() && !player.field_70122_E)
			{
				try {
					// The int and boolean arguments are autoboxed to match setFlag's parameters.
					message.setFlagMethod.invoke(player, 7, true);
				} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
					e.printStackTrace();
				}
			}
			return null;
		}
	}
}

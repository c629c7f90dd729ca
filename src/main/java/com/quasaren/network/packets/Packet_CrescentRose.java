/*
 * A client-to-server message with no payload that flips the boolean "is_sy" tag on a stack whose
 * item matches DMItems.Sub. fromBytes and toBytes are empty because the arrival of the packet is
 * the whole signal.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMItems;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_CrescentRose implements IMessage {

	public Packet_CrescentRose() {

	}

	@Override
	public void fromBytes(ByteBuf buf) {
	}

	@Override
	public void toBytes(ByteBuf buf) {

	}

	public static class Handler extends AbstractServerMessageHandler<Packet_CrescentRose> {
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_CrescentRose message, MessageContext ctx) {
			// The toggle runs inside a Runnable that is handed off instead of running inline in
			// the handler.
			player.func_184102_h().func_152344_a(new Runnable() {
				@Override
				public void run() {
					if (player.func_184614_ca().func_77973_b() == DMItems.Sub) {
						ItemStack stack = player.func_184614_ca();
						
						// When the stack has no tag yet, a new compound is set with is_sy false,
						// so the toggle below leaves it true on the first press.
						if (stack.func_77978_p() == null) {
							stack.func_77982_d(new NBTTagCompound());
							stack.func_77978_p().func_74757_a("is_sy", false);
						}
						if (!stack.func_77978_p().func_74767_n("is_sy")) {
							stack.func_77978_p().func_74757_a("is_sy", true);
						} else {
							stack.func_77978_p().func_74757_a("is_sy", false);
						}
					}
				}
			});
			return null;
		}
	}
}

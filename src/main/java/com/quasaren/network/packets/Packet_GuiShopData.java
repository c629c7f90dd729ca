/*
 * Carries a shop name from the client to the server. The server looks the shop up in DMShops and,
 * when the lookup succeeds, answers with a Packet_OpenGui that holds the shop serialized to JSON,
 * together with the value of player.func_180425_c().
 */
package com.quasaren.network.packets;

import com.quasaren.common.data.ShopData;
import com.quasaren.common.init.DMShops;
import com.quasaren.main.TheDalekMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_GuiShopData implements IMessage {

	public String shopName;
	
	public Packet_GuiShopData() {
		
	}
	
	public Packet_GuiShopData(String shopName) {
		this.shopName = shopName;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads back the single UTF-8 string that toBytes writes.
		this.shopName = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		if(shopName != null) {
			ByteBufUtils.writeUTF8String(buf, shopName);
		}
	}
	
	public static class Handler extends AbstractServerMessageHandler<Packet_GuiShopData> {
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_GuiShopData message, MessageContext ctx) {
			player.func_184102_h().func_152344_a(new Runnable() {
				@Override
				public void run() {
					ShopData shopData = DMShops.getShop(message.shopName);
					// A reply goes out only when the lookup returns a shop whose getShopName is
					// non-null. An unknown name produces no answer at all.
					if(shopData != null && (shopData == null || shopData.getShopName() != null)) {
						String json = TheDalekMod.GSON.toJson(shopData);
						// The player is cast to EntityPlayerMP because sendTo takes that type.
						PacketHandler.INSTANCE.sendTo(new Packet_OpenGui(17, player.func_180425_c(), json), (EntityPlayerMP) player);
					}
				}
			});
			return null;
		}
	}
}

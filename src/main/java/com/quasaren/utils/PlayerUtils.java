package com.quasaren.utils;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/** The PlayerUtils is for the use of general player things. If it isn't in the four classes titled below, you most likely shouldn't be using it. These classes are
 * <br>Auth</br>
 * <br>Messaging</br>
 * <br>Hands</br>
 * <br>TARDIS</br>
 */
public class PlayerUtils {
	
	public static class Auth {
		
		/** Checks the players uuid and compares it to a given uuid. Takes in Player AND players uuid string to compare to. */
		public static boolean doUUIDsMatch(EntityPlayer player, String... uuid) {
			String playerUUID = EntityPlayer.func_146094_a(player.func_146103_bH()).toString();
			
			for (String s : uuid) {
				if (s != null && playerUUID != null)
					if (playerUUID.contains(s))
						return playerUUID.contains(s);
			}
			
			return false;
		}
		
		/** Returns player name for given uuid */
		public static String getName(UUID uuid) 
		{
			return DMUtils.getName(uuid.toString());
		}
		
		/** Returns a UUID of a player */
		public static String getPlayerUUID(EntityPlayer player) 
		{
			return player.func_146103_bH().getId().toString();
		}
		
		/** Returns the UUID string for the given player name */
		public static String getUUID(String player) 
		{
			String strUUID = DMUtils.getUUIDs(player);
			
			return strUUID;
		}
	}
	
	/**
	 * The Messaging class is for anything relating to Messaging the player.
	 */
	public static class Messaging {
		/** Used for normal messaging! */
		public static void sendMessageToPlayer(EntityPlayer p, String s) {
			if (!p.field_70170_p.field_72995_K) {
				ITextComponent textComponent = new TextComponentString(s);
				p.func_145747_a(textComponent);
			}
		}
		
		/** Used for default responses! */
		public static void sendMessageToPlayer(EntityPlayer p, EnumDefaultResponse s) {
			ITextComponent textComponent = new TextComponentTranslation(s.name);
			p.func_145747_a(textComponent);
		}
		
		/** Used for sending status/chat messages! */
		public static void sendStatusMessageToPlayer(EntityPlayer p, String message, boolean actionBar) {
			ITextComponent textComponent = new TextComponentString(message);
			p.func_146105_b(textComponent, actionBar);
		}
		
		/** Used for sending translation status/chat messages! */
		public static void sendStatusTranslationMessageToPlayer(EntityPlayer p, String translation, boolean actionBar) {
			ITextComponent textComponent = new TextComponentTranslation(translation);
			p.func_146105_b(textComponent, actionBar);
		}
		
		/** Sends ITextComponent to Player */
		public static void sendMessageToPlayer(EntityPlayer p, ITextComponent message) {
			p.func_145747_a(message);
		}
		
	}
	
	public static class Hands {
		
		/** Returns true if the item given is in the hand specified! */
		public static boolean isInHand(EnumHand hand, EntityLivingBase holder, Item item) {
			ItemStack heldItem = holder.func_184586_b(hand);
			return heldItem.func_77973_b() == item;
		}
		/** Returns true if the item is in the players main hand! */
		public static boolean isInMainHand(EntityLivingBase holder, Item item) {
			return isInHand(EnumHand.MAIN_HAND, holder, item);
		}
		
		/** Returns true if the item is in the players off hand! */
		public static boolean isInOffHand(EntityLivingBase holder, Item item) {
			return isInHand(EnumHand.OFF_HAND, holder, item);
		}
/** Returns true if the item is in either of the players hands */
		public static boolean isInEitherHand(EntityLivingBase holder, Item item) {
			return isInMainHand(holder, item) || isInOffHand(holder, item);
		}

		/** Returns true if and ONLY if the item is in only one of the players hands */
		public static boolean isInOneHand(EntityLivingBase holder, Item item) {
			boolean mainHand = isInMainHand(holder, item) && !isInOffHand(holder, item);
			boolean offHand = isInOffHand(holder, item) && !isInMainHand(holder, item);
			return mainHand || offHand;
		}

		/** Returns the EnumHand for the hand that the item specified is in. Returns OFF only if it is solely in the off hand, otherwise MAIN! */
		public static EnumHand getEnumHandForItem(EntityLivingBase holder, Item item) {
			if (isInOneHand(holder, item))
				if (isInMainHand(holder, item))
					return EnumHand.MAIN_HAND;
			else if (isInOffHand(holder, item))
				return EnumHand.OFF_HAND;
			return EnumHand.MAIN_HAND;
		}
		
		/** Returns true if the item given is in the inventory of the player */
		public static boolean hasItemInInventory(EntityPlayer player, Item item) {
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack itemstack = player.field_71071_by.func_70301_a(i);
				if (itemstack.func_77973_b() == item) return true;
			}
			return false;
		}
	}
		
	public static class TARDIS {

		/** Resets the player's flight state and abilities to the defaults for their game mode */
		public static void resetPlayer(EntityPlayer player) {
			ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
			capa.setInFlight(false);
			player.func_184224_h(false);
			if (player.func_184812_l_()) {
				player.field_71075_bZ.field_75101_c = true;
				player.field_71075_bZ.field_75098_d = true;
				player.field_71075_bZ.field_75102_a = true;
				player.field_71075_bZ.field_75099_e = true;
				player.func_71016_p();
				player.func_184226_ay();
			}
			if (player.func_175149_v()) {
				player.field_71075_bZ.field_75101_c = true;
				player.field_71075_bZ.field_75098_d = false;
				player.field_71075_bZ.field_75102_a = true;
				player.field_71075_bZ.field_75100_b = true;
				player.field_71075_bZ.field_75099_e = true;
				player.func_71016_p();
				player.func_184226_ay();
			}
			if (!player.func_184812_l_() && !player.func_175149_v()) {
				player.field_71075_bZ.field_75101_c = false;
				player.field_71075_bZ.field_75098_d = false;
				player.field_71075_bZ.field_75102_a = false;
				player.field_71075_bZ.field_75100_b = false;
				player.field_71075_bZ.field_75099_e = true;
				player.field_70160_al = false;
				player.func_71016_p();
				player.func_184226_ay();
			}
			player.eyeHeight = 1.620000f;
			player.func_82142_c(false);
			player.func_71016_p();
		}
	}
	public static Vec3d getLook(float pitch, float yawHead) {
		float f = MathHelper.func_76134_b((-yawHead * 0.017453292F) - (float) Math.PI);
		float f1 = MathHelper.func_76126_a((-yawHead * 0.017453292F) - (float) Math.PI);
		float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
		return new Vec3d((f1 * f2), f3, (f * f2));
	}
}

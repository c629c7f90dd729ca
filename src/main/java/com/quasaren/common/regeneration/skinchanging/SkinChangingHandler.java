/*
 * Changes how a player's skin is drawn on the client by writing a new texture location and model
 * type into the player's NetworkPlayerInfo through reflection. It can undo this by reloading the
 * profile textures. Skin images come from the alex and steve lists in DMRegenBuffered, picked by
 * SkinChoice, or are downloaded by player name and wrapped in a DynamicTexture. A client-side map
 * from player UUID to image serves as a cache: the tick handler requests a skin from the server
 * whenever an entry is missing, and the map is cleared on logout and periodically. On the server,
 * the nested event class sends removal and sync packets when players log in, change dimension,
 * respawn or have a pending skin update.
 */
package com.quasaren.common.regeneration.skinchanging;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.regeneration.RegenerationHandler;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RegenSkinSettings;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RegenSync;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RemovePlayerRegen;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_SkinChangeRequest;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.utils.Graphics;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SkinChangingHandler 
{
	/**
	 * Returned by getBackupSkin, and so by getResourceImage when a download fails; it starts null,
	 * so that fallback is null until assigned elsewhere.
	 */
	public static ResourceLocation BACKUP_SKIN = null;
	/**
	 * Model type string that reset passes to setupSkinReset and sends to the server; "default"
	 * maps back to STEVE through getSkinTypeRevert.
	 */
	public static String BACKUP_TYPE = "default";
	/**
	 * Holds the last image for each player UUID, written by addPlayer; onLivingTick treats a
	 * missing entry as the cue to ask the server for the skin.
	 */
	@SideOnly(Side.CLIENT)
	public static Map<UUID, BufferedImage> skins = new HashMap<UUID, BufferedImage>();
	
	
	@SideOnly(Side.CLIENT)
	public static void changeSkin(EntityPlayer player, ResourceLocation location, SkinChoice choice) 
	{
		// A location that prints as only the namespace and a colon is skipped, so the current skin
		// stays untouched.
		if(location.toString().equalsIgnoreCase("minecraft:")) 
		{
			return;
		}
		
		// Overwrite the skin texture and model type stored in the player's NetworkPlayerInfo
		Object playerInfo = ReflectionHelper.getPrivateValue((Class)AbstractClientPlayer.class, (Object)((AbstractClientPlayer)player), 0);
		// getPrivateValue with index 0 reads the first declared field of AbstractClientPlayer; the
		// instanceof test keeps the casts below from running on any other type.
		if(playerInfo != null && playerInfo instanceof NetworkPlayerInfo)
		{
			try 
			{
				Field[] fields = ((NetworkPlayerInfo)playerInfo).getClass().getDeclaredFields();
				((NetworkPlayerInfo)playerInfo).getClass().getDeclaredMethods();
				
				for(Field field : fields)
				{
					// The SKIN entry is put into the map object held by the field itself, so the
					// player info sees the new location without the field being reassigned.
					if(field.getName().equalsIgnoreCase("field_187107_a") || field.getName().equalsIgnoreCase("playerTextures"))
					{
						field.setAccessible(true);
						Map<MinecraftProfileTexture.Type, ResourceLocation> textures = (Map<MinecraftProfileTexture.Type, ResourceLocation>) field.get(playerInfo);
						textures.put(MinecraftProfileTexture.Type.SKIN,  location);
					}
					
					
					if(field.getName().equalsIgnoreCase("skinType") || field.getName().equalsIgnoreCase("field_178863_g"))
					{
						field.setAccessible(true);
					    // The written value comes from getSkinType: "slim" for ALEX and "default"
					    // for every other choice, including NONE and RANDOM.
					    field.set(playerInfo, getSkinType(choice));
					}
				}
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Clears the local player's stored skin data and restores the profile skin locally with
	 * BACKUP_TYPE as the model. Only then does it send the server a "reset_skin" settings packet
	 * carrying the player's UUID.
	 */
	public static void reset()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		IRegenerationCapability cap = RegenerationHandler.get(player);
		cap.getSkinData().reset();
		
		SkinChangingHandler.setupSkinReset(player, BACKUP_TYPE);
		PacketHandler.INSTANCE.sendToServer(new Packet_RegenSkinSettings("reset_skin", player, player.func_110124_au().toString(), BACKUP_TYPE));
	}
	
	/**
	 * Shows a status-bar message and returns false when the list for the choice is empty; NONE and
	 * RANDOM always return true, so RANDOM should be resolved with genSkinChoice before this
	 * check.
	 */
	@SideOnly(Side.CLIENT)
	public static boolean checkAndNotify(SkinChoice choice, EntityPlayer player)
	{
		if(choice == SkinChoice.ALEX)
		{
			if(DMRegenBuffered.alexSkins.size() <= 0)
			{
				player.func_146105_b(new TextComponentTranslation("message.regen.fail.nextskin.alex", new Object[0]), true);
				return false;
			}
		}
		else if(choice == SkinChoice.STEVE)
		{
			if(DMRegenBuffered.steveSkins.size() <= 0)
			{
				player.func_146105_b(new TextComponentTranslation("message.regen.fail.nextskin.steve", new Object[0]), true);
				return false;
			}		
		}
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	public static void addPlayer(EntityPlayer player, BufferedImage location)
	{
		// Both branches leave the map holding location under the player's UUID, replacing any
		// earlier image.
		if(!skins.containsKey(player.func_110124_au()))
		{
			skins.put(player.func_110124_au(), location);
		}
		else
		{
			skins.replace(player.func_110124_au(), location);
		}
	}
	
	/**
	 * Removes the image and then appends it, so an image already in the chosen list moves to its
	 * end; an empty list is left alone.
	 */
	@SideOnly(Side.CLIENT)
	public static void shiftSkins(SkinChoice choice, BufferedImage image)
	{
		if(choice == SkinChoice.ALEX)
		{
			if(DMRegenBuffered.alexSkins.size() > 0)
			{
				DMRegenBuffered.alexSkins.remove(image);
				DMRegenBuffered.alexSkins.add(image);
			}
		}
		else if(choice == SkinChoice.STEVE)
		{
			if(DMRegenBuffered.steveSkins.size() > 0)
			{
				DMRegenBuffered.steveSkins.remove(image);
				DMRegenBuffered.steveSkins.add(image);
			}		
		}
	}
	
	@SideOnly(Side.CLIENT)
	public static ResourceLocation getBackupSkin() 
	{
		return BACKUP_SKIN;
	}
	
	/**
	 * Downloads a skin image by player name; returns null when the URL is malformed, the read
	 * fails, or ImageIO has no reader for the data.
	 */
	public static BufferedImage getMcSkin(String name) 
	{
		BufferedImage bufferedImage = null;
		try 
		{
			bufferedImage = ImageIO.read(new URL(com.quasaren.utils.IOUtils.resolve("https://minotar.net/download/" + name)));
		} 
		catch (MalformedURLException e1) 
		{
			e1.printStackTrace();
		} 
		catch (IOException e1) 
		{
			e1.printStackTrace();
		}
		return bufferedImage;
	}

	/**
	 * When the download yields null, the backup skin is returned. Otherwise the image becomes a
	 * DynamicTexture, and the location comes from a client call given the local player's name,
	 * even when name is another player's.
	 */
	public static ResourceLocation getResourceImage(String name) 
	{
		BufferedImage skin = getMcSkin(name);
		if(skin == null)
		{
			return getBackupSkin();
		}
		DynamicTexture dynamicTexture = new DynamicTexture(skin);
		dynamicTexture.func_110564_a();
		return Minecraft.func_71410_x().func_110434_K().func_110578_a((Minecraft.func_71410_x().field_71439_g.func_70005_c_()), dynamicTexture);
	}
	
	/**
	 * Clears the loaded flag before calling the load method, so that a load guarded by the flag
	 * runs again. It then applies the profile texture with the model taken from backup. The chat
	 * message is shown even when the reflection steps fail.
	 */
	@SideOnly(Side.CLIENT)
	public static void setupSkinReset(EntityPlayer player, String backup)
	{
		// Mark the player's textures as not loaded and reload them from the profile
		Object playerInfo = ReflectionHelper.getPrivateValue((Class)AbstractClientPlayer.class, (Object)((AbstractClientPlayer)player), 0);
		if(playerInfo != null && playerInfo instanceof NetworkPlayerInfo)
		{
			try 
			{
				Field[] fields = ((NetworkPlayerInfo)playerInfo).getClass().getDeclaredFields();
				Method[] methods = ((NetworkPlayerInfo)playerInfo).getClass().getDeclaredMethods();
				
				for(Field field : fields)
				{
					if(field.getName().equalsIgnoreCase("playerTexturesLoaded") || field.getName().equalsIgnoreCase("field_178864_d"))
					{
						field.setAccessible(true);
						field.setBoolean(playerInfo, false);
					}
				}
				
				// Each method matching either name is called with no arguments; an exception
				// thrown inside it arrives wrapped in InvocationTargetException and is printed.
				for(Method m : methods)
				{
					if(m.getName().equalsIgnoreCase("loadPlayerTextures") || m.getName().equalsIgnoreCase("func_178841_j"))
					{
						m.setAccessible(true);
						m.invoke(playerInfo, new Object[] {});
					}
				}
			}
			catch (SecurityException e) 
			{
				e.printStackTrace();
			} 
			catch (IllegalAccessException e) 
			{
				e.printStackTrace();
			} 
			catch (InvocationTargetException e) 
			{
				e.printStackTrace();
			}
		}
		
		try
		{
			// getSkinTypeRevert turns any string other than "slim" into STEVE, so an unknown
			// backup type restores the wide model.
			SkinChangingHandler.changeSkin(player, Graphics.getTextureForPlayer(player.func_70005_c_()), getSkinTypeRevert(backup));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		player.func_146105_b(new TextComponentString("You have succesfully reset your skin!"), false);
	}

	/**
	 * Draws uniformly from the chosen list using the client world's Random. It returns null when
	 * that list is empty or when choice is NONE or RANDOM.
	 */
	@SideOnly(Side.CLIENT)
	public static BufferedImage getRandomNextSkin(SkinChoice choice, BufferedImage last) 
	{
		BufferedImage image = null;
		Random random = Minecraft.func_71410_x().field_71441_e.field_73012_v;
		if(choice == SkinChoice.ALEX)
		{
			if(DMRegenBuffered.alexSkins.size() > 0)
			{
				image = DMRegenBuffered.alexSkins.get(random.nextInt(DMRegenBuffered.alexSkins.size()));
			}
		}
		else if(choice == SkinChoice.STEVE)
		{
			if(DMRegenBuffered.steveSkins.size() > 0)
			{
				image = DMRegenBuffered.steveSkins.get(random.nextInt(DMRegenBuffered.steveSkins.size()));
			}	
		}		
		
		// If the random pick equals last, this falls back to index 1, or to index 0 when last sits
		// at index 1. For example, with [A, B, C] and last = A, a pick of A returns B. With last = B
		// and a pick of B, A is returned.
		// With only one skin, last is always returned.
		if(image != null && image.equals(last))
		{
			if(choice == SkinChoice.ALEX)
			{
				if(DMRegenBuffered.alexSkins.size() > 1)
				{
					image = DMRegenBuffered.alexSkins.get(DMRegenBuffered.alexSkins.get(1).equals(last) ? 0 : 1);
				}
			}
			else if(choice == SkinChoice.STEVE)
			{
				if(DMRegenBuffered.steveSkins.size() > 1)
				{
					image = DMRegenBuffered.steveSkins.get(DMRegenBuffered.steveSkins.get(1).equals(last) ? 0 : 1);
				}	
			}		
		}	
		return image;
	}
	
	/**
	 * Only RANDOM is resolved: nextInt(2) returning 1 gives STEVE and 0 gives ALEX, about even
	 * odds. Every other choice, including NONE, is returned unchanged.
	 */
	public static SkinChoice genSkinChoice(SkinChoice choice) 
	{
		Random random = new Random();
		if(choice == SkinChoice.RANDOM)
		{
			int num = random.nextInt(2);
			if(num == 1)
			{
				choice = SkinChoice.STEVE;
			}
			else
			{
				choice = SkinChoice.ALEX;
			}
		}
		return choice;
	}
	
	public static String getSkinType(SkinChoice choice)
	{
		return (choice == SkinChoice.ALEX) ? "slim" : "default";
	}
	
	public static SkinChoice getSkinTypeRevert(String type)
	{
		if(type.equalsIgnoreCase("default")) return SkinChoice.STEVE;
		else if(type.equalsIgnoreCase("slim")) return SkinChoice.ALEX;
		else return SkinChoice.STEVE;
	}
	
	public static enum SkinChoice 
	{
		NONE("none"), 
		STEVE("steve"), 
		ALEX("alex"),
		RANDOM("random");
		
		String choice;
		String directory;
		
		private SkinChoice(String choice)
		{
			this.choice = choice;
		}
		
		public String getChoice()
		{
			return this.choice;
		}
		
		/**
		 * Lookup ignores case, so "Alex" gives ALEX; an unknown name gives NONE rather than null.
		 */
		public static SkinChoice getSkinChoice(String name)
		{
			for(SkinChoice s : SkinChoice.values())
			{
				if(s.getChoice().equalsIgnoreCase(name))
				{
					return s;
				}
			}
			
			return NONE;
		}
	}
	
	@Mod.EventBusSubscriber
	public static class SkinChangeEvents 
	{
		@SubscribeEvent
		public static void onPlayerLeaveWorld(PlayerEvent.PlayerLoggedOutEvent e)
		{
			// On the client the whole cache is cleared, not only the entry of the player who left.
			if(e.player.field_70170_p.field_72995_K)
			{
				skins.clear();
			}
			// Each client is told by UUID to drop the leaving player's regeneration skin.
			if(e.player instanceof EntityPlayerMP)
			{
				PacketHandler.INSTANCE.sendToAll(new Packet_RemovePlayerRegen(e.player.func_110124_au().toString()));
			}
		}
		
		@SubscribeEvent
		public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent e)
		{
			// Only a player whose capability reports a changed skin causes the removal broadcast,
			// followed by skinUpdate.
			if(e.player instanceof EntityPlayerMP)
			{
				IRegenerationCapability regenCapability = e.player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
				if(regenCapability.hasChangedSkin())
				{
					PacketHandler.INSTANCE.sendToAll(new Packet_RemovePlayerRegen(e.player.func_110124_au().toString()));
					if(regenCapability.hasChangedSkin())
					{
						regenCapability.skinUpdate();
					}
				}
			}
		}
		
		@SubscribeEvent
		public static void onPlayerJoinWorld(PlayerEvent.PlayerLoggedInEvent e)
		{
			if(e.player instanceof EntityPlayerMP)
			{
				IRegenerationCapability regenCapability = e.player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
				if(regenCapability.hasChangedSkin())
				{
					// The joining player is first sent its own packet built with true, and then
					// every client gets the UUID-based removal.
					PacketHandler.INSTANCE.sendTo(new Packet_RemovePlayerRegen(true), (EntityPlayerMP)e.player);
					PacketHandler.INSTANCE.sendToAll(new Packet_RemovePlayerRegen(e.player.func_110124_au().toString()));
					if(regenCapability.hasChangedSkin())
					{
						regenCapability.skinUpdate();
					}
				}
			}
		}
		
		@SubscribeEvent
		public static void respawn(PlayerEvent.PlayerRespawnEvent e)
		{
			// Sent on every respawn, whatever the skin state.
			PacketHandler.INSTANCE.sendToAll(new Packet_RemovePlayerRegen(e.player.func_110124_au().toString()));
		}
		
		@SubscribeEvent
		public static void onLivingTick(LivingEvent.LivingUpdateEvent e)
		{
			if(e.getEntity() instanceof EntityPlayer)
			{
				// Lets one update in ten through, for example at ticks existed 0, 10 and 20.
				if(e.getEntityLiving().field_70173_aa % 10 == 0) 
				{
					if(e.getEntity().field_70170_p.field_72995_K)
					{
						// Client: ask the server for a changed skin that is not cached yet
						EntityPlayer player = (EntityPlayer) e.getEntity();
						if(player != null) 
						{
				        	IRegenerationCapability cap = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
				        	// The request repeats every ten ticks until an entry for this UUID
				        	// shows up in skins; dead entities never ask.
				        	if(cap.hasChangedSkin() && !skins.containsKey(player.func_110124_au()) && !e.getEntity().field_70128_L)
				        	{
				        		PacketHandler.INSTANCE.sendToServer(new Packet_SkinChangeRequest(player));
				        	}
						}
					}
					else
					{
						// Server: broadcast a pending skin update to all clients
						EntityPlayer player = (EntityPlayer) e.getEntity();
						IRegenerationCapability cap = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
						// Both gates must line up: the every-tenth-update gate above and ticks
						// existed divisible by 100. The flag is reset before syncToPlayer, so the
						// synced capability already shows it cleared.
						if(cap.hasChangedSkin() && cap.isSkinUpdate() && player.field_70173_aa % 100 == 0)
						{
							// The broadcast carries the image stored in the capability's skin
							// data. For example, ticks existed 200 passes both gates, while 210
							// passes only the first.
							PacketHandler.INSTANCE.sendToAll(new Packet_RegenSync(player, cap.getSkinData().getBufferedImage()));
							cap.resetSkinUpdate();
							cap.syncToPlayer();
						}
					}									
				}	
			}
				
			// Periodically drop the client-side skin cache
			if(e.getEntity().field_70170_p.field_72995_K)
			{
				// Runs for every living entity on the client, players or not, whenever this world
				// value is a multiple of 1000. After a clear, the ten-tick check above asks the
				// server again for each changed skin.
				if(e.getEntityLiving().field_70170_p.func_72820_D() % 1000 == 0)
				{
					if(skins.size() > 0)
					{
						skins.clear();
					}
				}
			}
		}
	}
}

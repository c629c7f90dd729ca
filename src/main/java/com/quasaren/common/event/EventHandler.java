/*
 * Forge event handlers for Moon air loss and block bans, a DMPotions.ExilirOfLife effect that
 * cancels death, and owner-only breaking of Tardis blocks. They also apply damage rules for
 * Cybermen, Daleks and Weeping Angels and run chat-driven commands. Chat is matched first against
 * ShadesCommandRegistry and then against HandlesCommandRegistry identifiers, and a Handles match
 * is passed to proccessHandlesCommands, which cancels the chat event itself. Villagers and rabbits
 * gain a DMItems.DalekCookie tempt task as they join a world.
 */
package com.quasaren.common.event;

import com.google.common.collect.Sets;
import com.quasaren.client.command.shades.ICommandShades;
import com.quasaren.client.command.shades.ShadesCommandRegistry;
import com.quasaren.common.dimensions.world.WorldProviderMoon;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityLaser2;
import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDamageSource;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMPotions;
import com.quasaren.common.item.ItemSpaceSuit;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.init.HandlesCommandRegistry;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.WorldUtils;

import java.util.HashSet;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EventHandler {
	
	@SubscribeEvent
	public void saveWorld(WorldEvent.Save e)
	{
	}

	/**
	 * When Air_Suits is on, a player in a WorldProviderMoon world is damaged on every living
	 * update. The player takes 3.0 AIRLOSS_HELMET without an ItemSpaceSuit on the head and 3.0
	 * AIRLOSS without one on the chest. A suit chest whose "air_levels" tag reads 0 deals 2.0
	 * AIRLOSS instead.
	 */
	@SubscribeEvent
	public void LivingUpdateEvent(LivingEvent.LivingUpdateEvent e)
	{
		if (DMConfig.serverSide.Air_Suits) {
			if (e.getEntityLiving() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)e.getEntityLiving();
				ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);

				if (player.field_70170_p.field_73011_w instanceof WorldProviderMoon) 
				{
					if (!(player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemSpaceSuit)){
						player.func_70097_a(DMDamageSource.AIRLOSS_HELMET, 3.0F);
					}
					if (!(player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemSpaceSuit)){
						player.func_70097_a(DMDamageSource.AIRLOSS, 3.0F);}
					if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemSpaceSuit) {
						if (chest.func_77978_p().func_74762_e("air_levels") == 0) 
						{
							player.func_70097_a(DMDamageSource.AIRLOSS, 2.0F);
						}
					}
				}
			}
		}
	}
	
	/**
	 * While func_70644_a(DMPotions.ExilirOfLife) holds, the death is cancelled and func_70606_j
	 * gets func_110138_aP(). The PotionEffect arguments are potion, duration in ticks, amplifier,
	 * ambient and showParticles. So 20, 1200 and 200 ticks are 1, 60 and 10 seconds, and amplifier
	 * 5 is level 6.
	 */
	@SubscribeEvent
	public void livingDeathEvent(LivingDeathEvent event) {
		Entity entity = event.getEntity();
		EntityLivingBase player = event.getEntityLiving();

		if (player.func_70644_a(DMPotions.ExilirOfLife)) { // on the living entity
			event.setCanceled(true);
			player.func_70606_j(player.func_110138_aP());

			player.func_70690_d(new PotionEffect(MobEffects.field_76443_y, 20, 125, true, false));
			player.func_70674_bp();

			player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1200, 5, true, false));
			player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 200, 5, true, false));
		}
		
		// The sound plays for a player matching one of the listed UUID strings, whether or not the
		// check above cancelled the death.
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player1 = (EntityPlayer)event.getEntityLiving();
			
			if (PlayerUtils.Auth.doUUIDsMatch(player1, "00000000-0000-4000-8000-000000000001")
			 || PlayerUtils.Auth.doUUIDsMatch(player1, "00000000-0000-4000-8000-000000000001")
			 || PlayerUtils.Auth.doUUIDsMatch(player1, "00000000-0000-4000-8000-000000000002")) {
				
				player1.func_184185_a(DMSoundEvents.xp, 1.0F, 1.0F);
			}
		}
	}
	
	/**
	 * Protection applies only when the tile entity is a TileEntityTardis with non-null
	 * tempTardisData, a non-null getCurrentOwner() and a non-empty getOwner(). In that case a
	 * breaker whose UUID differs from getCurrentOwner().toString() is stopped and told the owner's
	 * name. With an empty owner name, anyone can break the block.
	 */
	@SubscribeEvent
	public void breakBlockEvent(BlockEvent.BreakEvent e) {
		TileEntity te = e.getWorld().func_175625_s(e.getPos());
		if (te instanceof TileEntityTardis) {
			TileEntityTardis tet = (TileEntityTardis)te;
			TardisData data = tet.tempTardisData;
			if (data != null) {
				if (data.getCurrentOwner() != null && data.getOwner().length() > 0) {
					if (!PlayerUtils.Auth.doUUIDsMatch(e.getPlayer(), data.getCurrentOwner().toString())) {
							
						e.setCanceled(true);
						PlayerUtils.Messaging.sendMessageToPlayer(e.getPlayer(), TextFormatting.RED+"You cannot break this Tardis, it belongs to " + data.getOwner());
					}
				}
			}
		}
	}
	
	/**
	 * Only server-side placements are checked, and the Moon test uses the placing player's world
	 * dimension. Each of the three listed blocks is cancelled with its own status message, and any
	 * other block places as usual.
	 */
	@SubscribeEvent
	public void placeBlockEvent(BlockEvent.PlaceEvent e) {
		Block EventBlock = e.getPlacedBlock().func_177230_c();
		EntityPlayer Player = e.getPlayer();
		int Dimension = Player.field_70170_p.field_73011_w.getDimension();

		if (Dimension == DMConfig.dimensionIDs.Moon_Dimension_ID && !e.getWorld().field_72995_K)
		{

			if (EventBlock == Blocks.field_150478_aa || EventBlock == Blocks.field_150480_ab)
			{
				PlayerUtils.Messaging.sendStatusMessageToPlayer(Player, TextFormatting.RED+"You can't have fire on the moon!", true);
				e.setCanceled(true);
			}

			if (EventBlock == Blocks.field_150460_al)
			{
				PlayerUtils.Messaging.sendStatusMessageToPlayer(Player, TextFormatting.RED+"That's not going to work here!, Like seriously, there's no oxygen!", true);
				e.setCanceled(true);
			}

			if (EventBlock == Blocks.field_150382_bo)
			{
				PlayerUtils.Messaging.sendStatusMessageToPlayer(Player, TextFormatting.RED+"You need oxygen for that!", true);
				e.setCanceled(true);
			}
		}

	}
	/**
	 * Acts only on the server and only when func_76346_g() is an EntityLivingBase. item is that
	 * attacker's main-hand item, and amount is 15 plus nextInt(4), so it ranges from 15 to 18.
	 */
	@SubscribeEvent
	public void LivingAttack(LivingAttackEvent e)
	{
		Entity source = e.getSource().func_76346_g();

		if (!e.getEntityLiving().field_70170_p.field_72995_K)
		{
			if (source instanceof EntityLivingBase) 
			{
				EntityLivingBase entity = (EntityLivingBase)e.getSource().func_76346_g();
				EntityLivingBase AttackedEntity = e.getEntityLiving();

				Item item = entity.func_184586_b(EnumHand.MAIN_HAND).func_77973_b();

				float amount = (15.0F + e.getEntity().field_70170_p.field_73012_v.nextInt(4));

				if(AttackedEntity instanceof EntityCyberman) 
				{

					// The set is rebuilt on each attack. A listed item adds amount as a separate
					// field_76377_j hit, and the original attack is not cancelled.
					HashSet<Item> HURT_ITEMS = Sets.newHashSet(Items.field_151150_bK, Items.field_151074_bl, Items.field_151006_E, Items.field_151013_M, Items.field_151005_D, Items.field_151011_C, Items.field_151043_k,
							Items.field_151010_B, DMItems.Adric, Items.field_151136_bY, Items.field_151153_ao);
					if(HURT_ITEMS.contains(item)) AttackedEntity.func_70097_a(DamageSource.field_76377_j, amount);
				}

				if (AttackedEntity instanceof EntityDalek) 
				{
					// The arrow test uses func_76364_f(), but this branch is reached only when
					// func_76346_g() is living. Such arrows are cancelled and leave one
					// SMOKE_LARGE particle at a random point within the Dalek's width and height.
					Entity arrow = e.getSource().func_76364_f();

					if (arrow instanceof EntityArrow)
					{
						AttackedEntity.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, AttackedEntity.field_70165_t + (AttackedEntity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * AttackedEntity.field_70130_N, AttackedEntity.field_70163_u + AttackedEntity.field_70170_p.field_73012_v.nextDouble() * AttackedEntity.field_70131_O, AttackedEntity.field_70161_v + (AttackedEntity.field_70170_p.field_73012_v.nextDouble() - 0.5D) * AttackedEntity.field_70130_N, 0.0D, 0.0D, 0.0D);
						e.setCanceled(true);
					}

				}
				if(AttackedEntity instanceof EntityWeepingAngel) 
				{
					// An ItemPickaxe or either listed item adds amount to the hit. Anything else
					// cancels the attack, deals 0.5 to the angel and deals 2.0 WEEPINGANGEL_STONE
					// back to the attacker.
					if((item instanceof ItemPickaxe) || (item == DMItems.iBrassPickaxe) || (item == DMItems.dalekaniumBattleAxe))
					{
						AttackedEntity.func_70097_a(DamageSource.field_76377_j, amount);
					}
					else
					{
						e.setCanceled(true);
						AttackedEntity.func_70097_a(DamageSource.field_76377_j, 0.5F);
						entity.func_70097_a(DMDamageSource.WEEPINGANGEL_STONE, 2.0F);
					}
				}
				// Unless the damage came through an EntityLaser2, a target wearing all four listed
				// items, one in each slot, cancels the Cyberman's attack. The Cyberman then takes
				// 2.0 and the target 0.5 CYBERMAN, and three of the four items is not enough.
				if ((entity instanceof EntityCyberman))
				{
					if (!(e.getSource().func_76364_f() instanceof EntityLaser2)) 
					{
						Item Chest = AttackedEntity.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();
						Item Head = AttackedEntity.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();
						Item Leggings = AttackedEntity.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b();
						Item Feet = AttackedEntity.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b();

						if ((Chest == Items.field_151171_ah) && (Head == Items.field_151169_ag) && (Leggings == Items.field_151149_ai) && (Feet == Items.field_151151_aj))
						{
							e.setCanceled(true);
							entity.func_70097_a(DamageSource.field_76377_j, 2.0F);
							AttackedEntity.func_70097_a(DMDamageSource.CYBERMAN, 0.5F);
						}
					}
				}
			}
		}
	}

	@SubscribeEvent(priority=EventPriority.HIGHEST)
	public void onChat(ServerChatEvent e)
	{	
		if (e.getPlayer().func_184582_a(EntityEquipmentSlot.HEAD) != null && e.getPlayer().func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == DMItems.iSonicShades && DMConfig.clientSide.SONIC_SHADE_VOICE_COMMANDS) 
		{
			// Every name of every shades command is compared with the whole message, ignoring
			// case. The cancel state is set to each matching execute result, so if several names
			// match, the last one decides.
			for(int i =0 ; i < ShadesCommandRegistry.getCommands().size();i++) 
			{
				for (String str : ShadesCommandRegistry.getCommands().get(i).getNames()) 
				{
					ICommandShades command = ShadesCommandRegistry.getCommands().get(i);
					if (e.getMessage().equalsIgnoreCase(str))
					{
						
						boolean executed = ShadesCommandRegistry.getCommands().get(i).execute(e.getPlayer());
						e.setCanceled(executed);
					}
				}
			}
		}

		
		// The message is lowercased but cmdID is not, so an identifier containing capitals never
		// matches. The trailing space means a bare identifier with nothing after it is ignored,
		// and the return stops later identifiers once one is handled.
		for (String cmdID : HandlesCommandRegistry.getCommandIdentifiers()) {
			
			if (e.getMessage().toLowerCase().startsWith(cmdID+" ")) {
				
				if ( (PlayerUtils.Hands.isInEitherHand(e.getPlayer(), DMItems.iHandles))
					|| (PlayerUtils.Hands.isInEitherHand(e.getPlayer(), Item.func_150898_a(DMBlocks.bTEHandles)) ) )
				{
					proccessHandlesCommands(cmdID, e);
					return;
				}
				else {
					// Placed Handles within 10 blocks can also hear the command
					List<Block> nearbyBlocks = WorldUtils.getBlocksForLandingWithinBounds(e.getPlayer().func_130014_f_(), e.getPlayer().func_174813_aQ().func_186662_g(10));
					
					if (nearbyBlocks.contains(DMBlocks.bTEHandles)) {
						proccessHandlesCommands(cmdID, e);
						return;
					}
				}
			}
		}
	}
	
	
	/**
	 * Each time a villager or rabbit joins a world it gets an EntityAITempt task at priority 2 for
	 * DMItems.DalekCookie, at speed 1.0 for villagers and 3.0 for rabbits.
	 */
	@SubscribeEvent
	public void EntityJoinWorldEvent(EntityJoinWorldEvent event) 
	{
		Entity entity = event.getEntity();

		if (entity instanceof EntityVillager)
		{
			EntityVillager Villager = (EntityVillager) event.getEntity();
			Villager.field_70714_bg.func_75776_a(2, new EntityAITempt(Villager, 1.0D, DMItems.DalekCookie, false));
		}

		if (entity instanceof EntityRabbit)
		{
			EntityRabbit Rabbit = (EntityRabbit) event.getEntity();
			Rabbit.field_70714_bg.func_75776_a(2, new EntityAITempt(Rabbit, 3.0D, DMItems.DalekCookie, false));
		}
	}
	
	@SubscribeEvent
	public void commandEvent(CommandEvent e) {

	}
	/**
	 * Expects a message that starts with cmdID and a space, as onChat checks, and strips both, so
	 * for identifier "h" the message "h open door" leaves "open door". Either way e.getComponent()
	 * is passed to the player's func_145747_a and the event is cancelled. An unknown command also
	 * gets a reply led by HANDLES_PREFIX.
	 */
	public void proccessHandlesCommands(String cmdID, ServerChatEvent e) {
		String command = e.getMessage().substring(cmdID.length() +1);
		
		HandlesCommandRegistry.CommandResponse cr = HandlesCommandRegistry.getCommand(command);
	
		if (cr != null) 
		{
			e.getPlayer().func_145747_a(e.getComponent());
			cr.getCmd().processCommand(e.getPlayer(), cr.getArgs());
			e.setCanceled(true);
		}
		else
		{
			e.getPlayer().func_145747_a(e.getComponent());
			e.getPlayer().func_145747_a(new TextComponentString(DMConfig.serverSide.HANDLES_PREFIX + TextFormatting.WHITE + "Sorry I don't understand"));
			e.setCanceled(true);
		}		
	}
}

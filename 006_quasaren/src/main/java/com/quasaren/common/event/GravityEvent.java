/*
 * Forge event handlers that change how living entities act in the Moon dimension and guard a
 * server player whose first func_184188_bt() element is an EntityTardis. The jump and fall
 * handlers compare the world's dimension with DMConfig.DimensionIDs.Moon_Dimension_ID. Each Tardis
 * handler repeats the same null, size and instanceof test and cancels its event. The per-tick
 * handler keeps the player's walk speed in step with that same test.
 */
package com.quasaren.common.event;

import com.quasaren.common.entity.EntityTardis;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemSpaceSuit;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GravityEvent {


	/**
	 * Acts only in the Moon dimension when func_184188_bt() is empty. A positive field_70181_x is
	 * multiplied by 8 * 0.5, four times overall, so 0.42 becomes 1.68. Zero and negative values
	 * are left as they are.
	 */
	@SubscribeEvent 
	public void onLivingJumpEvent(LivingEvent.LivingJumpEvent e) 
	{
		int Dimension = e.getEntity().field_70170_p.field_73011_w.getDimension();

		if (Dimension == DMConfig.DimensionIDs.Moon_Dimension_ID && e.getEntityLiving().func_184188_bt().isEmpty())
		{
			if (e.getEntity().field_70181_x > 0)
				e.getEntity().field_70181_x = e.getEntity().field_70181_x * 8 * 0.5;
		}
	}


	@SubscribeEvent 
	public void cancelPlayerFallDamage(LivingFallEvent e) 
	{

		int Dimension = e.getEntity().field_70170_p.field_73011_w.getDimension();

		// No type check comes first, so the event is cancelled for every living entity in the Moon
		// dimension, not just players.
		if (Dimension == DMConfig.DimensionIDs.Moon_Dimension_ID)
		{
			e.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void LivingUpdateEvent(LivingEvent.LivingUpdateEvent event)
	{
		Entity entity = event.getEntityLiving();

		if (entity instanceof EntityPlayerMP) 
		{
			EntityPlayerMP player = (EntityPlayerMP)entity;

			// func_70606_j(0) is called on every tick in which the player holds DMItems.iToaster
			// in either hand and func_70090_H() is true.
			if (PlayerUtils.isInEitherHand(player, DMItems.iToaster))
			{
				if (player.func_70090_H())
					player.func_70606_j(0);
			}

			if (player.func_184188_bt() != null && player.func_184188_bt().size() > 0) 
			{
				if (player.func_184188_bt().get(0) instanceof EntityTardis) 
				{
					EntityTardis tardis = (EntityTardis)player.func_184188_bt().get(0);

					// func_71016_p() runs only on the tick that switches field_75101_c on, not on
					// every tick.
					if (!player.field_71075_bZ.field_75101_c) 
					{
						player.field_71075_bZ.field_75101_c = true;
						player.func_71016_p();
					} 

					if (!player.field_71075_bZ.field_75100_b) 
					{

					}


					// With a Tardis first, walk speed is 0 while field_70122_E is true and 0.1f
					// otherwise. Each side writes only when the current value is on the wrong side
					// of zero; for example, 0.1f with field_70122_E set becomes 0.
					if (player.field_70122_E) 
					{
						if (player.field_71075_bZ.func_75094_b() > 0)
							Utils.setWalkSpeed(player, 0);
					}
					else
					{
						if (player.field_71075_bZ.func_75094_b() <= 0)
							Utils.setWalkSpeed(player, 0.1f);
					}
				} 
				else if (player.field_71075_bZ.func_75094_b() != 0.1f) 
				{
					Utils.setWalkSpeed(player, 0.1f);
				}
			} 
			else 
			{
				if (player.field_71075_bZ.func_75094_b() != 0.1f) 
				{
					Utils.setWalkSpeed(player, 0.1f);
				}
			}
		}
	}

	/**
	 * Returns 0 when func_175678_i is false at the entity's position, and 1 for a non-player. For
	 * a player it returns 1 minus 0.25 per ItemSpaceSuit piece across the four armour slots, so
	 * two pieces give 0.5 and a full set gives 0.
	 */
	public float getRainDamage(EntityLivingBase l) {

		if (l.field_70170_p.func_175678_i(l.func_180425_c()) == false) 
		{
			return 0.0f;
		}

		if (!(l instanceof EntityPlayer)) 
		{
			return 1.0f;
		}

		ItemStack[] armour = {
				l.func_184582_a(EntityEquipmentSlot.CHEST), 
				l.func_184582_a(EntityEquipmentSlot.HEAD), 
				l.func_184582_a(EntityEquipmentSlot.FEET), 
				l.func_184582_a(EntityEquipmentSlot.LEGS)};

				float f = 1.0f;

				for (int i = 0; i < armour.length; i++) {
					if (armour[i] == null) continue;
					ItemStack currentArmour = armour[i];

					if (currentArmour.func_77973_b() instanceof ItemSpaceSuit) {
						// nextInt(250) yields 0 to 249 and only 150 matches, so each suit piece
						// has a 1 in 250 chance per call of its func_77952_i() value rising by
						// one.
						if (l.field_70170_p.field_73012_v.nextInt(250) == 150) 
							currentArmour.func_77964_b(currentArmour.func_77952_i() + 1);

						f -= 0.25f;
					}

				}

				return f;
	}

	/**
	 * A player with a Tardis first is kept alive with field_70128_L cleared, func_70606_j(20) and
	 * a red message. An EntityTardis whose func_184218_aH() is true is kept alive the same way
	 * with func_70606_j(2000).
	 */
	@SubscribeEvent
	public void deathEvent(LivingDeathEvent e) {
		if (e.getEntity() != null) {
			if (e.getEntity() instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP)e.getEntity();

				if (player.func_184188_bt() != null && player.func_184188_bt().size() > 0) 
				{
					if (player.func_184188_bt().get(0) instanceof EntityTardis) {
						e.setCanceled(true);
						player.field_70128_L = false;
						player.func_70606_j(20);
						PlayerUtils.sendMessageToPlayer(player, TextFormatting.RED+"Cannot die whilst flying the Tardis");
					}
				}
			}
		}

		if (e.getEntityLiving() != null) {
			if (e.getEntityLiving() instanceof EntityTardis) {
				EntityTardis t = (EntityTardis)e.getEntityLiving();

				if (t.func_184218_aH()) {
					e.setCanceled(true);
					t.field_70128_L = false;
					t.func_70606_j(2000);
				}
			}
		}
	}

	@SubscribeEvent
	public void playerInteract(PlayerInteractEvent e) {
		Entity entity = e.getEntity();

		if (entity instanceof EntityPlayerMP)
		{
			EntityPlayerMP player = (EntityPlayerMP) entity;

			if (e.getEntityLiving().func_184188_bt() != null && e.getEntityLiving().func_184188_bt().size() > 0) 
			{
				if (e.getEntityLiving().func_184188_bt().get(0) instanceof EntityTardis) 
				{
					e.setCanceled(true);
				}
			}
		}
	}

	@SubscribeEvent
	public void hurtEvent(LivingHurtEvent e) {
		Entity entity = e.getEntity();

		if (entity instanceof EntityPlayerMP)
		{	
			EntityPlayerMP player = (EntityPlayerMP) entity;

			if (player.func_184188_bt() != null && player.func_184188_bt().size() > 0) 
			{
				if (player.func_184188_bt().get(0) instanceof EntityTardis) {
					e.setCanceled(true);
				}
			}
		}
	}

	/**
	 * Only EntityPlayerMP senders are checked, so commands from any other sender are never blocked
	 * here.
	 */
	@SubscribeEvent
	public void commandEvent(CommandEvent c) {
		if (c.getSender() instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP)c.getSender();

			if (player.func_184188_bt() != null && player.func_184188_bt().size() > 0) 
			{
				if (player.func_184188_bt().get(0) instanceof EntityTardis) 
				{
					c.setCanceled(true);
					PlayerUtils.sendMessageToPlayer(player, TextFormatting.RED+"You cannot use commands whilst in flight mode.");
				}
			}
		}
	}
}

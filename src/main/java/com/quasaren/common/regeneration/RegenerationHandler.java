/*
 * Forge event handlers that attach, copy and sync a per-player regeneration capability and run a
 * regeneration sequence from its counters. When damage would leave func_110143_aJ() at zero or
 * below and regenerations remain, onHurt cancels the damage and starts a 280-tick pre-regen
 * countdown. On the server, onEntityUpdate counts that down, then runs a phase tracked by
 * ticksExisted until it reaches 200, which spends one regeneration. While that phase runs,
 * onAttacked cancels some damage sources and playerPoseFix blocks right-clicks on blocks. On the
 * client, the local player's update at ticksExisted 150 may ask the server for a new skin.
 */
package com.quasaren.common.regeneration;

import com.quasaren.common.block.actions.ActionList;
import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RegenSkinChange;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RemovePlayerRegen;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.utils.CapabilityUtils;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Vector3;

import java.awt.image.BufferedImage;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockFire;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber
public class RegenerationHandler {

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof EntityPlayer) {
			if (!event.getObject().hasCapability(CapabilityRegeneration.REGEN_CAP, null)) {
				event.addCapability(FileUtils.newResourceLocation("thedalekmod:regeneration"),
						new CapabilityRegeneration.CapabilityTimelordProvider((EntityPlayer) event.getObject()));
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerJoinWorld(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.player.field_70170_p.field_72995_K) {
			RegenerationHandler.get(event.player).syncToPlayer();
		}
	}

	@SubscribeEvent
	public static void onPlayerLeaveWorld(PlayerEvent.PlayerLoggedOutEvent event) {
		if (!event.player.field_70170_p.field_72995_K) {
			RegenerationHandler.get(event.player).syncToPlayer();
		}
	}

	/**
	 * Throws IllegalStateException rather than returning null; onAttachCapabilities adds the
	 * capability to every EntityPlayer that lacks it, and every caller of get here relies on that.
	 */
	@Nonnull
	public static IRegenerationCapability get(EntityPlayer player) {
		if (player.hasCapability(CapabilityRegeneration.REGEN_CAP, null)) {
			return player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
		}
		throw new IllegalStateException("Regeneration-Capability Missing");
	}

	/**
	 * Writes the old player's capability to NBT through the capability storage and reads it into
	 * the new player's, so counters and regeneration count carry over. The result is then synced,
	 * and a Packet_RemovePlayerRegen carrying the player's func_110124_au string is sent to all.
	 */
	@SubscribeEvent
	public static void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
		Capability.IStorage iStorage = CapabilityRegeneration.REGEN_CAP.getStorage();
		IRegenerationCapability old = get(event.getOriginal());
		IRegenerationCapability newCap = get(event.getEntityPlayer());
		NBTTagCompound nbt = (NBTTagCompound) iStorage.writeNBT(CapabilityRegeneration.REGEN_CAP, old, null);
		iStorage.readNBT(CapabilityRegeneration.REGEN_CAP, newCap, null, nbt);
		RegenerationHandler.get(event.getEntityPlayer()).syncToPlayer();
		PacketHandler.INSTANCE.sendToAll(new Packet_RemovePlayerRegen(event.getEntityPlayer().func_110124_au().toString()));
	}

	@SubscribeEvent
	public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
		RegenerationHandler.get(event.player).syncToPlayer();
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		RegenerationHandler.get(event.player).syncToPlayer();
	}

	@SubscribeEvent
	public static void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			IRegenerationCapability capability = event.getEntity().getCapability(CapabilityRegeneration.REGEN_CAP, null);
			capability.update();
		}
		if (event.getEntity() instanceof EntityPlayerMP)
			if (CapabilityUtils.canRegenerate((EntityPlayer) event.getEntity())) {
				IRegenerationCapability capability = event.getEntity().getCapability(CapabilityRegeneration.REGEN_CAP, null);
				EntityPlayerMP player = (EntityPlayerMP) event.getEntity();
				int arrowCount = player.func_85035_bI();
				// A countdown started by onHurt at 280 loses one per update. The update that
				// lowers it from 1 to 0 also falls into the next block, so the phase begins on the
				// 280th update.
				if (capability.getPreRegenTicks() > 0) {
					capability.setPreRegen(true);
					if (capability.isPreRegen()) {
						preRegen(player, capability);
						capability.setPreRegenTicks(capability.getPreRegenTicks() - 1);
					}
					// nextInt(50) == 10 holds with a chance of 1 in 50, so during the countdown
					// the capability is synced on about one update in fifty.
					if (player.field_70170_p.field_73012_v.nextInt(50) == 10) {
						capability.syncToPlayer();
					}
				}

				// isPreRegen guards this block, so it runs once per countdown: it sets
				// ticksExisted to 1, which the block below picks up in the same update.
				if (capability.getPreRegenTicks() == 0) {
					if (capability.isPreRegen()) {
						capability.setPreRegen(false);
						capability.setTicksExisted(1);
						player.func_70690_d(new PotionEffect(Potion.func_188412_a(10), 600, 1, false, false));
						if (player.field_70170_p.field_73012_v.nextInt(50) == 10) {
							capability.syncToPlayer();
						}
					}
				}

				if (capability.getTicksExisted() > 0) {
					// ticksExisted advances only while player.field_70163_u is at least 0.
					if (player.field_70163_u >= 0) {
						if (capability.getTicksExisted() == 1) {
							player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, DMSounds.Regeneration, SoundCategory.PLAYERS, 1, 1);
							player.func_184224_h(true);
							// The regeneration count drops only when the phase ends, so at this
							// point it still includes the current one. With a count of 3, the
							// message says 2 are left.
							player.func_146105_b(new TextComponentString("You've now regenerated " + (CapabilityRegeneration.MAX_REGENERATIONS -capability.getRegenAmount()+1) + " times, you have " + (capability.getRegenAmount()-1) +" regenerations left."), true);
							tardisCrash(player);
							// Jumping from 1 to 100, and then to 101 by the increment below, opens
							// the >100 gate in this same update; from 101, the phase needs 99 more
							// updates to reach 200.
							capability.setTicksExisted(100);
							capability.syncToPlayer();
						}

						capability.setTicksExisted(capability.getTicksExisted() + 1);
						arrowCount = player.func_85035_bI();
						if (!player.field_70170_p.field_72995_K) {
							if (capability.getTicksExisted() > 100) {
								if (DMConfig.regeneration.Explosions) {
									// nextInt(5) <= 2 is true for 3 of the 5 values, so each phase
									// update triggers the effect with a 60% chance.
									if (DMUtils.RANDOM.nextInt(5) <= 2) {
										player.func_70066_B();
										if (player.field_70170_p.func_180495_p(player.func_180425_c()).func_177230_c() instanceof BlockFire) {
											player.field_70170_p.func_175698_g(player.func_180425_c());
										}
										// The point is offset from the player by Gaussian amounts
										// scaled by 2 on each axis. The first boolean passed below
										// is true only when func_70011_f reports a distance of 4
										// or more.
										double x = player.field_70165_t + player.func_70681_au().nextGaussian() * 2;
										double y = player.field_70163_u + 0.5D + player.func_70681_au().nextGaussian() * 2;
										double z = player.field_70161_v + player.func_70681_au().nextGaussian() * 2;
										player.field_70170_p.func_72885_a(player, x, y, z, 0, player.func_70011_f(x, y, z) >= 4, false);
									}
								}
							}
						}
					}

					if (capability.getTicksExisted() >= 200) {
						capability.setTicksExisted(0);
						player.func_70606_j(player.func_110138_aP());
						player.func_85034_r(0);
						// arrowCount was read during this update before func_85034_r(0) above, so
						// the dropped stack uses the count from before the reset. The stack lands
						// at the player's block plus 0 to 2 in x and z.
						player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.func_180425_c().func_177958_n() + DMUtils.RANDOM.nextInt(3), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p() + DMUtils.RANDOM.nextInt(3), new ItemStack(Items.field_185166_h, arrowCount, 0)));
						// The count is lowered only when the result stays at 0 or above, so it
						// never goes negative.
						if (capability.getRegenAmount() - 1>=0){capability.setRegenCount(capability.getRegenAmount() - 1);}
						capability.syncToPlayer();
						player.func_184224_h(false);
					}
				}

				// Once positive, this counter rises by one each update and is cleared at 600, with
				// a sync on every update; starting from 1, the block stays active for 599 updates.
				if (capability.getPostRegenTicks() > 0) {
					capability.setPostRegen(true);
					postRegen(player, capability);
					capability.setPostRegenTicks(capability.getPostRegenTicks() + 1);
					capability.syncToPlayer();
					if (capability.getPostRegenTicks() >= 600) {
						capability.setPostRegen(false);
						capability.setPostRegenTicks(0);
						capability.syncToPlayer();
					}
				}
			}

		// Runs only on the client and only for the player whose func_110124_au string matches that
		// of Minecraft's field_71439_g.
		if ((event.getEntity()).field_70170_p.field_72995_K && event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			if (player.func_110124_au().toString().equals(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString())) {
				if (CapabilityUtils.isRegenerating(player)) {
					IRegenerationCapability capability = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);

					// A new skin is sent only if a skin change is allowed, the preferred type is
					// not NONE, checkAndNotify accepts the choice and getRandomNextSkin returns an
					// image.
					if (capability.getTicksExisted() == 150) {
						if (capability.canSkinChange() && capability.getPreferredType() != SkinChangingHandler.SkinChoice.NONE) {
							SkinChangingHandler.SkinChoice choice = SkinChangingHandler.genSkinChoice(capability.getPreferredType());
							if (SkinChangingHandler.checkAndNotify(choice, player)) {
								BufferedImage image = SkinChangingHandler.getRandomNextSkin(choice, capability.getSkinData().getBufferedImage());
								if (image != null) {
									PacketHandler.INSTANCE.sendToServer(new Packet_RegenSkinChange(player.func_110124_au().toString(), image, choice));
									capability.skinUpdate();
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Only acts in a WorldProviderTardis dimension. There the bell sound always plays, but the
	 * crash happens only for a TARDIS found at the player's position that is in flight.
	 */
	private static void tardisCrash(EntityPlayer player) {
		if (player.field_70170_p.field_73011_w instanceof WorldProviderTardis) {
			TardisData data = DMTardis.getTardis(player.func_180425_c());
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, DMSounds.CloisterBell, SoundCategory.PLAYERS, 1, 1);
			if (data != null) {
				if (data.isInFlight()) {
					// A random static dimension ID is chosen; if it is the TARDIS dimension or not
					// registered, dimension 0 is used instead.
					data.setTardisCurrentDimensionLocation(DimensionManager.getStaticDimensionIDs()[DMUtils.RANDOM.nextInt(DimensionManager.getStaticDimensionIDs().length)]);
					data.setTardisHealth(data.getTardisHealth() - 150);
					if (data.getTardisCurrentdimension() == DMDimensions.DIM_TARDIS_ID || !DimensionManager.isDimensionRegistered(data.getTardisCurrentdimension())) {
						data.setTardisCurrentDimensionLocation(0);
					}
					// x and z are drawn from 0 up to half of func_177722_l() from
					// func_175723_af(), and y from 0 to 99. A value of 1000 gives x and z in 0 to
					// 499.
					Vector3 vec = new Vector3(DMUtils.RANDOM.nextInt(player.func_130014_f_().func_175723_af().func_177722_l() / 2), DMUtils.RANDOM.nextInt(100), DMUtils.RANDOM.nextInt(player.func_130014_f_().func_175723_af().func_177722_l() / 2));
					data.setTravelToLocation(vec);
					ActionList.tardisDematRemat(player.field_70170_p, player.func_180425_c(), player, true);
					PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Your Tardis is crash landing!");
					player.field_70170_p.func_184133_a(null, player.func_180425_c(), DMSounds.tardis_out_of_bounds, SoundCategory.MASTER, 1f, 1f);
				}
			}
		}
	}

	/**
	 * Deals 0.001 damage only on updates where world time is a multiple of 150, so a 280-update
	 * countdown hits at most twice.
	 */
	private static void preRegen(EntityPlayer player, IRegenerationCapability capability) {
		if (player.field_70170_p.func_72820_D() % 150 == 0) {
			player.func_70097_a(DamageSource.field_76376_m, 0.001f);
		}
	}

	private static void postRegen(EntityPlayer player, IRegenerationCapability capability) {
	}

	/**
	 * ticksExisted reaches 100 or more on the first update of the phase and returns to 0 at 200,
	 * so these two kinds of source are cancelled for the whole phase.
	 */
	@SubscribeEvent
	public static void onAttacked(LivingAttackEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			if (CapabilityUtils.canRegenerate((EntityPlayer) event.getEntity())) {
				IRegenerationCapability capability = event.getEntity().getCapability(CapabilityRegeneration.REGEN_CAP, null);
				if (event.getSource().func_94541_c() || event.getSource().func_76347_k()) {
					if (capability.getTicksExisted() >= 100) {
						event.setCanceled(true);
					}
				}
			}
		}
	}

	/**
	 * Clears the countdown and the phase counter before syncing, so the state that onPlayerClone
	 * copies starts with nothing running.
	 */
	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			if (CapabilityUtils.canRegenerate((EntityPlayer) event.getEntity())) {
				IRegenerationCapability capability = event.getEntity().getCapability(CapabilityRegeneration.REGEN_CAP, null);
				capability.setPreRegen(false);
				capability.setPreRegenTicks(0);
				capability.setTicksExisted(0);
				capability.skinUpdate();
				capability.syncToPlayer();
			}
		}
	}

	@SubscribeEvent
	public static void playerPoseFix(PlayerInteractEvent.RightClickBlock event) {
		if (CapabilityUtils.isRegenerating(event.getEntityPlayer()) || CapabilityUtils.isInFlight(event.getEntityPlayer())) {
			event.setCanceled(true);
		}
	}

	/**
	 * Regeneration starts only when regenerations remain and neither the countdown nor the phase
	 * is running; then the damage is cancelled, func_70606_j(1.5f) is applied, and the countdown
	 * is set to 280.
	 */
	@SubscribeEvent
	public static void onHurt(LivingHurtEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getEntity();
			if (CapabilityUtils.canRegenerate(player)) {
				IRegenerationCapability capability = event.getEntity().getCapability(CapabilityRegeneration.REGEN_CAP, null);
				if (player.func_110143_aJ() - event.getAmount() <= 0.0F) {
					if ((capability.getRegenAmount()) > 0 && capability.getTicksExisted() == 0 && capability.getPreRegenTicks() == 0) {
						event.setCanceled(true);
						player.func_70606_j(1.5f);
						if (capability.getPreRegenTicks() == 0 && capability.getTicksExisted() == 0) {
							capability.setPreRegen(true);
							capability.setPostponed(false);
							capability.setPreRegenTicks(280);
							player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, DMSounds.regentense, SoundCategory.PLAYERS, 1, 1);
						}
					}else if(capability.getRegenAmount() == 0 && capability.canPlayerRegenerate()){
						// With no regenerations left, the damage is not cancelled and
						// setCanRegen(false) is recorded instead.
						capability.setCanRegen(false);
					}
					// Reached for any damage that would bring health to zero or below, including
					// when neither branch above ran.
					capability.syncToPlayer();
				}
			}
		}
	}

}

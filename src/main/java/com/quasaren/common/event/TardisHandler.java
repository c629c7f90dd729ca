/*
 * Runs a player "flight mode" in which a player stands in for a flying TARDIS, driven by Forge
 * events. The per-tick update spins the flight rotation, applies collision damage, regeneration
 * and low-health shaking to the linked TardisData, and, when landing conditions hold, places a
 * TARDIS block and sends the player to the TARDIS dimension. The other handlers cancel damage,
 * death, interaction, attacks, item use and commands while isInFlightMode is true. The logout and
 * login handlers set and later consume a reset-on-login flag on the capability. Every field is
 * static, so all players and both logical sides share the same counters.
 */
package com.quasaren.common.event;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.commands.CommandTardisOwnership;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_ThirdPersonView;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.TeleportUtils;
import com.quasaren.utils.WorldUtils;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber
public class TardisHandler {

    /**
     * Two paths use this one value: collision damage adds 0.1 per colliding tick, and low-health
     * shaking adds 0.01 per tick. Both reset it to 0 once it reaches 1, so each path sees progress
     * made by the other.
     */
    private static float shakeTimer = 0;
    /**
     * Re-rolled into the range -1 to 1 each time shakeTimer wraps in the low-health branch, and a
     * sixth of it is added to velocity on each shaking tick.
     */
    private static float shakeX = 0;
    private static float shakeZ = 0;

    /**
     * Regeneration counter shared by every player on the server. With two players in flight-linked
     * TARDISes it advances twice per server tick, so health rises twice as often.
     */
    private static int timer = 0;

    @SubscribeEvent
    public static synchronized void LivingUpdateEvent(LivingEvent.LivingUpdateEvent event) {
        if (event.getEntity() instanceof EntityPlayer) {
            EntityPlayer e = (EntityPlayer) event.getEntity();
            ITardisCapability capability = e.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);

            // Null when no TardisData exists for the stored ID. The health steps below are then
            // skipped, but flight movement still runs.
            TardisData tardis = DMTardis.getTardis(capability.getTARDISID());

            if (capability.getInFlight() && !onGround(e)) {
                // Step per tick is (1 + rotScale) * 6. For example, field_70721_aZ = 0.4 gives
                // rotScale 0.2 and a step of 7.2 degrees. The capability and the "flight_rot" NBT
                // value get the same increment.
                float rotScale = e.field_70721_aZ * 0.5f;
                capability.setRotation(capability.getRotation() + (1 + rotScale)*6f);
                e.getEntityData().func_74776_a("flight_rot", capability.getRotation() + (1 + rotScale)*6);

                // Wraps by 359 rather than 360, so 363 becomes 4. The NBT value is shifted by the
                // same amount instead of being copied, so it only stays equal to the capability if
                // the two started equal.
                if (capability.getRotation() > 360) {
                    capability.setRotation(capability.getRotation() - 359);
                    e.getEntityData().func_74776_a("flight_rot", e.getEntityData().func_74760_g("flight_rot") - 359);
                }
                if (capability.getRotation() <= 0) {
                    capability.setRotation(capability.getRotation() + 359);
                    e.getEntityData().func_74776_a("flight_rot", e.getEntityData().func_74760_g("flight_rot") + 359);
                }

                // On any of these three collision flags, a landing sound and smoke play. On the
                // server, health drops by 1 each time shakeTimer passes 1, which is roughly every
                // eleventh colliding tick at 0.1 per tick.
                if (e.field_70132_H || e.field_70123_F || e.field_70124_G) {
                    e.field_70170_p.func_184148_a((EntityPlayer) null, e.field_70165_t, e.field_70163_u, e.field_70161_v, DMSounds.tardisLand, SoundCategory.PLAYERS, 1.0f, 1.0f);
                    e.field_70170_p.func_175688_a( EnumParticleTypes.SMOKE_LARGE, e.field_70165_t + (e.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (double)e.field_70130_N, e.field_70163_u + e.field_70170_p.field_73012_v.nextDouble() * (double)e.field_70131_O, e.field_70161_v + (e.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (double)e.field_70130_N, -e.field_70159_w, 0.1D, -e.field_70179_y, new int[0]);

                    if (!e.field_70170_p.field_72995_K) {
                        if (shakeTimer < 1) {
                            shakeTimer += 0.1;
                        } else {
                            shakeTimer = 0;
                            if (tardis != null) {
                                tardis.setTardisHealth(tardis.getTardisHealth() - 1);
                            }
                        }
                    }
                }

                // Fast movement makes the player ram nearby living entities inside its bounding
                // box grown by 0.30 on each axis. Fast means field_70159_w or field_70179_y at
                // least 0.12, or field_70181_x at or below -0.5.
                if (e.field_70159_w >= 0.12 || e.field_70179_y >= 0.12 || e.field_70181_x <= -0.5) {
                    List<EntityLivingBase> lookupEntities = e.field_70170_p.func_72872_a(EntityLivingBase.class, e.func_174813_aQ().func_72314_b(0.30D, 0.30D, 0.30D));
                    // The box comes from the player's own bounding box, so the query returns the
                    // player too, and it is removed here.
                    lookupEntities.remove(e);
                    for (EntityLivingBase entity : lookupEntities) {
                        if (! (entity instanceof EntityLiving || entity instanceof EntityPlayer)) continue;
                        if (e.field_70170_p.field_72995_K) {
                            // Only the client calls func_70057_ab, while the sound below plays on
                            // both sides for each entity hit.
                            entity.func_70057_ab();
                        }
                        e.field_70170_p.func_184148_a((EntityPlayer) null, e.field_70165_t, e.field_70163_u, e.field_70161_v, SoundEvents.field_187543_bD, SoundCategory.PLAYERS, 1.0f, 1.0f);

                        if (e.field_70181_x <= -0.5) {
                            // Only the falling case queues a 0.20 Y size entry with
                            // ServerTickEvent, and it does so once per hit entity per tick.
                            ServerTickEvent.addEntitySizeToServer(entity, 0.20f, ServerTickEvent.EntitySizeData.VARIANT.Y);
                        }
                    }
                }

                e.func_70066_B();
                // When field_70163_u goes negative, func_70634_a keeps the other two coordinates
                // and sets that one to 2.
                if (e.field_70163_u < 0) {
                    e.func_70634_a(e.field_70165_t, 2, e.field_70161_v);
                }
            }

            // Regeneration is server only. Each time timer passes 1800, health rises by 1 while
            // below 100.
            if (tardis != null) {
                if (e.field_70170_p.field_72995_K) {
                } else if (timer < 1800) {
                    timer++;
                } else {
                    timer = 0;
                    if (tardis.getTardisHealth() < 100) {
                        tardis.setTardisHealth(tardis.getTardisHealth() + 1);
                    }
                    // A value that lands on exactly 20 is bumped to 21 (19 → 20 → 21). This keeps
                    // regeneration from triggering the 20 alarm below, which is then reached only
                    // on the way down.
                    if (tardis.getTardisHealth() == 20) {
                        tardis.setTardisHealth(tardis.getTardisHealth() + 1);
                    }
                }

                // Reaching exactly 20 in flight plays the explosion and malfunction sounds once
                // and drops health to 19, so the alarm fires once per downward crossing.
                if (tardis.getTardisHealth() == 20 && capability.getInFlight()) {
                    tardis.setTardisHealth(tardis.getTardisHealth() - 1);
                    e.field_70170_p.func_184148_a((EntityPlayer) null, e.field_70165_t, e.field_70163_u, e.field_70161_v, DMSounds.bbExplode, SoundCategory.PLAYERS, 1.0f, 1.0f);
                    e.field_70170_p.func_184148_a((EntityPlayer) null, e.field_70165_t, e.field_70163_u, e.field_70161_v, DMSounds.tardis_malfunction, SoundCategory.PLAYERS, 1.0f, 1.0f);
                }

                if (tardis.getTardisHealth() < 20 && capability.getInFlight()) {
                    e.field_70170_p.func_175688_a( EnumParticleTypes.SMOKE_LARGE, e.field_70165_t + (e.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (double)e.field_70130_N, e.field_70163_u + e.field_70170_p.field_73012_v.nextDouble() * (double)e.field_70131_O, e.field_70161_v + (e.field_70170_p.field_73012_v.nextDouble() - 0.5D) * (double)e.field_70130_N, -e.field_70159_w, 0.1D, -e.field_70179_y, new int[0]);
                    // The collision damage above runs earlier in the same tick, so a drop to 0 is
                    // raised back to 1 before the tick ends.
                    if (tardis.getTardisHealth() < 1) {
                        tardis.setTardisHealth(1);
                    }
                    if (!onGround(e)) {
                        // Shaking while airborne: for about 100 ticks (0.01 per tick) the same
                        // shakeX and shakeZ push is added each tick, plus a random vertical kick
                        // between -0.25 and 0.25. After that a new direction is rolled.
                        if (shakeTimer < 1) {
                            shakeTimer += 0.01;
                            e.field_70159_w += shakeX / 6;
                            e.field_70179_y += shakeZ / 6;
                            e.field_70181_x += (Math.random() - 0.5) / 2;
                        } else {
                            shakeTimer = 0;
                            shakeX = ((float)Math.random() * 2) - 1;
                            shakeZ = ((float)Math.random() * 2) - 1;
                        }
                    }
                }
            }


            // Counts consecutive grounded ticks during flight. The server resets the count when
            // the player is airborne again, syncing only if it was nonzero.
            if (onGround(e) && capability.getInFlight()) {
                capability.setTicksOnground(capability.getTicksOnground() + 1);

            }

            if (e instanceof EntityPlayerMP) {
                EntityPlayerMP sentPlayer = (EntityPlayerMP) e;

                if (capability.getInFlight() && capability instanceof CapabilityTardis) {
                    CapabilityTardis tardisCapability = (CapabilityTardis) capability;
                    // One-time sync guard: this code only ever sets requestedSent to true, so the
                    // sync here happens at most once per capability instance.
                    if (tardisCapability.requestedSent == false) {
                        tardisCapability.requestedSent = true;
                        capability.syncToPlayer();
                    }
                }


                if (!onGround(sentPlayer) && capability.getInFlight()) {
                    if (capability.getTicksOnground() != 0) {
                        capability.setTicksOnground(0);
                        capability.syncToPlayer();
                    }
                }

                if (isInFlightMode(sentPlayer)) {
                    // Forced each server tick in flight mode, so changes made elsewhere to these
                    // four field_71075_bZ flags are overwritten.
                    sentPlayer.field_71075_bZ.field_75101_c = true;
                    sentPlayer.field_71075_bZ.field_75099_e = false;
                    sentPlayer.field_71075_bZ.field_75102_a = false;
                    sentPlayer.field_71075_bZ.field_75100_b = true;
                }

                // Landing needs every one of these to hold: on ground in flight for at least 20
                // ticks, func_70093_af true, inside the world border, func_70055_a with
                // Material.field_151579_a true, neither func_180799_ab nor func_70090_H, and not
                // already in the TARDIS dimension.
                if (onGround(e) && capability.getInFlight() && capability.getTicksOnground() >= 20 && e.func_70093_af() && WorldUtils.isInWorldBorderBounds(WorldUtils.blockPosToVec3(e.func_180425_c()), e.field_70170_p) && e.func_70055_a(Material.field_151579_a) && !e.func_180799_ab() && !e.func_70090_H() && e.field_70170_p.field_73011_w.getDimension() != DMDimensions.DIM_TARDIS_ID) {
                    // Flight state is cleared and synced first, so the landing tick cannot repeat.
                    // TardisData gets the landing position and rotation and is saved before the
                    // block is placed.
                    capability.setInFlight(false);
                    capability.setTicksOnground(0);
                    PlayerUtils.TARDIS.resetPlayer(e);

                    capability.syncToPlayer();
                    if (tardis != null) {
                        tardis.setInFlight(false);
                        tardis.setInFlightMode(false);

                        tardis.setCurrentTardisPosition(WorldUtils.blockPosToVec3(e.func_180425_c()));
                        tardis.setTravelRotation(capability.getRotation());

                        TardisSaveHandler.saveTardis(tardis);
                    }
                    if (!e.field_70170_p.field_72995_K) {
                        PacketHandler.INSTANCE.sendTo(new Packet_ThirdPersonView(0), sentPlayer);
                    }
                    // The destination and view angles are read from the capability here, before
                    // the player is moved.
                    BlockPos tPos = capability.getTardisPos();
                    float rotPitch = capability.getPitch();
                    float rotYaw = capability.getYaw();

                    World world = e.func_130014_f_();
                    BlockPos pos = e.func_180425_c();

                    // Places a TARDIS block where the player stands. If the resulting tile is a
                    // TileEntityTardis, it takes the flight rotation and TARDIS ID so the block
                    // matches the flight, and is flagged for update.
                    world.func_175656_a(pos, DMBlocks.TARDIS.func_176223_P());

                    TileEntity tileEntity = world.func_175625_s(pos);

                    if (tileEntity instanceof TileEntityTardis) {
                        TileEntityTardis tardisTile = (TileEntityTardis)tileEntity;
                        tardisTile.rotation = capability.getRotation();

                        tardisTile.tardisID = capability.getTARDISID();
                        tileEntity.func_70296_d();

                        WorldUtils.markBlockForUpdate(world, pos);
                    }

                    if (!e.field_70170_p.field_72995_K) {
                        try {
                            // Teleport failures are only printed, so by then the flight has
                            // already ended and the block is already placed.
                            TeleportUtils.teleportToDimension(e, DMDimensions.DIM_TARDIS_ID, tPos.func_177958_n(), tPos.func_177956_o(), tPos.func_177952_p(), rotYaw, rotPitch);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }

                // The grounded counter is incremented earlier in the same tick, so this landing
                // sound plays on the first grounded tick of each touchdown.
                if (capability.getTicksOnground() == 1) {
                    e.field_70170_p.func_184148_a((EntityPlayer) null, e.field_70165_t, e.field_70163_u, e.field_70161_v, DMSounds.tardisLand, SoundCategory.PLAYERS, 1.0f, 1.0f);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onAttacked(LivingHurtEvent event) {
        if (event.getEntity() instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.getEntity();
            if (isInFlightMode(player)) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void deathEvent(LivingDeathEvent event) {
        if (event.getEntity() != null) {
            if (event.getEntity() instanceof EntityPlayerMP) {
                EntityPlayerMP player = (EntityPlayerMP) event.getEntity();
                if (isInFlightMode(player)) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void loginReset(PlayerEvent.PlayerLoggedOutEvent event) {
        EntityPlayer player = event.player;
        ITardisCapability capability = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);

        if (capability.getInFlight()) {
            capability.setResetLogin(true);
        }
        capability.setInFlight(false);

        TardisData tardis = DMTardis.getTardis(capability.getTARDISID());


        if (tardis != null) {
            tardis.setInFlightMode(false);
            TardisSaveHandler.saveTardis(tardis);
        }
    }

    @SubscribeEvent
    public static void playerInteract(PlayerInteractEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            if (isInFlightMode(player)) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * The one capability-checked accessor, returning false for players without the capability.
     * Every cancelling handler goes through it.
     */
    public static boolean isInFlightMode(EntityPlayer player) {
        if (player.hasCapability(CapabilityTardis.FLIGHTMODE_CAP, null)) {
            return player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).getInFlight();
        }
        return false;
    }

    @SubscribeEvent
    public static void commandEvent(CommandEvent event) {
        if (event.getSender() instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.getSender();
            if (isInFlightMode(player)) {
                event.setCanceled(true);
                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You cannot use commands whilst in flight mode.");
            }
        }
    }

    @SubscribeEvent
    public static void playerDisconnect(PlayerEvent.PlayerLoggedOutEvent event) {
        ITardisCapability capability = event.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);

        if (capability.getInFlight()) {
            capability.setResetLogin(true);
            capability.setInFlight(false);
        }

        // Drops any pending ownership request held for this player so it does not outlive the
        // session.
        CommandTardisOwnership.requests.remove(event.player);
    }

    @SubscribeEvent
    public static void playerConnect(PlayerEvent.PlayerLoggedInEvent event) {
        ITardisCapability capability = event.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);

        boolean shouldBeReset = capability.getResetLogin();

        if (event.player instanceof EntityPlayerMP) {
            if (shouldBeReset) {
                PlayerUtils.TARDIS.resetPlayer(event.player);
                capability.setResetLogin(false);
                BlockPos tPos = capability.getTardisPos();
                float rotPitch = capability.getPitch();
                float rotYaw = capability.getYaw();

                TeleportUtils.teleportToDimension(event.player, DMDimensions.DIM_TARDIS_ID, (double)tPos.func_177958_n(), (double)tPos.func_177956_o(), (double)tPos.func_177952_p(), rotYaw, rotPitch);

                CommandTardisOwnership.requests.remove(event.player);
            }
        }
    }

    /**
     * Tests the block at the player's x and z, at height ceil(field_70163_u) - 1. At 64.0 that is
     * block 63; at 64.2 it is block 64. Any material other than Material.field_151579_a counts as
     * ground.
     */
    public static boolean onGround(EntityPlayer player) {
        BlockPos pos = new BlockPos(player.func_180425_c().func_177958_n(), Math.ceil(player.field_70163_u) - 1, player.func_180425_c().func_177952_p());
        IBlockState blockState = player.field_70170_p.func_180495_p(pos);
        return blockState.func_185904_a() != Material.field_151579_a;
    }

    @SubscribeEvent
    public static void disableAttack(LivingAttackEvent event) {
        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
            if (isInFlightMode(player)) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void disableItemUse(PlayerInteractEvent.RightClickItem event) {
        if (isInFlightMode(event.getEntityPlayer())) {
            if (event.isCancelable()) {
                event.setCanceled(true);
            }
        }

    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
    }
}

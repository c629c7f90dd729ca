/*
 * Runs flight mode, in which a player acts as a TARDIS. Each player update spins the capability's
 * rotation, wears down and heals the linked TardisData health, and shakes a damaged TARDIS. After
 * a held landing, it places a TARDIS block at the player and teleports them into the interior
 * dimension. Per-player state lives in the FLIGHTMODE_CAP capability, while the static shake and
 * heal timers are shared by every player. Other handlers cancel hurt, death, attack, interaction,
 * item-use and command events while isInFlightMode is true, and the logout and login handlers turn
 * an interrupted flight into a teleport at the next login.
 */
package com.quasaren.common.event;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.TeleportUtils;
import com.quasaren.utils.WorldUtils;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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
public class TardisHandler
{
    /**
     * These fields are static, so all flying players advance and read the same shake timer and
     * direction.
     */
    private static float shakeTimer = 0.0f;
    private static float shakeX = 0.0f;
    private static float shakeZ = 0.0f;
    /**
     * The heal counter is also shared; every player update that finds TARDIS data advances it by
     * one.
     */
    private static int timer = 0;
    
    @SubscribeEvent
    public static void LivingUpdateEvent(LivingEvent.LivingUpdateEvent event)
    {
        if (event.getEntity() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.getEntity();

            // The capability is used without a null check, so every player reaching this handler
            // must have it attached.
            ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);

            // Returns null when the capability's TARDIS ID has no record in DMTardis, and each
            // later use checks for that.
            TardisData data = DMTardis.getTardis(capa.getTARDISID());

            if (capa.getInFlight())
            {

                if (!onGround(player))
                {
                    if (capa instanceof CapabilityTardis)
                    {
                        // Rotation advances by (1 + spin) * 6 degrees per tick, that is 6 plus
                        // three times field_70721_aZ. With that field at 0.4, the step is 7.2
                        // degrees.
                        float spin = player.field_70721_aZ * 0.5F;
                        capa.setRotation(capa.getRotation() + (1 + spin) * 6);
                        // Wraps the angle into (0, 360]; for example, 357 + 6 = 363 becomes 3.
                        if (capa.getRotation() > 360)
                        {
                            capa.setRotation(capa.getRotation() - 360);
                        }
                        if (capa.getRotation() <= 0)
                        {
                            capa.setRotation(capa.getRotation() + 360);
                        }
                    }

                    // While any of the three checked player fields is set, the TARDIS plays the
                    // landing sound and smokes. It loses 1 health each time shakeTimer, rising by
                    // 0.1 per tick, passes 1, which is about every eleventh such tick.
                    if (player.field_70132_H || player.field_70123_F || player.field_70124_G)
                    {
                        player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, DMSounds.tardisLand, SoundCategory.PLAYERS, 1.0f, 1f);
                        player.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, player.field_70165_t + ((player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N), player.field_70163_u + (player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O), player.field_70161_v + ((player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N), -player.field_70159_w, 0.1D, -player.field_70179_y);

                        if (shakeTimer < 1)
                        {
                            shakeTimer += 0.1F;
                        }
                        else
                        {
                            shakeTimer = 0;
                            if (data != null)
                            {
                                data.setTardisHealth(data.getTardisHealth() - 1);
                            }
                        }
                    }

                }

            }

            if (data != null)
            {
                // One heal step takes 30 * 60 = 1800 counted updates. Because the counter is
                // shared, more players with TARDIS data make it run faster.
                if (timer < 30 * 60)
                {
                    timer++;
                }
                else
                {
                    timer = 0;

                    if (data.getTardisHealth() < 100)
                    {
                        data.setTardisHealth(data.getTardisHealth() + 1);
                    }
                    // Stepping from 20 on to 21 means a heal from 19 skips 20, so the malfunction
                    // branch below is not triggered by healing.
                    if (data.getTardisHealth() == 20)
                    {
                        data.setTardisHealth(data.getTardisHealth() + 1);
                    }
                }

                // Fires only at exactly 20 health in flight: health drops to 19 and both sounds
                // play, so the effect happens once per crossing rather than every tick.
                if (data.getTardisHealth() == 20 && capa.getInFlight())
                {
                    data.setTardisHealth(data.getTardisHealth() - 1);
                    player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, DMSounds.bbExplode, SoundCategory.PLAYERS, 1.0f, 1f);
                    player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, DMSounds.tardis_malfunction, SoundCategory.PLAYERS, 1.0f, 1f);
                }

                if (data.getTardisHealth() < 20 && capa.getInFlight())
                {
                    player.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, player.field_70165_t + ((player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N), player.field_70163_u + (player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O), player.field_70161_v + ((player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * player.field_70130_N), -player.field_70159_w, 0.1D, -player.field_70179_y);
                    if (data.getTardisHealth() < 1)
                    {
                        data.setTardisHealth(1);
                    }
                    if (!onGround(player))
                    {

                        // A shake cycle runs for about 100 ticks at 0.01 per tick. Each tick adds
                        // a sixth of shakeX and shakeZ, each drawn from [-1, 1), to two motion
                        // fields, and a value in [-0.25, 0.25) to a third. The collision branch
                        // above advances this same timer.
                        if (shakeTimer < 1)
                        {
                            shakeTimer += 0.01F;
                            player.field_70159_w += shakeX / 6;
                            player.field_70179_y += shakeZ / 6;
                            player.field_70181_x += (Math.random() - 0.5D) / 2;
                        }
                        else
                        {
                            shakeTimer = 0;
                            shakeX = ((float) Math.random() * 2 - 1);
                            shakeZ = ((float) Math.random() * 2 - 1);
                        }
                    }
                }
            }

            // Counts grounded flight ticks. The count is reset further down whenever the player
            // leaves the ground, so the 32-tick landing needs an unbroken stay.
            if (onGround(player) && capa.getInFlight())
            {
                capa.setTicksOnground(capa.getTicksOnground() + 1);
            }

            if (player instanceof EntityPlayerMP)
            {
                EntityPlayerMP p = (EntityPlayerMP) player;


                if (capa.getInFlight() && capa instanceof CapabilityTardis)
                {
                    // Syncs once while requestedSent is false, then sets the flag so later ticks
                    // skip the sync.
                    if (!((CapabilityTardis) capa).requestedSent)
                    {
                        capa.syncToPlayer();
                        ((CapabilityTardis) capa).requestedSent = true;
                    }
                }

                if (onGround(p) && capa.getInFlight())
                {
                    // A landing needs at least 32 grounded ticks and all of the player and
                    // material checks to pass. It also needs a dimension other than the TARDIS
                    // interior, so it cannot start inside it.
                    if (capa.getTicksOnground() >= 32 && p.func_70093_af() && player.func_70055_a(Material.field_151579_a) && !player.func_70090_H() && !player.func_180799_ab() && player.field_70170_p.field_73011_w.getDimension() != DMDimensions.DIM_TARDIS_ID)
                    {
                        // Flight state is cleared before the block is placed and the player is
                        // moved, so the player is out of flight even if the teleport below fails.
                        capa.syncToPlayer();
						capa.setInFlight(false);
						capa.setTicksOnground(0);
                        PlayerUtils.TARDIS.resetPlayer(p);

                        if (data != null)
                        {
                            data.setInFlight(false);
                            data.setInFlightMode(false);

                            // The exterior position, taken from the player's block position this
                            // tick, is saved with the rotation before the player leaves.
                            data.setCurrentTardisPosition(WorldUtils.blockPosToVec3(player.func_180425_c()));
                            data.setTravelRotation(capa.getRotation());
                            TardisSaveHandler.saveTardis(data);
                        }

                        // The interior coordinates and view angles come from the capability and
                        // are read before the teleport.
                        BlockPos tPos = capa.getTardisPos();
                        float pitch = capa.getPitch();
                        float yaw = capa.getYaw();

                        World w = player.func_130014_f_();

                        BlockPos pos = p.func_180425_c();
                        // Places the TARDIS block where the player stands. Its tile entity is
                        // given the data, rotation and ID of this flight, then flagged through
                        // func_70296_d and markBlockForUpdate.
                        w.func_175656_a(pos, DMBlocks.TARDIS.func_176223_P());
                        TileEntity te = w.func_175625_s(pos);
                        if (te instanceof TileEntityTardis)
                        {
                            if (data != null)
                            {
                                ((TileEntityTardis) te).tempTardisData = data;
                            }
                            ((TileEntityTardis) te).rotation = capa.getRotation();
                            ((TileEntityTardis) te).tardisID = capa.getTARDISID();
                            te.func_70296_d();
                            WorldUtils.markBlockForUpdate(w, pos);
                        }
                        try
                        {
                            TeleportUtils.teleportToDimension(p, DMDimensions.DIM_TARDIS_ID, tPos.func_177958_n(), tPos.func_177956_o(), tPos.func_177952_p(), yaw, pitch);
                        }
                        catch (Exception e)
                        {
                            // A teleport failure is only printed, and the placed block and the
                            // cleared flight state stay as they are.
                            e.printStackTrace();
                        }
                    }


                    // GROUND //
                    if (capa.getTicksOnground() == 1)
                    {
                        // The count was raised earlier in this same update, so a value of 1 marks
                        // the first grounded tick and the sound plays once per touchdown.
                        p.field_70170_p.func_184148_a(null, p.field_70165_t, p.field_70163_u, p.field_70161_v, DMSounds.tardisLand, SoundCategory.PLAYERS, 1.0f, 1f);
                    }
                }
                // Leaving the ground restarts the landing count, and the zero is synced to the
                // player.
                if (!onGround(p) && capa.getInFlight() && capa.getTicksOnground() != 0)
                {
                    capa.setTicksOnground(0);
                    capa.syncToPlayer();
                }


                if (isInFlightMode(p))
                {
                    // Four player ability fields are overwritten on every flying tick, so changes
                    // made to them elsewhere do not last during flight.
                    p.field_71075_bZ.field_75101_c = true;
                    p.field_71075_bZ.field_75099_e = false;
                    p.field_71075_bZ.field_75102_a = false;
                    p.field_71075_bZ.field_75100_b = true;
                }
            }
        }


    }

    @SubscribeEvent
    public static void onAttacked(LivingHurtEvent e)
    {
        if (e.getEntity() instanceof EntityPlayerMP)
        {
            EntityPlayer player = (EntityPlayer) e.getEntity();
            if (isInFlightMode(player))
            {
                e.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void deathEvent(LivingDeathEvent e)
    {
        if (e.getEntity() != null)
        {
            if (e.getEntity() instanceof EntityPlayerMP)
            {
                EntityPlayerMP player = (EntityPlayerMP) e.getEntity();
                if (isInFlightMode(player))
                {
                    // Together with onAttacked, this keeps a flying server player alive whatever
                    // the damage source.
                    e.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void loginReset(PlayerEvent.PlayerLoggedOutEvent e)
    {
        EntityPlayer player = e.player;

        ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
        // A player who logs out mid-flight gets resetLogin set, so playerConnect moves them into
        // the interior at the next login. Flight is then cleared in any case, and the record is
        // saved out of flight.
        if (capa.getInFlight())
        {
            capa.setResetLogin(true);
        }
        capa.setInFlight(false);

        TardisData data = DMTardis.getTardis(capa.getTARDISID());

        if (data != null)
        {
            data.setInFlight(false);
            data.setInFlightMode(false);
            TardisSaveHandler.saveTardis(data);
        }
    }

    @SubscribeEvent
    public static void playerInteract(PlayerInteractEvent e)
    {
        Entity entity = e.getEntity();
        if (entity instanceof EntityPlayerMP)
        {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            if (isInFlightMode(player))
            {
                e.setCanceled(true);
            }
        }
    }

    /**
     * Returns false for players without the capability, so the cancelling handlers leave those
     * players alone.
     */
    public static boolean isInFlightMode(EntityPlayer player)
    {
        boolean b = false;

        if (player.hasCapability(CapabilityTardis.FLIGHTMODE_CAP, null))
        {
            b = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).getInFlight();
        }
        return b;
    }

    @SubscribeEvent
    public static void commandEvent(CommandEvent c)
    {
        if (c.getSender() instanceof EntityPlayerMP)
        {
            EntityPlayerMP player = (EntityPlayerMP) c.getSender();
            if (isInFlightMode(player))
            {
                c.setCanceled(true);
                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You cannot use commands whilst in flight mode.");
            }
        }
    }

    @SubscribeEvent
    public static void playerDisconnect(PlayerEvent.PlayerLoggedOutEvent e)
    {
        ITardisCapability capa = e.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
        // Runs on logout as well and sets the same flag, but only while the capability still
        // reports flight.
        if (capa.getInFlight())
        {
            capa.setResetLogin(true);
            capa.setInFlight(false);
        }
    }

    @SubscribeEvent
    public static void playerConnect(PlayerEvent.PlayerLoggedInEvent e)
    {
        ITardisCapability capa = e.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
        boolean b = capa.getResetLogin();

        // The flag is cleared before the teleport, so the move happens once per interrupted
        // flight.
        if (e.player instanceof EntityPlayerMP && b)
        {
            PlayerUtils.TARDIS.resetPlayer(e.player);
            capa.setResetLogin(false);

            BlockPos tPos = capa.getTardisPos();
            float pitch = capa.getPitch();
            float yaw = capa.getYaw();
            TeleportUtils.teleportToDimension((Entity) e.player, DMDimensions.DIM_TARDIS_ID, tPos.func_177958_n(), tPos.func_177956_o(), tPos.func_177952_p(), yaw, pitch);
        }
    }

    public static boolean onGround(EntityPlayer player)
    {
        // Reads the block at the player's x and z and at ceil(height) - 1. At height 64.0 that is
        // block 63, and at 64.3 it is block 64. Any material other than air counts as ground.
        BlockPos pos = new BlockPos(player.func_180425_c().func_177958_n(), Math.ceil(player.field_70163_u) - 1, player.func_180425_c().func_177952_p());
        IBlockState blip = player.field_70170_p.func_180495_p(pos);
        boolean b = !(blip.func_185904_a() == Material.field_151579_a);
        return b;
    }

    @SubscribeEvent
    public static void disableAttack(LivingAttackEvent e)
    {
        if (e.getSource().func_76346_g() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) e.getSource().func_76346_g();
            if (isInFlightMode(player))
            {
                e.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void disableItemUse(PlayerInteractEvent.RightClickItem e) {
        if (isInFlightMode(e.getEntityPlayer())) {
            // setCanceled is called only on events that report themselves cancelable.
            if (e.isCancelable()) {
                e.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event)
    {
    }
}

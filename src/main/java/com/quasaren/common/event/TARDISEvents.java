/*
 * Forge event handlers that keep a player in a flight state while an EntityTardis is the first
 * element of the player's func_184188_bt(), and that guard that state. The tick handler removes a
 * Tardis when func_184218_aH is false after its first 20 ticks. It also counts each player's
 * consecutive ground ticks in ticksOnGround, keyed by UUID, so that sneaking after 32 of them ends
 * the flight. The join handler rebuilds the flight from the saved "flight_mode" flags. The death,
 * interact, hurt and command handlers cancel events for players who are carrying a Tardis.
 */
package com.quasaren.common.event;

import com.quasaren.common.data.PersistantDataManager;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.entity.EntityTardis;
import com.quasaren.main.TheDalekMod;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_EnterFlightMode;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TARDISEvents {

    /**
     * The count of consecutive on-ground ticks for each player while carrying a Tardis. A player's
     * entry is removed when they leave the ground or when sneaking ends the flight.
     */
    private final Map<UUID, Integer> ticksOnGround = new HashMap<>();

    /**
     * The early return on field_72995_K means both the Tardis cleanup and the ground-tick map are
     * handled only when that flag is false.
     */
    @SubscribeEvent
    public void LivingUpdateEvent(LivingEvent.LivingUpdateEvent event) {
        Entity entity = event.getEntityLiving();
        if(entity.field_70170_p.field_72995_K) return;
        if (entity instanceof EntityTardis) {
            EntityTardis tardis = (EntityTardis) entity;
            // A Tardis that is 20 ticks old or younger is left alone even if func_184218_aH is
            // false, so a newly spawned one gets 20 ticks of grace.
            if (tardis.field_70173_aa > 20 && !tardis.func_184218_aH()) {
                tardis.func_70106_y();
            }
            // Inside a WorldProviderTardis world, a player who is this Tardis's func_184187_bx is
            // reset on every tick that this holds.
            if (tardis.field_70170_p.field_73011_w instanceof WorldProviderTardis && tardis.func_184187_bx() != null && tardis.func_184187_bx() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) tardis.func_184187_bx();
                PlayerUtils.TARDIS.resetPlayer(player);
            }
        }
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The count is 0 when the player has no entry yet.
            int TicksOnGround = ticksOnGround.getOrDefault(player.func_110124_au(), 0);

            if (player.field_70170_p.field_73011_w instanceof WorldProviderTardis) {
                EntityPlayer p = player;
                // In the Tardis dimension, a player whose field_75101_c is true while
                // func_184812_l_ is false is reset and logged on every such tick.
                if (p.field_71075_bZ.field_75101_c && !p.func_184812_l_()) {
                    PlayerUtils.TARDIS.resetPlayer(player);
                    TheDalekMod.LOG.debug("Reset " + p.func_70005_c_() + "'s state of mind....");
                }
            }

            if (player.func_184207_aI() && player.func_184188_bt().get(0) instanceof EntityTardis) {
                if (player.field_70122_E) {
                    TicksOnGround++;
                    ticksOnGround.put(player.func_110124_au(), TicksOnGround);
                    // For example, after 33 straight ground ticks, sneaking removes the first
                    // element and resets the player. If the player does not sneak, the count keeps
                    // rising, so sneaking at any later tick also ends the flight.
                    if (TicksOnGround > 32 && player.func_70093_af()) {
                        ticksOnGround.remove(player.func_110124_au());
                        player.func_184188_bt().get(0).func_70106_y();
                        PlayerUtils.TARDIS.resetPlayer(player);
                    }
                } else {
                    // Leaving the ground clears the entry, so the 32 ticks must be consecutive.
                    TicksOnGround = 0;
                    ticksOnGround.remove(player.func_110124_au());
                }
            }
        }
    }

    /**
     * Does nothing unless the joining player's persistent "flight_mode" flag is true; in that case
     * "flight_mode_tid" supplies the ID for a replacement Tardis.
     */
    @SubscribeEvent
    public void EntityJoinWorldEvent(EntityJoinWorldEvent event)
    {
        Entity entity = event.getEntity();
        if (entity instanceof EntityPlayer) {
            EntityPlayer playerIn = (EntityPlayer) entity;
            if(PersistantDataManager.getBoolean((EntityPlayer) entity, "flight_mode")){
                int tardisID = PersistantDataManager.getInt((EntityPlayer) entity, "flight_mode_tid");
                // The size check comes first, so get(0) is never called on an empty list.
                boolean isInFlight = playerIn.func_184188_bt().size() > 0 && playerIn.func_184188_bt().get(0) instanceof EntityTardis;
                // A player who already carries a Tardis in DIM_TARDIS_ID has func_184226_ay called
                // and the flag cleared, and the rest of the handler is skipped.
                if(isInFlight && playerIn.field_70170_p.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID){
                    playerIn.func_184226_ay();
                    PersistantDataManager.saveBoolean(playerIn, "flight_mode", false);
                    return;
                }
                // A new Tardis is spawned only when field_72995_K is false and the player is not
                // already carrying one. It takes the player's position through func_82149_j and is
                // attached to the player with func_184205_a.
                if (!playerIn.field_70170_p.field_72995_K) {
                    if(!isInFlight) {
                        EntityTardis tardis = new EntityTardis(playerIn.func_130014_f_());
                        tardis.func_82149_j(playerIn);
                        tardis.setTardisID(tardisID);
                        tardis.setPlayerUUID(playerIn.func_110124_au());
                        playerIn.func_130014_f_().func_72838_d(tardis);
                        tardis.func_184205_a(playerIn, true);
                    }
                }
                // These ability and state changes run on either side whenever the flag is set and
                // the handler did not return above.
                playerIn.field_71075_bZ.field_75100_b = true;
                playerIn.func_70095_a(false);

                if (!playerIn.field_71075_bZ.field_75101_c) {
                    playerIn.field_71075_bZ.field_75101_c = true;
                }

                playerIn.field_70160_al = false;
                playerIn.func_70637_d(false);
                playerIn.field_71075_bZ.field_75102_a = true;
                playerIn.field_70181_x += 8;

                playerIn.eyeHeight = 2;
                playerIn.func_71016_p();

                // If func_184188_bt() is empty or its first element is not an EntityTardis, the
                // exception is swallowed and no packet is sent. Otherwise the Tardis is written to
                // NBT and sent, along with the player's UUID, to everyone within 40 blocks in the
                // same dimension.
                try {
                    EntityTardis tardis = (EntityTardis)playerIn.func_184188_bt().get(0);
                    NBTTagCompound tag = new NBTTagCompound();
                    tardis.func_189511_e(tag);
                    PacketHandler.INSTANCE.sendToAllAround(new Packet_EnterFlightMode(tag, playerIn.func_110124_au()), new NetworkRegistry.TargetPoint(playerIn.func_130014_f_().field_73011_w.getDimension(), playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 40));
                }catch(Exception e) {}
            }
        }
    }

    /**
     * A server player who carries a Tardis is kept alive by cancelling the death, clearing
     * field_70128_L and calling func_70606_j(20). A Tardis for which func_184218_aH is true gets
     * the same treatment with 2000.
     */
    @SubscribeEvent
    public void deathEvent(LivingDeathEvent e) {
        if (e.getEntity() != null && e.getEntity() instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) e.getEntity();
            if (player.func_184188_bt() == null || player.func_184188_bt().size() <= 0 || !(player.func_184188_bt().get(0) instanceof EntityTardis))
                return;
            e.setCanceled(true);
            player.field_70128_L = false;
            player.func_70606_j(20);
            PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Cannot die whilst flying the Tardis");
        }
        if (e.getEntityLiving() != null && e.getEntityLiving() instanceof EntityTardis) {
            EntityTardis t = (EntityTardis) e.getEntityLiving();
            if (t.func_184218_aH()) {
                e.setCanceled(true);
                t.field_70128_L = false;
                t.func_70606_j(2000);
            }
        }
    }

    /**
     * Cancels every interaction by a server player who carries a Tardis; all other entities fall
     * through unchanged.
     */
    @SubscribeEvent
    public void playerInteract(PlayerInteractEvent e) {
        Entity entity = e.getEntity();
        if (entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            if (e.getEntityLiving().func_184188_bt() == null || e.getEntityLiving().func_184188_bt().size() <= 0 || !(e.getEntityLiving().func_184188_bt().get(0) instanceof EntityTardis))
                return;
            e.setCanceled(true);
        }
    }

    /**
     * Decides by who dealt the damage, not who took it: damage whose func_76346_g is a player
     * carrying a Tardis is cancelled for any victim.
     */
    @SubscribeEvent
    public void hurtEvent(LivingHurtEvent e) {
        Entity entity = e.getEntity();
        if (e.getSource().func_76346_g() instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) e.getSource().func_76346_g();
            if (player.func_184188_bt() == null || player.func_184188_bt().size() <= 0 || !(player.func_184188_bt().get(0) instanceof EntityTardis))
                return;
            e.setCanceled(true);
        }
    }

    /**
     * Blocks every command sent by a player who carries a Tardis and tells them why; senders that
     * are not players are never affected.
     */
    @SubscribeEvent
    public void commandEvent(CommandEvent c) {
        if (c.getSender() instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) c.getSender();
            if (player.func_184188_bt() == null || player.func_184188_bt().size() <= 0 || !(player.func_184188_bt().get(0) instanceof EntityTardis))
                return;
            c.setCanceled(true);
            PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You cannot use commands whilst in flight mode.");

        }
    }
}

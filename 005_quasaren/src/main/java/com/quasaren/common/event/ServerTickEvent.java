/*
 * Forge event handlers that guard the TARDIS dimension and apply queued world edits. Interaction
 * in the TARDIS dimension is limited to the player's own TARDIS, and explosions near a TARDIS tile
 * entity reduce its stored health. Death drops for certain named players gain a fixed item stack.
 * Three tick handlers drain shared static lists from the front: blockData restores blocks after a
 * delay, the boundary handler rebuilds the boundary schematic around the head of
 * DMSchematics.TARDIS_BOUNDARIES over several ticks using the bl countdown, and the second
 * serverTick applies one SchematicUtils chunk per world tick.
 */
package com.quasaren.common.event;

import com.quasaren.common.block.tardis.BlockTardis;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.data.BlockData;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.WorldUtils;
import com.quasaren.utils.world.SchematicUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class ServerTickEvent {
    /**
     * Pending block restores read by serverTick(TickEvent.ServerTickEvent), which rewrites and
     * removes each entry once it is older than 2500 ms.
     */
    public static List<BlockData> blockData = new ArrayList<>();



    @SubscribeEvent
    public static void onFlightCollide(LivingEvent.LivingUpdateEvent event){

    }

    /**
     * Applies only while the griefing option is on and the player is in the TARDIS dimension; the
     * player's capability supplies the TARDIS ID whose stored data decides what may be touched.
     */
    @SubscribeEvent
    public static void stopTARDISGrief(PlayerInteractEvent event) {
        if (DMConfig.tardis.stopTARDISGriefing) {
            if (event.getEntityPlayer().field_70170_p.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID) {
                EntityPlayer player = event.getEntityPlayer();
                ITardisCapability capa = (ITardisCapability)player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
                int tardisID = capa.getTARDISID();
                TardisData data = DMTardis.getTardis(tardisID);
                // Only x and z of the clicked position are checked against the TARDIS area, so
                // height plays no part; either a position outside the area or a missing permission
                // blocks the action.
                if (!DMTardis.isCoordinateInTARDIS(event.getPos().func_177958_n(), event.getPos().func_177952_p(), data) || !DMTardis.hasPermission(data, player)) {
                    // The player's tick counter modulo 8 is below 2 on two of every eight ticks,
                    // so the warning is throttled rather than sent every tick while the player
                    // keeps clicking.
                    if (player.field_70173_aa % 8 < 2)
                        PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Cannot Interact outside of your TARDIS");
                    // Forge does not mark the empty-hand click events as cancelable, and calling
                    // setCanceled on such an event throws, so they are let through.
                    if (!(event instanceof PlayerInteractEvent.LeftClickEmpty) && !(event instanceof PlayerInteractEvent.RightClickEmpty))
                        event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onExplosion(ExplosionEvent event) {
        // Only the Start phase is handled, which fires once per explosion before any blocks are
        // affected.
        if (!(event instanceof ExplosionEvent.Start)) return;
        World world = event.getWorld();
        // Converting the explosion's double coordinates to a BlockPos floors them to the
        // containing block.
        BlockPos center = new BlockPos(event.getExplosion().getPosition().field_72450_a, event.getExplosion().getPosition().field_72448_b, event.getExplosion().getPosition().field_72449_c);
        int radius = 6;
        // Scans a cube of 13 blocks per side around the centre, 2197 positions for every
        // explosion.
        for (BlockPos pos : BlockPos.func_191532_a(center.func_177958_n() - radius, center.func_177956_o() - radius, center.func_177952_p() - radius,
                center.func_177958_n() + radius, center.func_177956_o() + radius, center.func_177952_p() + radius)) {
            if (world.func_180495_p(pos).func_177230_c() instanceof BlockTardis) {
                if(world.func_175625_s(pos) instanceof TileEntityTardis){
                    TileEntityTardis tile = (TileEntityTardis) world.func_175625_s(pos);
                    // A TARDIS tile entity without temporary data is skipped, as health is read
                    // from and written to that object.
                    if (tile.tempTardisData != null) {
                        // Source weighting: a wither gives 7, a creeper gives 6 when func_70830_n
                        // is true and 3 otherwise, a player gives 4, anything else, including no
                        // source, stays at 1.
                        int multiplier = 1;
                        if (event.getExplosion().func_94613_c() instanceof EntityWither) {
                            multiplier = 7;
                        }
                        else if (event.getExplosion().func_94613_c() instanceof EntityCreeper) {
                            if (((EntityCreeper)event.getExplosion().func_94613_c()).func_70830_n()) {
                                multiplier = 6;
                            } else {
                                multiplier = 3;
                            }
                        }
                        else if (event.getExplosion().func_94613_c() instanceof EntityPlayer) {
                            multiplier = 4;
                        }
                        double x = event.getExplosion().getPosition().field_72450_a - tile.func_174877_v().func_177958_n();
                        double y = event.getExplosion().getPosition().field_72448_b - tile.func_174877_v().func_177956_o();
                        double z = event.getExplosion().getPosition().field_72449_c - tile.func_174877_v().func_177952_p();
                        double distance = MathHelper.func_76133_a(x*x + y*y + z*z);
                        // Falls off with distance from the tile's block corner: a wither at
                        // distance 3 gives 2000*7/(3+1) = 3500, and the +1 keeps distance 0 from
                        // dividing by zero.
                        int damage = (int) (2000 * multiplier / (distance + 1));
                        int health = tile.tempTardisData.getTardisHealth();
                        // Explosions cost a flat amount of health unless the force field is up
                        if(!tile.forceField){
                            tile.tempTardisData.setTardisHealth(health - 20);
                        }
                    }
                }
            }
        }
    }

    /**
     * When a server player dies, the player's name from the command sender is matched against
     * fixed names and the matching stack is dropped at the player's position.
     */
    @SubscribeEvent
    public static void onMobDrops(LivingDropsEvent event){
        if(event.getEntity() instanceof EntityPlayerMP){
            EntityPlayerMP player = (EntityPlayerMP)  event.getEntity();

            if(player.func_174793_f().func_70005_c_().equals("SampleUserA")){
                player.func_145779_a(Item.func_150898_a(Blocks.field_150330_I),64);

            }
            if(player.func_174793_f().func_70005_c_().equals("SampleUserB")){
                player.func_145779_a(Item.func_150898_a(Blocks.field_150335_W),3);
            }
            if(player.func_174793_f().func_70005_c_().equals("SampleUserC")){
                player.func_145779_a(Item.func_150898_a(Blocks.field_150328_O),1);
            }
        }
    }

    @SubscribeEvent
    public static void serverTick(TickEvent.ServerTickEvent event) {
        // The index is walked by hand because entries are removed during the loop.
        for (int i = 0; i < blockData.size(); i++) {
            BlockData tempData = blockData.get(i);
            // An entry is restored only after 2500 ms of wall-clock time have passed since its
            // stored time, independent of tick rate.
            if (tempData.getTime() + 2500 < System.currentTimeMillis()) {
                // Looks up the server world for the dimension stored with the entry, so restores
                // can target any loaded dimension.
                World w = TheDalekMod.FML.getMinecraftServerInstance().func_71218_a(tempData.getDimension());
                w.func_175656_a(tempData.getPos(), tempData.getBlock());
                // Stored tile entity data is read back into the tile entity at that position after
                // the block is placed, so the block must be set first for the tile entity to
                // exist.
                if (tempData.getTileEntityData() != null) {
                    if (tempData.getPos() != null) {
                        TileEntity t = w.func_175625_s(tempData.getPos());
                        if (t != null && tempData.getTileEntityData() != null)
                            t.func_145839_a(tempData.getTileEntityData());
                    }
                }

                // After removal the later entries shift left, so decrementing i makes the next
                // loop pass read the element that moved into this slot.
                blockData.remove(i);
                i--;
            }
        }
    }
    /**
     * Countdown into the boundary block list, starting at its full size when the class loads; it
     * falls to 0 as blocks are placed and is then reset for the next queued boundary.
     */
    private static int bl = DMSchematics.TARDISBoundary.blocks.size();

    // Restores the boundary schematic around the first queued position, an eighth of its blocks per tick
    @SubscribeEvent
    public static void TARDISboundary(TickEvent.WorldTickEvent event){
        // Nothing happens until at least one boundary origin is queued and the boundary schematic
        // holds blocks.
        if(DMSchematics.TARDIS_BOUNDARIES != null && DMSchematics.TARDIS_BOUNDARIES.size() > 0){
            if(DMSchematics.TARDISBoundary.blocks != null && DMSchematics.TARDISBoundary.blocks.size() > 0){
                if(DMSchematics.TARDIS_BOUNDARIES.get(0) != null){
                    if(bl > 0){
                        // Handles size/8 blocks per event, in integer division: with 803 blocks,
                        // 100 per event, so bl is 3 after eight events and the ninth places the
                        // last 3.
                        for(int i = 0; i < DMSchematics.TARDISBoundary.blocks.size() / 8; i++){
                            for(int y = 0; y < 1; y++){
                                // Guards the case where bl reaches 0 part way through an event, as
                                // with the last 3 blocks in the 803 example, so no index below 0
                                // is read.
                                if(bl != 0){
                                    bl--;
                                    // The schematic's relative position is offset by the head of
                                    // the boundary queue to give the world position in the TARDIS
                                    // dimension.
                                    IBlockState block = TheDalekMod.FML.getMinecraftServerInstance().func_71218_a(DMConfig.dimensionIDs.Tardis_Dimension_ID).func_180495_p(DMSchematics.TARDISBoundary.blocks.get(bl).getPos().func_177982_a(DMSchematics.TARDIS_BOUNDARIES.get(0).func_177958_n(), DMSchematics.TARDIS_BOUNDARIES.get(0).func_177956_o(), DMSchematics.TARDIS_BOUNDARIES.get(0).func_177952_p()));
                                    // Block states are compared by reference; only positions whose
                                    // state differs are rewritten.
                                    if(block != DMSchematics.TARDISBoundary.blocks.get(bl).getState()){
                                        WorldUtils.setBlockFast(TheDalekMod.FML.getMinecraftServerInstance().func_71218_a(DMConfig.dimensionIDs.Tardis_Dimension_ID), DMSchematics.TARDISBoundary.blocks.get(bl).getPos().func_177982_a(DMSchematics.TARDIS_BOUNDARIES.get(0).func_177958_n(), DMSchematics.TARDIS_BOUNDARIES.get(0).func_177956_o(), DMSchematics.TARDIS_BOUNDARIES.get(0).func_177952_p()), DMSchematics.TARDISBoundary.blocks.get(bl).getState(), 2);
                                    }
                                }
                            }
                        }

                    }
                    else {
                        // Once the countdown is spent, it is refilled and the finished origin is
                        // dropped, so the next queued boundary starts on a later event.
                        bl = DMSchematics.TARDISBoundary.blocks.size();
                        DMSchematics.TARDIS_BOUNDARIES.remove(0);
                    }

                }

            }
        }
    }

    /**
     * Each world tick event applies the whole of the first queued schematic chunk and then removes
     * it, so chunks are built in queue order, one per event.
     */
    @SubscribeEvent
    public static void serverTick(TickEvent.WorldTickEvent event) {
        if (SchematicUtils.generationQueue != null && SchematicUtils.generationQueue.size() > 0) {
            SchematicUtils.SchematicChunk chunk = SchematicUtils.generationQueue.get(0);
            // The chunk names its own dimension, so the target world is looked up on the server
            // rather than taken from the event.
            World w = event.world.func_73046_m().func_71218_a(chunk.getWorld());
            for (SchematicUtils.SchematicChunk.SchematicChunkBlockState bs : chunk.getBlocks()) {
                // A block updater, when present, replaces the block itself and the other cases are
                // skipped.
                if (bs.getBlockUpdater() != null) {
                    bs.getBlockUpdater().replaceBlock(w, bs.getPos());
                } else if (bs.getBlock() == null || bs.getBlock().func_177230_c().func_176223_P() != w.func_180495_p(bs.getPos()).func_177230_c().func_176223_P()) {
                    if (bs.getBlock() != null) {
                        WorldUtils.setBlockFast(w, bs.getPos(), bs.getBlock(), 2);
                    } else if (bs.getNbt() != null && bs.getNbt().length() > 0) {
                        TileEntity t = w.func_175625_s(bs.getPos());
                        NBTTagCompound tag = new NBTTagCompound();
                        try {
                            // If parsing fails the error is logged and the empty compound created
                            // above is used.
                            tag = JsonToNBT.func_180713_a(bs.getNbt());
                        } catch (NBTException exception) {
                            TheDalekMod.LOG.error(exception);
                        }
                        boolean setup = true;
                        // A DMTileEntityBase with ignoreSetup set keeps its own state, while other
                        // tile entities are always set up.
                        if (t instanceof DMTileEntityBase) setup = !((DMTileEntityBase) t).ignoreSetup;

                        if (t != null && setup) {
                            if (tag != null) {
                                // The position keys are overwritten with the block's real
                                // coordinates, so the tile entity keeps this position after
                                // reading the tag.
                                tag.func_74768_a("x", bs.getPos().func_177958_n());
                                tag.func_74768_a("y", bs.getPos().func_177956_o());
                                tag.func_74768_a("z", bs.getPos().func_177952_p());
                                t.func_145839_a(tag);
                            }
                            // Marking the tile entity dirty and then flagging the block for update
                            // follows the new data.
                            t.func_70296_d();
                            WorldUtils.markBlockForUpdate(w, bs.getPos());
                        }
                    }
                }
            }
            // The chunk is removed only after all its blocks are handled.
            SchematicUtils.generationQueue.remove(0);
        }
    }
}

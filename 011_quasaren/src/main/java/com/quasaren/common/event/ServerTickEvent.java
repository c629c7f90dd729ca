/*
 * Handles three server-side jobs. At the start of each explosion, a handler scans a cube around
 * the blast for TARDIS tile entities and subtracts health from their attached data. A drops
 * handler compares the dying player's name against two fixed values. A server-tick handler
 * restores queued blocks from the shared blockData list once an entry is more than 2500 ms old.
 * The other three subscribers have empty bodies.
 */
package com.quasaren.common.event;

import com.quasaren.common.block.BlockTardis;
import com.quasaren.common.data.BlockData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.TheDalekMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class ServerTickEvent
{
    /**
     * Pending restorations, which serverTick reads and removes; entries are added from outside
     * this class. The list is static, so one list serves every dimension, and each entry carries
     * its own dimension ID.
     */
    public static List<BlockData> blockData = new ArrayList<>();

    @SubscribeEvent
    public static void onFlightCollide(LivingEvent.LivingUpdateEvent e)
    {
    }

    @SubscribeEvent
    public static void onExplosion(ExplosionEvent e)
    {
        // Forge posts explosion events for more than one phase, so handling only the start phase
        // counts each blast once.
        if (!(e instanceof ExplosionEvent.Start))
        {
            return;
        }
        World w = e.getWorld();

        BlockPos p = new BlockPos(e.getExplosion().getPosition().field_72450_a, e.getExplosion().getPosition().field_72448_b, e.getExplosion().getPosition().field_72449_c);

        // Positions from -6 to +6 on each axis around the blast are scanned, which is 13 x 13 x 13
        // = 2197 positions per explosion.
        int radius = 6;
        for (BlockPos pos : BlockPos.func_191532_a(p.func_177958_n() - radius, p.func_177956_o() - radius, p.func_177952_p() - radius, p.func_177958_n() + radius, p.func_177956_o() + radius, p.func_177952_p() + radius))
        {
            if (w.func_180495_p(pos).func_177230_c() instanceof BlockTardis && w.func_175625_s(pos) instanceof TileEntityTardis)
            {
                TileEntityTardis tile = (TileEntityTardis) w.func_175625_s(pos);
                if (tile.tempTardisData != null)
                {
                    // Any other exploder, or none, keeps strength 1. A wither gives 7, a creeper 6
                    // or 3 depending on func_70830_n, and a player 4.
                    int strength = 1;

                    if (e.getExplosion().func_94613_c() instanceof EntityWither)
                    {
                        strength = 7;
                    }
                    else if (e.getExplosion().func_94613_c() instanceof EntityCreeper)
                    {
                        if (((EntityCreeper) e.getExplosion().func_94613_c()).func_70830_n())
                        {
                            strength = 6;
                        } else {
                            strength = 3;
                        }
                    }
                    else if (e.getExplosion().func_94613_c() instanceof EntityPlayer)
                    {
                        strength = 4;
                    }
                    double x = (double) (e.getExplosion().getPosition().field_72450_a - tile.func_174877_v().func_177958_n());
                    double y = (double) (e.getExplosion().getPosition().field_72448_b - tile.func_174877_v().func_177956_o());
                    double z = (double) (e.getExplosion().getPosition().field_72449_c - tile.func_174877_v().func_177952_p());

                    double distance = MathHelper.func_76133_a(x * x + y * y + z * z);

                    // Damage falls with distance. A creeper at strength 3 that is 5 away gives
                    // 2000 * 3 / (5 + 1) = 1000, and a wither at distance 0 gives 14000. The cast
                    // truncates the result toward zero.
                    int damage = (int) (2000 * strength / (distance + 1));

                    int health = tile.tempTardisData.getTardisHealth();

                    // With forceField set, health is left unchanged. Otherwise no lower bound is
                    // applied, so health can fall below zero.
                    if (!tile.forceField)
                    {
                        // Each explosion takes health from every TARDIS found in the cube, scaled by
                        // source strength and distance.
                        tile.tempTardisData.setTardisHealth(health - damage);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onMobDrops(LivingDropsEvent event)
    {
        if (event.getEntity() instanceof EntityPlayerMP)
        {
            EntityPlayerMP e = (EntityPlayerMP) event.getEntity();

            // Compares a name string taken from the player with two fixed values. On a match,
            // func_145779_a is called with a block's item and a count of 64 or 3, and every other
            // player is unaffected.
            if (e.func_174793_f().func_70005_c_().equals("SamplePlayerA"))
            {
                e.func_145779_a(Item.func_150898_a(Blocks.field_150330_I), 64);
            }
            if (e.func_174793_f().func_70005_c_().equals("SamplePlayerB"))
            {
                e.func_145779_a(Item.func_150898_a(Blocks.field_150335_W), 3);
            }
        }
    }

    @SubscribeEvent
    public static void serverTick(TickEvent.ServerTickEvent e)
    {
        for (int i = 0; i < blockData.size(); i++)
        {
            BlockData tempData = blockData.get(i);

            // An entry is due once more than 2500 ms of wall-clock time have passed since its
            // stored time, whatever the tick rate.
            if (tempData.getTime() + 2500 < System.currentTimeMillis())
            {
                // The block state is written first, in the world of the entry's own dimension, and
                // only then is any saved tile data loaded into the tile entity now at that
                // position.
                World w = TheDalekMod.FML.getMinecraftServerInstance().func_71218_a(tempData.getDimension());
                w.func_175656_a(tempData.getPos(), tempData.getBlock());

                if (tempData.getTileEntityData() != null)
                {
                    if (tempData.getPos() != null)
                    {
                        TileEntity t = w.func_175625_s(tempData.getPos());
                        if (t != null)
                        {
                            if (tempData.getTileEntityData() != null) {
                                t.func_145839_a(tempData.getTileEntityData());
                            }
                        }
                    }
                }
                // Removing an entry shifts the later ones down by one, and decrementing i makes
                // the loop check the same index again. With [A, B] and A due at i = 0, B moves to
                // index 0 and is checked next instead of being skipped.
                blockData.remove(i);
                i--;
            }
        }
    }

    @SubscribeEvent
    public static void serverTick(TickEvent.WorldTickEvent e)
    {
        
    }

    @SubscribeEvent
    public static void serverTick(TickEvent e)
    {

    }
}

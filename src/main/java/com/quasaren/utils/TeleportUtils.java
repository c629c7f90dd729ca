/*
 * Moves players and other entities between positions and dimensions on the server. Cross-dimension
 * player moves go through the player list's transferPlayerToDimension with TeleporterSimple, whose
 * placeEntity does nothing, so each caller sets the final position afterwards, usually adding 0.5
 * to x and z. Non-player entities are serialized to NBT, removed from the source world and rebuilt
 * in the target world, so the entity that arrives can be a new object. Exceptions in the player
 * paths are caught and printed, leaving the player wherever the failure left them.
 */
package com.quasaren.utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityMinecartContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ITeleporter;

public class TeleportUtils {

    /**
     * Takes block coordinates: x and z are offset by 0.5 and y is used as given. Any exception is
     * printed and swallowed.
     */
    public static void teleportToDimension(EntityPlayerMP player, int dimension, double xPos, double yPos, double zPos, float facing, float pitch) {
        try {
            DimensionManager.createProviderFor(dimension);

            BlockPos pos = new BlockPos(xPos, yPos, zPos);
            // Returns the same player object when given one, so the positioning below applies to
            // the caller's player. A transfer happens only when the dimension differs.
            Object teleported = teleportPlayerToDimension(player.field_71133_b, player, dimension);
            if (teleported instanceof EntityPlayerMP)
            {
                EntityPlayerMP p = (EntityPlayerMP) teleported;
                // Shifting right by 4 divides by 16 rounding down, e.g. x 33 gives 2 and x -1
                // gives -1.
                p.func_71121_q().func_72863_F().func_186028_c(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
                p.field_71135_a.func_147364_a(xPos + 0.5, yPos, zPos + 0.5, facing, pitch);
                p.func_70012_b(xPos + 0.5, yPos, zPos + 0.5, facing, pitch);
                p.func_71121_q().func_72866_a(p, true);
                p.func_82242_a(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload is chosen when the argument's static type is Entity, even if it holds a
     * player; the work goes through teleportEntityDim.
     */
    public static void teleportToDimension(Entity player, int dimension, double xPos, double yPos, double zPos, float facing, float pitch) {

        if(player instanceof EntityMinecartContainer)
            ((EntityMinecartContainer)player).field_94112_b = false;

        BlockPos pos = new BlockPos(xPos, yPos, zPos);
        Object teleported = teleportEntityDim(player,pos,dimension);
        // For a player, the original reference is positioned. For any other entity, the returned
        // object is positioned instead, since teleportEntityDim may return a new entity or null,
        // and null skips this step.
        if (player instanceof EntityPlayerMP)
        {
            EntityPlayerMP p = (EntityPlayerMP) player;
            p.func_71121_q().func_72863_F().func_186028_c(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
            p.field_71135_a.func_147364_a(xPos + 0.5, yPos, zPos + 0.5, facing, pitch);
        }
        else if(teleported instanceof Entity){
            Entity entity = (Entity) teleported;
            entity.func_70012_b(xPos + 0.5, yPos, zPos + 0.5, facing, pitch);

        }

    }

    public static void teleportVortexManipulator(EntityPlayer p, int dimension, double xPos, double yPos, double zPos, float facing, float pitch)
    {
        // Runs only when the world's field_72995_K flag is false and p is an EntityPlayerMP.
        if(!p.field_70170_p.field_72995_K && p instanceof EntityPlayerMP)
        {
            WorldServer worldserver = p.field_70170_p.func_73046_m().func_71218_a(dimension);
            EntityPlayerMP playerMP = (EntityPlayerMP)p;

            // If the target block is not Blocks.field_150350_a, or the block below it is, y is
            // replaced by the y of func_175672_r for that x, z column.
            if (worldserver.func_180495_p(new BlockPos(xPos, yPos, zPos)).func_177230_c() != Blocks.field_150350_a || worldserver.func_180495_p(new BlockPos(xPos, yPos - 1, zPos)).func_177230_c() == Blocks.field_150350_a)
                yPos = (double)worldserver.func_175672_r(new BlockPos(xPos, 0, zPos)).func_177956_o();

            // Both branches require func_184187_bx() to be null. In the second branch
            // p.field_71093_bK equals dimension, so both pass the same dimension and use the
            // player's current facing, with field_70726_aT as the pitch.
            if (dimension != playerMP.field_71093_bK && p.func_184187_bx() == null && p.func_184187_bx() == null)
            {
                teleportToDimension(playerMP, dimension, xPos, yPos, zPos, playerMP.func_174811_aO().func_185119_l(), playerMP.field_70726_aT);
            }
            else if (dimension == playerMP.field_71093_bK && p.func_184187_bx() == null && p.func_184187_bx() == null)
            {
                teleportToDimension(playerMP, p.field_71093_bK, xPos, yPos, zPos, playerMP.func_174811_aO().func_185119_l(), playerMP.field_70726_aT);
            }
        }
    }

    // Scans the column from the top for an air block above a non-air block.
    private static BlockPos calculateSafeYPos(double yPos, double xPos, double zPos, EntityPlayer p)
    {
        // A scan happens only when the starting block is not Blocks.field_150350_a; otherwise the
        // input position comes back unchanged.
        if (p.field_70170_p.func_180495_p(new BlockPos(xPos, yPos, zPos)).func_177230_c() != Blocks.field_150350_a)
        {
            int startNum = 255;
            int timesLooped = 0;

            for (int i = startNum; i >= 0; --i)
            {
                BlockPos bp = new BlockPos(xPos, i, zPos);
                if (p.field_70170_p.func_180495_p(bp).func_177230_c() == Blocks.field_150350_a && p.field_70170_p.func_180495_p(bp.func_177982_a(0, -1, 0)).func_177230_c() != Blocks.field_150350_a)
                    return bp;
                // When the first pass reaches 0 without a match, i is reset to 255 and the loop's
                // decrement makes the second pass start at 254. If that pass also finds nothing,
                // the original position is returned.
                if (i == 0 && timesLooped == 0)
                {
                    i = 255;
                    timesLooped += 1;
                }
            }
        }
        return new BlockPos(xPos, yPos, zPos);
    }

    /**
     * Places the player one block above yPos and sets four flags on field_71075_bZ before the
     * position and func_184189_br calls.
     */
    public static void teleportToDimensionFlightPanel(EntityPlayerMP player, int dimension, double xPos, double yPos, double zPos, float facing, float pitch) {
        try {
            Object teleported = teleportPlayerToDimension(player.field_71133_b, player, dimension);
            if (teleported instanceof EntityPlayerMP)
            {
                EntityPlayerMP p = (EntityPlayerMP) teleported;
                p.field_71135_a.func_147364_a(xPos + 0.5, yPos + 1, zPos + 0.5, facing, pitch);
                p.field_71075_bZ.field_75101_c = true;
                p.field_71075_bZ.field_75099_e = false;
                p.field_71075_bZ.field_75100_b = true;
                p.field_71075_bZ.field_75102_a = true;
                p.func_70012_b(xPos + 0.5, yPos + 1, zPos + 0.5, facing, pitch);
                p.func_184189_br();
                p.func_71121_q().func_72866_a(p, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the entity unchanged for an EntityPlayerMP, transferring it only if its provider's
     * dimension differs from the target, and returns null for anything else.
     */
    private static Entity teleportPlayerToDimension(MinecraftServer server, Entity entity, int dimension){

        if(entity instanceof EntityPlayerMP){
            if(entity.field_70170_p.field_73011_w.getDimension() != dimension) {
                server.func_184103_al().transferPlayerToDimension((EntityPlayerMP) entity, dimension, new TeleporterSimple());
            }
            return entity;
        }
        return null;
    }

    public static Entity teleportEntityDim(Entity entity, BlockPos pos, int targetDim){

        // Returns null without doing anything when field_72995_K is true or func_70089_S() is
        // false.
        if (!entity.func_130014_f_().field_72995_K && entity.func_70089_S()) {
            EntityPlayerMP player = null;
            if(entity instanceof EntityPlayerMP) player = (EntityPlayerMP)entity;
            int from = entity.field_71093_bK;
            if (from != targetDim) {
                MinecraftServer server = player == null ? entity.func_184102_h() : player.field_71133_b;
                WorldServer fromDim = server.func_71218_a(from);
                WorldServer toDim = server.func_71218_a(targetDim);
                ITeleporter teleporter = new TeleporterSimple();
                if (player == null) {
                    try{
                        // Yaw and pitch are read before removal because the rebuilt entity is
                        // created from NBT and then set at pos with those angles.
                        NBTTagCompound tagCompound = entity.serializeNBT();
                        float rotationYaw = entity.field_70177_z;
                        float rotationPitch = entity.field_70125_A;
                        fromDim.func_72900_e(entity);
                        Entity newEntity = EntityList.func_75615_a(tagCompound, toDim);
                        // By this check the original has already been passed to
                        // fromDim.func_72900_e.
                        if(newEntity == null){
                            return null;
                        }
                        toDim.func_175726_f(pos);
                        newEntity.func_70012_b(pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),rotationYaw,rotationPitch);
                        // field_98038_p is true only around the func_72838_d call and is reset
                        // right after it.
                        newEntity.field_98038_p = true;
                        toDim.func_72838_d(newEntity);
                        newEntity.field_98038_p = false;
                        // The returned object is not the argument; callers must use the return
                        // value.
                        return newEntity;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    toDim.func_175726_f(pos).func_177446_d(true);
                    if(!toDim.func_175667_e(pos))toDim.func_175726_f(pos);
                    server.func_184103_al().transferPlayerToDimension(player, targetDim, teleporter);

                    // When leaving dimension 1, if the entity still passes func_70089_S(), it is
                    // added to toDim and passed to func_72866_a after the transfer.
                    if (from == 1 && entity.func_70089_S())
                    {
                        toDim.func_72838_d(entity);
                        toDim.func_72866_a(entity, false);
                    }
                }
            }
            // Reached for same-dimension moves, for player moves and after a caught exception. A
            // successful cross-dimension move of a non-player has already returned.
            if(!entity.field_70170_p.func_175667_e(pos)) entity.field_70170_p.func_175726_f(pos);
            if(player != null && player.field_71135_a != null) {
                // Players land at the block centre in x and z and 0.1 above pos, keeping their
                // current yaw and pitch.
                player.field_71135_a.func_147364_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.1, pos.func_177952_p() + 0.5, player.field_70177_z, player.field_70125_A);
                player.func_82242_a(0);
            }
            entity.field_70143_R = 0.0F;
            return entity;
        }
        return null;

    }

    /**
     * placeEntity does nothing, so a transfer using this teleporter leaves positioning to the
     * calling code.
     */
    public static class TeleporterSimple implements ITeleporter {
        @Override
        public void placeEntity(World world, Entity entity, float yaw) {
            // Intentionally left blank
        }
    }

}

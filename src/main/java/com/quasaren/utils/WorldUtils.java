/*
 * Helpers that convert between block positions and the serializable Vector3, scan boxes and chunk
 * columns of a world, and move a TARDIS exterior. summonTardisToPos is the main path: it checks
 * the target with isInWorldBorderBounds, places the exterior block, ties its tile entity to the
 * TARDIS id, then writes rotation, position, dimension and location name into the TardisData and
 * saves it. getBlocksForLandingWithinBounds builds on getBlocksWithinBounds. getPartialTicks reads
 * the client and is only usable on the client side.
 */
package com.quasaren.utils;

import com.quasaren.common.block.BlockDMTileEntityBase;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldUtils {

    /**
     * Pairs a block with where it was found, as returned by getBlocksWithinBounds; both fields are
     * fixed at construction.
     */
    public static class BlockWithPos {

        private final Block block;
        private final BlockPos pos;

        public BlockWithPos(Block block, BlockPos pos) {
            this.block = block;
            this.pos = pos;
        }

        public Block getBlock() {
            return block;
        }

        public BlockPos getBlockPos() {
            return pos;
        }
    }

    public static Vector3 blockPosToVec3(BlockPos pos) {
        return new Vector3(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public static BlockPos vec3ToBlockPos(Vector3 vec) {
        return new BlockPos(MathHelper.func_76128_c(vec.x), MathHelper.func_76128_c(vec.y), MathHelper.func_76128_c(vec.z));
    }

    /**
     * Every block in the box that is not air, with its position.
     */
    public static List<BlockWithPos> getBlocksWithinBounds(World world, AxisAlignedBB box) {
        List<BlockWithPos> list = new ArrayList<>();
        // Each bound is floored and both ends are inclusive, so a box from 0.0 to 1.0 on every
        // axis visits 2x2x2 = 8 positions, and a box of zero size still visits the one block
        // holding its corner.
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    Block block = world.func_180495_p(pos).func_177230_c();
                    // Only air is left out; every other block, fluids included, is listed.
                    if (block != Blocks.field_150350_a) {
                        list.add(new BlockWithPos(block, pos));
                    }
                }
            }
        }
        return list;
    }

    /**
     * The blocks in the box that would be in the way of a landing (everything but air).
     */
    public static List<Block> getBlocksForLandingWithinBounds(World world, AxisAlignedBB box) {
        List<Block> list = new ArrayList<>();
        for (BlockWithPos b : getBlocksWithinBounds(world, box)) {
            list.add(b.getBlock());
        }
        return list;
    }

    public static int getEntityLivingCountInChunk(World world, Chunk chunk) {
        return countInChunk(world, chunk, EntityLivingBase.class);
    }

    public static int getPlayerCountInChunk(World world, Chunk chunk) {
        return countInChunk(world, chunk, EntityPlayer.class);
    }

    private static int countInChunk(World world, Chunk chunk, Class<? extends Entity> type) {
        // Chunk coordinates times 16 give the column's west and north edge, and the box spans
        // heights 0 to 256, so chunk 2, -1 counts entities whose bounding boxes meet x 32..48, z
        // -16..0.
        int x = chunk.field_76635_g * 16;
        int z = chunk.field_76647_h * 16;
        return world.func_72872_a(type, new AxisAlignedBB(x, 0, z, x + 16, 256, z + 16)).size();
    }

    @SideOnly(Side.CLIENT)
    public static float getPartialTicks() {
        return Minecraft.func_71410_x().func_184121_ak();
    }

    public static boolean isInWorldBounds(Vector3 vec) {
        // Y must lie in 0..255 and x and z within 30,000,000 either way; the world border is not
        // consulted here.
        return vec.y >= 0 && vec.y < 256 && Math.abs(vec.x) < 30000000 && Math.abs(vec.z) < 30000000;
    }

    public static boolean isInWorldBorderBounds(Vector3 vec, World world) {
        // The fixed range check runs first, so the border is only asked about positions already
        // inside those limits.
        return isInWorldBounds(vec) && world.func_175723_af().func_177746_a(vec3ToBlockPos(vec));
    }

    public static void markBlockForUpdate(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // Passing the same state as old and new leaves the block as it is and only has the world's
        // listeners told to refresh this position.
        world.func_184138_a(pos, state, state, 3);
    }

    public static void playSoundByEntity(Entity entity, SoundEvent sound, SoundCategory category) {
        entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, category, 1.0F, 1.0F);
    }

    public static void setBlock(World world, int x, int y, int z, Block block) {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    /**
     * The flags go to the world unchanged, so the caller chooses whether neighbours are notified
     * and clients updated.
     */
    public static void setBlockFast(World world, BlockPos pos, IBlockState state, int flags) {
        world.func_180501_a(pos, state, flags);
    }

    /**
     * Places the TARDIS exterior of data at pos facing yaw and records the new location.
     */
    public static EnumActionResult summonTardisToPos(World world, TardisData data, BlockPos pos, float yaw) {
        // A null world or data, or a position outside the fixed limits or the world border, yields
        // FAIL before anything is placed or saved.
        if (world == null || data == null || !isInWorldBorderBounds(blockPosToVec3(pos), world)) {
            return EnumActionResult.FAIL;
        }
        // The yaw is rounded to the nearest horizontal facing, so 100 degrees gives west and 170
        // gives north; flag 3 notifies neighbours and sends the block to clients.
        world.func_180501_a(pos, DMBlocks.tardis.func_176223_P().func_177226_a((IProperty) BlockDMTileEntityBase.FACING, EnumFacing.func_176733_a(yaw)), 3);
        // The tile entity is looked up only after the block is set, since placing the block is
        // what creates it; if it is not a TARDIS tile entity, no id is set but the data is still
        // updated and saved.
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof TileEntityTardis) {
            ((TileEntityTardis) te).tardisID = data.getTardisID();
        }
        data.setActualLandRotation(yaw);
        data.setCurrentTardisPosition(blockPosToVec3(pos));
        data.setTardisCurrentDimensionLocation(world.field_73011_w.getDimension());
        data.setCurrentLocationName(world.field_73011_w.func_186058_p().func_186065_b());
        // Saving comes last so the stored record holds all four new values together.
        TardisSaveHandler.saveTardis(data);
        return EnumActionResult.SUCCESS;
    }

    /**
     * Whole-degree overload; the yaw is widened to float and handled the same way.
     */
    public static EnumActionResult summonTardisToPos(World world, TardisData data, BlockPos pos, int yaw) {
        return summonTardisToPos(world, data, pos, (float) yaw);
    }
}

/*
 * Implements an invisible 8-way facing head block, backed by a CyberManHeadTileEntity, that also
 * triggers a multiblock. When the head is placed on the server, func_220082_b runs a chain of
 * checks: the dimension key, a core block three below, and a steel column with one flanking pair.
 * If every check passes, the head and the steel blocks are cleared, and the entity is then spawned
 * where the head was. The core itself stays in place.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMEntities;
import com.quasaren.common.tileentity.CyberManHeadTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CyberManHeadBlock extends AbstractFacingBlock8Way {

    /**
     * In pixels, an 8 by 8 base centred in the block (4 to 12 on X and Z) and 10 high; it serves
     * as both the outline and the collision shape.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(4D, 0.0D, 4D, 12D, 10.0D, 12D);

    public CyberManHeadBlock(AbstractBlock.Properties builder) {
        super(builder);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The rotation value from the placing context is floored to an int, and MultiDirection
        // maps it to a DIRECTION value.
        return this.func_176223_P().func_206870_a(DIRECTION, MultiDirection.getEnumForRotation(MathHelper.func_76128_c(context.func_195990_h())));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new CyberManHeadTileEntity();
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // INVISIBLE means no block model is drawn for this state.
        return BlockRenderType.INVISIBLE;
    }

    @Override
    public ItemStack func_185473_a(IBlockReader blockReader, BlockPos pos, BlockState state) {
        // Builds the pick stack from DMBlocks.CYBERMAN_HEAD rather than from this instance.
        return new ItemStack(DMBlocks.CYBERMAN_HEAD.get());
    }

    @Override
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.func_220082_b(state, world, pos, oldState, isMoving);

        // Client worlds skip the check, and this guard is also what makes the ServerWorld cast in
        // spawnCyberKing valid.
        if (!world.func_201670_d()) {
            checkForCyberKingMultiblock(world, pos);
        }
    }

    /**
     * The checks stop at the first failure. Clearing comes before spawning, so the entity appears
     * in the space the head has just left.
     */
    private void checkForCyberKingMultiblock(World world, BlockPos headPos) {
        // Check if we're in the Mondas dimension
        if (!isInMondasDimension(world)) return;

        // Check for the Cyber Core below
        if (!hasCyberCore(world, headPos)) return;

        // Check for the stainless steel pattern
        if (!hasStainlessSteelPattern(world, headPos)) return;

        // All conditions met, break all multiblock blocks
        breakMultiblockBlocks(world, headPos);

        // Spawn the Cyber King
        spawnCyberKing((ServerWorld) world, headPos);
    }

    private boolean isInMondasDimension(World world) {
        ResourceLocation dimension = world.func_234923_W_().func_240901_a_();
        // Both the namespace and the path of the dimension key must match exactly; any other
        // dimension ends the check.
        return "dalekmod".equals(dimension.func_110624_b()) &&
                "mondas".equals(dimension.func_110623_a());
    }

    private boolean hasCyberCore(World world, BlockPos headPos) {
        // Check 3 blocks below for cyber core
        return world.func_180495_p(headPos.func_177979_c(3)).func_203425_a(DMBlocks.CYBER_CORE.get());
    }

    private boolean hasStainlessSteelPattern(World world, BlockPos headPos) {
        // Check the blocks below to confirm both the left/right and front/back patterns
        BlockPos belowHead = headPos.func_177977_b();  // 1 below the head
        // Worked example with the head at y 70: steel must sit at y 69 and y 68, the core at y 67,
        // and the flanking pair at y 69, beside the block one below.
        BlockPos twoBelow = headPos.func_177979_c(2);   // 2 below the head

        // Both patterns must have steel blocks at these Y levels
        if (!isStainlessSteel(world, belowHead) || !isStainlessSteel(world, twoBelow)) {
            return false;
        }

        // Check left/right pattern
        boolean leftRightPattern = isStainlessSteel(world, belowHead.func_177976_e()) &&
                isStainlessSteel(world, belowHead.func_177974_f());

        // Check front/back pattern
        boolean frontBackPattern = isStainlessSteel(world, belowHead.func_177978_c()) &&
                isStainlessSteel(world, belowHead.func_177968_d());

        // Either pattern is valid for rotation purposes
        return leftRightPattern || frontBackPattern;
    }

    private boolean isStainlessSteel(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_203425_a(DMBlocks.STAINLESS_STEEL_BLOCK.get());
    }

    /**
     * Re-tests the west/east pair to choose which pair to clear. When both pairs are steel, only the
     * first pair is removed.
     */
    private void breakMultiblockBlocks(World world, BlockPos headPos) {
        BlockPos belowHead = headPos.func_177977_b();

        // Break the head
        breakBlock(world, headPos);

        // Break blocks below
        breakBlock(world, belowHead);
        // The core three below is never removed here; only the two steel blocks in the column are
        // cleared.
        breakBlock(world, headPos.func_177979_c(2));

        // Break left/right blocks (assuming one orientation)
        if (isStainlessSteel(world, belowHead.func_177976_e()) &&
                isStainlessSteel(world, belowHead.func_177974_f())) {
            breakBlock(world, belowHead.func_177976_e());
            breakBlock(world, belowHead.func_177974_f());
        } else {
            // Or break front/back blocks
            breakBlock(world, belowHead.func_177978_c());
            breakBlock(world, belowHead.func_177968_d());
        }
    }

    private void breakBlock(World world, BlockPos pos) {
        world.func_180495_p(pos);
        // Flag 3 both notifies neighbours and sends the change to clients.
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);

        if (!world.func_201670_d()) {
            // Passing a null player plays the sound to all nearby players.
            world.func_184133_a(null, pos, SoundEvents.field_187766_dk, SoundCategory.BLOCKS, 1.0F, 1.0F);
        } else {
            // Client-side sound
            world.func_184134_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D,
                    pos.func_177952_p() + 0.5D, SoundEvents.field_187766_dk, SoundCategory.BLOCKS,
                    1.0F, 1.0F, false);
        }
    }

    private void spawnCyberKing(ServerWorld world, BlockPos headPos) {
        // The spawn uses SpawnReason.TRIGGERED at the head's old position, which
        // breakMultiblockBlocks has just emptied.
        DMEntities.CYBERKING_ENTITY.get().func_220331_a(world, null, null, headPos,
                SpawnReason.TRIGGERED, true, false);
    }

}

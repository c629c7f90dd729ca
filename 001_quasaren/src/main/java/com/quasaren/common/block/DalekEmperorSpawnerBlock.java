/*
 * Implements a facing spawner that works with three others set in a diamond to summon
 * DALEK_EMPEROR_ENTITY. The block acts on a server-side, main-hand use while the player holds one
 * of two items. One item marks this block POWERED, then scans all four horizontal directions for
 * three more POWERED blocks at the diamond's other corners. The other item instead places three
 * spawner blocks at the corners computed from this block's facing. A completed diamond has its
 * four corners reset to unpowered, and the entity spawns above the centre.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMEntities;
import com.quasaren.common.tileentity.DalekEmperorSpawnerTileEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class DalekEmperorSpawnerBlock extends Block {
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;

    public DalekEmperorSpawnerBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state sets both properties registered in func_206840_a; FACING is declared
        // further down but is static, so it is already set.
        this.func_180632_j(this.func_176223_P().func_206870_a(POWERED, false).func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(POWERED, FACING);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction dir = context.func_195992_f();
        // Placement always starts unpowered and stores the context's direction directly as FACING.
        return this.func_176223_P().func_206870_a(FACING, dir).func_206870_a(POWERED, false);
    }

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // In pixels: full width and depth, and 14 of 16 high.
        return Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new DalekEmperorSpawnerTileEntity();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Prevent any interaction if player is a fake player or null
        if (player == null)
            return ActionResultType.PASS;
        if (handIn != Hand.MAIN_HAND)
            return ActionResultType.PASS;

        try {
            // The fake-player class is looked up by name, so the check still runs where that class
            // is absent; a missing class just skips it.
            Class<?> fakePlayerClass = Class.forName("net.minecraftforge.common.util.FakePlayer");
            if (fakePlayerClass.isInstance(player)) {
                return ActionResultType.PASS;
            }
        } catch (ClassNotFoundException e) {
            // FakePlayer class not found, continue
        }

        ItemStack stack = player.func_184586_b(handIn);
        // Only the server acts. Other held items fall through to PASS, as does any use on a
        // spawner that is already POWERED, until a completed diamond resets it.
        if (!worldIn.field_72995_K) {
            if ((stack.func_77973_b() == Items.field_185158_cP || stack.func_77973_b() == Items.field_221747_dJ) &&
                    !state.func_177229_b(POWERED)) {
                Direction facing = state.func_177229_b(FACING);
                Direction right = facing.func_176746_e(); // 90 degrees right
                Direction left = facing.func_176735_f();  // 90 degrees left

                // The other corners lie 12 ahead, and 6 ahead then 6 to either side; the centre of
                // the diamond is 6 ahead.
                BlockPos checkPosForward = pos.func_177967_a(state.func_177229_b(FACING), 12);
                BlockPos checkPosRight = pos.func_177967_a(state.func_177229_b(FACING), 6).func_177967_a(right, 6);
                BlockPos checkPosLeft = pos.func_177967_a(state.func_177229_b(FACING), 6).func_177967_a(left, 6);

                // This item only builds the other three corners and returns at once, without
                // powering this block and without the sound or stack call below.
                if (stack.func_77973_b() == Items.field_221747_dJ) {
                    // Set facings to match the global cardinal directions:
                    worldIn.func_180501_a(checkPosLeft,
                            DMBlocks.DALEK_EMPEROR_SPAWNER_BLOCK.get().func_176223_P().func_206870_a(FACING, Direction.EAST), 3);
                    worldIn.func_180501_a(checkPosRight,
                            DMBlocks.DALEK_EMPEROR_SPAWNER_BLOCK.get().func_176223_P().func_206870_a(FACING, Direction.WEST), 3);
                    worldIn.func_180501_a(checkPosForward,
                            DMBlocks.DALEK_EMPEROR_SPAWNER_BLOCK.get().func_176223_P().func_206870_a(FACING, Direction.SOUTH), 3);

                    return ActionResultType.SUCCESS;
                }

                // This spawner is marked POWERED before the scan, so the reset loop below sees pos
                // as one of the four powered corners.
                worldIn.func_175656_a(pos, state.func_235896_a_(POWERED));
                worldIn.func_184133_a(null, pos, SoundEvents.field_193781_bp, SoundCategory.BLOCKS, 1.0F, 1.0F);
                stack.func_190918_g(1);

                if (!worldIn.field_72995_K) {
                    // Directions are tried in a fixed order and the loop stops at the first one
                    // that completes, so each use spawns at most one emperor.
                    Direction[] horizontals = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
                    boolean triggered = false;
                    for (Direction dir : horizontals) {
                        BlockPos fwd = pos.func_177967_a(dir, 12);
                        // Worked example: with pos at (0, 64, 0) and dir NORTH, the corners are
                        // (0, 64, -12), (6, 64, -6) and (-6, 64, -6), and the spawn point is (0,
                        // 65, -6).
                        BlockPos rightPos = pos.func_177967_a(dir, 6).func_177967_a(dir.func_176746_e(), 6);
                        BlockPos leftPos = pos.func_177967_a(dir, 6).func_177967_a(dir.func_176735_f(), 6);

                        BlockState forwardState = worldIn.func_180495_p(fwd);
                        BlockState rightState = worldIn.func_180495_p(rightPos);
                        BlockState leftState = worldIn.func_180495_p(leftPos);

                        // A position whose block has no POWERED property gives null and fails the
                        // test; any block that carries that property counts, not only spawners.
                        Boolean forwardPowered = forwardState.func_235901_b_(POWERED) ? forwardState.func_177229_b(POWERED) : null;
                        Boolean rightPowered = rightState.func_235901_b_(POWERED) ? rightState.func_177229_b(POWERED) : null;
                        Boolean leftPowered = leftState.func_235901_b_(POWERED) ? leftState.func_177229_b(POWERED) : null;

                        if (forwardPowered != null && rightPowered != null && leftPowered != null &&
                                forwardPowered && rightPowered && leftPowered && !state.func_177229_b(POWERED)) {

                            // pos is included so that this spawner, powered a moment ago, is reset
                            // too; positions that are not currently powered are left unchanged.
                            BlockPos[] resetPositions = {fwd, rightPos, leftPos, pos};
                            for (BlockPos resetPos : resetPositions) {
                                BlockState resetState = worldIn.func_180495_p(resetPos);
                                if (resetState.func_235901_b_(POWERED) && resetState.func_177229_b(POWERED)) {
                                    worldIn.func_175656_a(resetPos,
                                            resetState.func_206870_a(POWERED, false)
                                    );
                                }
                            }

                            // The entity appears one block above the diamond's centre, 6 along dir
                            // from this block.
                            BlockPos spawnPos = pos.func_177967_a(dir, 6).func_177981_b(1);
                            DMEntities.DALEK_EMPEROR_ENTITY.get().func_220331_a(
                                    (ServerWorld) worldIn,
                                    null,
                                    null,
                                    spawnPos,
                                    SpawnReason.TRIGGERED,
                                    true,
                                    false
                            );

                            triggered = true;
                            break;
                        }
                    }
                    return triggered ? ActionResultType.SUCCESS : ActionResultType.SUCCESS;
                }
                return ActionResultType.SUCCESS;
            }
        }
        return ActionResultType.PASS;
    }
}

/*
 * A lock panel block lets a player or redstone toggle whether the TARDIS around it is locked, and
 * holds one key item in a slot kept by LockPanelTileEntity. A right-click is turned into a hit
 * offset, which getButton maps to a LockPanelButtons region. The keyhole region inserts or takes
 * the key, and the button region calls attempt_trigger. A rising redstone edge also calls
 * attempt_trigger, with no player, unless a trigger is still cooling down. attempt_trigger toggles
 * the lock through lock_tardis only when the key's linked ID matches the TARDIS, then sets
 * TRIGGERED and schedules a tick 8 ticks later that clears the cooldown flags. The comparator
 * output reports whether a key is present and whether it matches.
 */
package com.quasaren.common.block.tardis;

import com.quasaren.common.block.IBlockTooltip;
import com.quasaren.common.block.RotatableTileEntityBase;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.common.init.DMTags;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTranslationKeys;
import com.quasaren.common.tardis.TardisData;
import com.quasaren.common.tardis.TardisDoor;
import com.quasaren.common.tileentity.TardisTileEntity;
import com.quasaren.common.tileentity.tardis.LockPanelTileEntity;
import com.quasaren.util.ChatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LockPanelBlock extends RotatableTileEntityBase.WaterLoggable implements IBlockTooltip {

    public static final BooleanProperty TRIGGERED = BlockStateProperties.field_208197_x;
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    /**
     * Set while a press of the button region is cooling down; the scheduled tick plays the release
     * sound only when this is set, and then clears it.
     */
    public static final BooleanProperty BUTTON_PRESSED = BooleanProperty.func_177716_a("button_pressed");

    /**
     * Shape for a panel facing north, built by combining three boxes in sixteenths of a block;
     * each of the other three facings combines the 16 by 2 by 16 base with one box.
     */
    public static final VoxelShape SHAPE_N = Stream.of(Block.func_208617_a(3.0D, 1.0D, 4.0D, 6.0D, 3.0D, 12.0D), Block.func_208617_a(7.0D, 2.0D, 4.0D, 13.0D, 3.475D, 12.0D), Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D)).reduce((v1, v2) -> { return VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_); }).get();
    public static final VoxelShape SHAPE_E = VoxelShapes.func_197878_a(Block.func_208617_a(0, 0, 0, 16, 2, 16), Block.func_208617_a(4, 1.475, 7, 12, 3.475, 13), IBooleanFunction.field_223244_o_);
    public static final VoxelShape SHAPE_S = VoxelShapes.func_197878_a(Block.func_208617_a(0, 0, 0, 16, 2, 16), Block.func_208617_a(3, 1.475, 4, 9, 3.475, 12), IBooleanFunction.field_223244_o_);
    public static final VoxelShape SHAPE_W = VoxelShapes.func_197878_a(Block.func_208617_a(0, 0, 0, 16, 2, 16), Block.func_208617_a(4, 1.475, 3, 12, 3.475, 9), IBooleanFunction.field_223244_o_);

    /**
     * Filled by the LockPanelButtons constructor, with each constant added in declaration order
     * (KEYHOLE, BUTTON, EMPTY); getButton scans it in that order, so the first region containing a
     * hit wins.
     */
    public static List<LockPanelButtons> buttons = new ArrayList<>();
    public LockPanelBlock(Supplier<TileEntity> tileEntitySupplier, AbstractBlock.Properties properties) {
        super(tileEntitySupplier, properties);
        // All three flags start false; neighbour updates later set POWERED from the actual
        // redstone power.
        this.func_180632_j(super.func_176223_P().func_206870_a(TRIGGERED, false).func_206870_a(POWERED, false).func_206870_a(BUTTON_PRESSED, false));
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    /**
     * Up or down reaches the default label, which falls into the north case.
     */
    public VoxelShape getShape(Direction direction) {
        switch (direction) {
            default:
            case NORTH: return SHAPE_N;
            case SOUTH: return SHAPE_S;
            case EAST: return SHAPE_E;
            case WEST: return SHAPE_W;
        }
    }

    /**
     * Both shape overrides return the same facing-based shape, reading FACING, which the parent
     * class supplies.
     */
    @Override
    public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return getShape(state.func_177229_b(FACING));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return getShape(state.func_177229_b(FACING));
    }

    /**
     * The parent's properties are added first; these three must be registered here because the
     * default state and every handler below read them.
     */
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(TRIGGERED);
        builder.func_206894_a(POWERED);
        builder.func_206894_a(BUTTON_PRESSED);
    }

    /**
     * Runs only on the server and only for the main hand; the client and off-hand clicks get PASS.
     * A hit outside both regions yields EMPTY, which no case matches, so it reaches the final
     * PASS.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos blockPos, PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult) {
        if (!world.field_72995_K && hand == Hand.MAIN_HAND) {
            Vector3d hitVec = rayTraceResult.func_216347_e();
            // Hit offset within the block, truncated to two decimals: a hit at x 10.4567 on a
            // block at x 10 gives 0.4567, then 45.67, then 45, then 0.45. Truncation moves points
            // down, so 0.8126, just past BUTTON's south-facing edge at 0.8125, becomes 0.81 and
            // counts as a hit here, while getName, which does not truncate, misses it.
            float mouseX = (int) (100f * ((float)(hitVec.func_82615_a() - blockPos.func_177958_n()))) / 100f;
            float mouseZ = (int) (100f * ((float)(hitVec.func_82616_c() - blockPos.func_177952_p()))) / 100f;
            switch(getButton(mouseX, mouseZ, state.func_177229_b(FACING))) {
                case BUTTON: {
                    // A press during the previous press's cooldown is refused. The state passed on
                    // already has BUTTON_PRESSED set, so attempt_trigger stores it together with
                    // TRIGGERED.
                    if(!state.func_177229_b(BUTTON_PRESSED)) {
                        // attempt_trigger returns true whenever it starts the cooldown, even with
                        // a missing or wrong key, so the click sound plays in those cases too.
                        if(attempt_trigger(world, blockPos, state.func_206870_a(BUTTON_PRESSED, true), player)) {
                            world.func_184133_a(null, blockPos, DMSoundEvents.TARDIS_CONTROLS_BUTTON_CLICK.get(), SoundCategory.BLOCKS, 1, 1);
                            return ActionResultType.SUCCESS;
                        }
                    }
                    return ActionResultType.PASS;
                }
                case KEYHOLE: {
                    TileEntity tile = world.func_175625_s(blockPos);
                    if (tile instanceof LockPanelTileEntity) {
                        LockPanelTileEntity lockPanelTile = (LockPanelTileEntity) tile;
                        // An empty stored stack means the slot is free. Only an item tagged as a
                        // TARDIS key is accepted, and a copy of the whole held stack is stored
                        // before the hand is emptied.
                        if (lockPanelTile.getKey().func_190926_b()) {
                            if (player.func_184586_b(hand).func_77973_b().func_206844_a(DMTags.Items.TARDIS_KEYS)) {
                                lockPanelTile.setKey(player.func_184586_b(hand).func_77946_l());
                                lockPanelTile.sendUpdates();
                                world.func_184133_a(null, blockPos, DMSoundEvents.TARDIS_MODULE_INSERT.get(), SoundCategory.BLOCKS, 1, 1);
                                player.func_184611_a(hand, ItemStack.field_190927_a);
                                return ActionResultType.CONSUME;
                            }
                        }else{
                            // With a key stored, taking it needs an empty hand. The player
                            // receives a copy and the panel's key is then removed, so the stack is
                            // not left in both places.
                            if(player.func_184586_b(hand).func_190926_b()) {
                                player.func_184611_a(hand, lockPanelTile.getKey().func_77946_l());
                                lockPanelTile.removeKey();
                                lockPanelTile.sendUpdates();
                                world.func_184133_a(null, blockPos, DMSoundEvents.TARDIS_MODULE_REMOVE.get(), SoundCategory.BLOCKS, 1, 1);
                                return ActionResultType.CONSUME;
                            }
                        }
                    }
                    // A wrong item, a full hand or a missing tile entity all end here with nothing
                    // changed.
                    return ActionResultType.PASS;
                }
            }
        }
        return ActionResultType.PASS;
    }

    /**
     * Only on the server, and only when the block is replaced by a different block: the stored key
     * is dropped at the block's horizontal centre and base height, and the slot is cleared before
     * the parent call runs. A state change that keeps this block, such as a flag flip, leaves the
     * key in place.
     */
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean willHarvest) {
        if(!world.field_72995_K) {
            if(state.func_177230_c() != newState.func_177230_c()){
                TileEntity te = world.func_175625_s(pos);
                if (te instanceof LockPanelTileEntity) {
                    LockPanelTileEntity lockPanelTile = (LockPanelTileEntity) te;
                    ItemEntity droppedKey = new ItemEntity(EntityType.field_200765_E, world);
                    droppedKey.func_70080_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, 0, 0);
                    droppedKey.func_92058_a(lockPanelTile.getKey());
                    world.func_217376_c(droppedKey);
                    lockPanelTile.removeKey();
                }
            }
        }
        super.func_196243_a(state, world, pos, newState, willHarvest);
    }

    /**
     * Turns on comparator reading; the level comes from the next method.
     */
    @Override
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    /**
     * Comparator level is 0 without a lock panel tile or a key. Inside the TARDIS dimension it is
     * 15 when the linked ID equals the interior's global ID, otherwise 1; in any other dimension
     * any key gives 15. For example, a key linked to ID 7 inside a TARDIS with global ID 3 gives
     * 1.
     */
    @Override
    public int func_180641_l(BlockState state, World world, BlockPos blockPos) {
        TileEntity tile = world.func_175625_s(blockPos);
        if (tile instanceof LockPanelTileEntity) {
            LockPanelTileEntity lockPanelTile = (LockPanelTileEntity) tile;
            if(lockPanelTile.hasKey()) {
                if(world.func_234923_W_() == DMDimensions.TARDIS) {
                    TardisData data = DMTardis.getTardisFromInteriorPos(blockPos);
                    return lockPanelTile.getLinkedID() == data.getGlobalID() ? 15 : 1;
                }
                return 15;
            }
        }
        return 0;
    }

    /**
     * Acts only when the measured power differs from the stored POWERED flag. On a rising edge
     * with no cooldown, it tries a trigger with no player, and POWERED is stored as part of the
     * triggered state; if that trigger is refused, only POWERED is stored. A falling edge, or a
     * rising edge during cooldown, just records the power, so power held through the cooldown does
     * not retrigger once the tick copies it into POWERED.
     */
    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos1, Block block, BlockPos pos2, boolean isMoving) {
        boolean power = world.func_175640_z(pos1);
        boolean triggered = state.func_177229_b(TRIGGERED);
        boolean powered = state.func_177229_b(POWERED);
        if(power != powered) {
            if(!triggered && power) {
                if(!attempt_trigger(world, pos1, state.func_206870_a(POWERED, true), null)) {
                    world.func_175656_a(pos1, state.func_206870_a(POWERED, true));
                }
            } else {
                world.func_175656_a(pos1, state.func_206870_a(POWERED, power));
            }
        }
    }

    /**
     * Returns false and does nothing if the given state is already triggered or no lock panel tile
     * is here. Otherwise it always starts the cooldown and returns true. The lock toggles only in
     * the TARDIS dimension, and only when the panel's linked ID equals the global ID of the TARDIS
     * whose interior holds this position. A null player, as from redstone, suppresses every chat
     * message.
     */
    public boolean attempt_trigger(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        if(state.func_177229_b(TRIGGERED)) {
            return false;
        }
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof LockPanelTileEntity) {
            LockPanelTileEntity lockPanelTile = (LockPanelTileEntity) te;
            TardisData data = DMTardis.getTardisFromInteriorPos(pos);
            int keyId = lockPanelTile.getLinkedID();
            if(world.func_234923_W_() == DMDimensions.TARDIS) {
                boolean sendMessage = player != null;
                if (data.getGlobalID() == keyId) {
                    this.lock_tardis(world, data);
                    world.func_184133_a(null, pos, DMSoundEvents.TARDIS_LOCK.get(), SoundCategory.BLOCKS, 1, 1);
                    if(sendMessage) {
                        // isLocked is read after lock_tardis flipped it, so a TARDIS that is now
                        // locked reports the locking message.
                        ChatUtil.sendCompletedMsg(player, data.isLocked() ? DMTranslationKeys.LOCK_PANEL_LOCKING : DMTranslationKeys.LOCK_PANEL_UNLOCKING, ChatUtil.MessageType.STATUS_BAR);
                    }
                } else {
                    if(sendMessage) {
                        // No key gives the no-key error; a key linked to another ID gives the
                        // wrong-ID error.
                        ChatUtil.sendError(player, lockPanelTile.hasKey() ? DMTranslationKeys.LOCK_PANEL_WRONG_ID : DMTranslationKeys.LOCK_PANEL_NO_KEY, ChatUtil.MessageType.STATUS_BAR);
                    }
                }
            }
            // These steps sit outside the dimension check, so a trigger outside a TARDIS still
            // starts the 8-tick cooldown without changing any lock.
            world.func_180501_a(pos, state.func_206870_a(TRIGGERED, true), 4);
            world.func_205220_G_().func_205360_a(pos, this, 8);
            lockPanelTile.sendUpdates();
            return true;
        }
        return false;
    }

    /**
     * Reads the old lock value first, then looks up the block at the TARDIS's current location in
     * that location's server world. If a tile is there and the TARDIS is about to become locked
     * with either door open, both doors are closed for the INTERIOR and TARDIS door sources. The
     * flag is flipped even when no tile is found.
     */
    public void lock_tardis(World world, TardisData data) {
        boolean locked = data.isLocked();
        ServerWorld tWorld = world.func_73046_m().func_71218_a(data.getCurrentLocation().dimensionWorldKey());
        TileEntity t_entity = tWorld.func_175625_s(data.getCurrentLocation().getBlockPosition());
        if(t_entity != null) {
            TardisTileEntity tardis = (TardisTileEntity) t_entity;
            if(!locked && (tardis.doorOpenLeft || tardis.doorOpenRight)) {
                tardis.closeDoor(TardisDoor.BOTH, TardisTileEntity.DoorSource.INTERIOR);
                tardis.closeDoor(TardisDoor.BOTH, TardisTileEntity.DoorSource.TARDIS);
            }
            ((TardisTileEntity) t_entity).sendUpdates();
        }
        data.setLocked(!data.isLocked());
    }

    /**
     * Runs 8 ticks after a trigger. It plays the release sound if the button caused the trigger,
     * then in one state write clears TRIGGERED and BUTTON_PRESSED and sets POWERED to the current
     * power, which ends the cooldown.
     */
    @Override
    public void func_225534_a_(BlockState state, ServerWorld serverWorld, BlockPos blockPos, Random random) {
        if(state.func_177229_b(BUTTON_PRESSED)) {
            serverWorld.func_184133_a(null, blockPos, DMSoundEvents.TARDIS_CONTROLS_BUTTON_RELEASE.get(), SoundCategory.BLOCKS, 1, 1);
        }
        boolean power = serverWorld.func_175640_z(blockPos);
        serverWorld.func_180501_a(blockPos, state.func_206870_a(TRIGGERED, false).func_206870_a(POWERED, power).func_206870_a(BUTTON_PRESSED, false), 4);

        TileEntity te = serverWorld.func_175625_s(blockPos);
        if(te instanceof LockPanelTileEntity) {
            LockPanelTileEntity lockPanelTile = (LockPanelTileEntity) te;
            lockPanelTile.sendUpdates();
        }
    }

    /**
     * Tooltip name for the panel part under the cursor, using the untruncated offset; outside both
     * regions this is EMPTY's displayName, which is null.
     */
    @Override
    public ITextComponent getName(BlockState state, BlockPos pos, Vector3d hitVec, PlayerEntity player) {
        double mouseX = (hitVec.func_82615_a() - pos.func_177958_n());
        double mouseZ = (hitVec.func_82616_c() - pos.func_177952_p());
        StringTextComponent text = getButton(mouseX, mouseZ, state.func_177229_b(FACING)).displayName;
        return text;
    }

    /**
     * Returns the first region whose rectangle for this facing contains the offset, edges
     * included, or EMPTY. The stored corner is where the rectangle starts: south grows toward +x
     * and +z, north toward -x and -z, and east and west run the width along z and the height along
     * x. For example, KEYHOLE covers x 0.1875 to 0.5625 and z 0.25 to 0.75 when facing south, and
     * x 0.4375 to 0.8125 with the same z when facing north.
     */
    public LockPanelButtons getButton(double mouseX, double mouseZ, Direction facing) {
        for(LockPanelButtons button : buttons) {
            // The constructor fills all four horizontal facings for every constant, so this skips
            // only up or down.
            if(button.values.containsKey(facing)) {
                Vector2f vec = button.values.get(facing);
                float width = button.width;
                float height = button.height;
                float x = vec.field_189982_i;
                float z = vec.field_189983_j;
                switch (facing) {
                    case SOUTH: {
                        if (mouseX >= x && mouseZ >= z && mouseX <= x + width && mouseZ <= z + height) {
                            return button;
                        }
                        break;
                    }
                    // East uses the corner (z, 16 - x); for KEYHOLE this gives x 0.25 to 0.75 and
                    // z 0.4375 to 0.8125.
                    case EAST: {
                        if (mouseX >= x && mouseX <= x + height && mouseZ <= z && mouseZ >= z - width) {
                            return button;
                        }
                        break;
                    }
                    case NORTH: {
                        if (mouseX <= x && mouseZ <= z && mouseX >= x - width && mouseZ >= z - height) {
                            return button;
                        }
                        break;
                    }
                    // West uses the corner (16 - z, x); for KEYHOLE this gives x 0.25 to 0.75 and
                    // z 0.1875 to 0.5625.
                    case WEST: {
                        if (mouseX <= x && mouseX >= x - height && mouseZ >= z && mouseZ <= z + width) {
                            return button;
                        }
                        break;
                    }
                }
            }
        }
        // EMPTY has zero size, so apart from this fallback it matches only its single corner
        // point; callers treat it as no part.
        return LockPanelButtons.EMPTY;
    }

    /**
     * Clickable regions of the panel: display name, width, height and corner x and z, all in
     * sixteenths of a block, with the values applying unchanged when facing south.
     */
    public enum LockPanelButtons {

        KEYHOLE("Insert / Take key", 6, 8, 3, 4),
        /**
         * Facing south this covers x 0.625 to 0.8125 and z 0.25 to 0.75, starting after KEYHOLE
         * ends at x 0.5625, so the two regions do not overlap.
         */
        BUTTON("Lock / Unlock", 3, 8, 10, 4),
        EMPTY(null, 0, 0, 0, 0);

        /**
         * Region corner in block units for each horizontal facing, computed once in the
         * constructor.
         */
        Map<Direction, Vector2f> values = new HashMap<>();
        float width;
        float height;
        StringTextComponent displayName;

        LockPanelButtons(String name, float width, float height, float x, float z) {
            // Pixel units (1/16 of a block) converted to block-relative coordinates per facing
            float od = 0.0625f;
            this.width = width * od;
            this.height = height * od;
            // Offsets measured from the far edges. North mirrors both axes, and east and west swap
            // the axes for a quarter turn. For KEYHOLE, x 3 and z 4 give oX 13 and oZ 12, so north
            // stores (0.8125, 0.75), east (0.25, 0.8125) and west (0.75, 0.1875).
            float oX = 16.0f - x;
            float oZ = 16.0f - z;
            values.put(Direction.NORTH, new Vector2f(oX * od, oZ * od));
            values.put(Direction.EAST, new Vector2f(z * od, oX * od));
            values.put(Direction.SOUTH, new Vector2f(x * od, z * od));
            values.put(Direction.WEST, new Vector2f(oZ * od, x * od));
            // Each constant adds itself to the outer class's shared list while the enum
            // initialises.
            buttons.add(this);
            // Only EMPTY passes a null name, which leaves its displayName null.
            if(name != null) {
                this.displayName = new StringTextComponent(name);
            }
        }

    }
}

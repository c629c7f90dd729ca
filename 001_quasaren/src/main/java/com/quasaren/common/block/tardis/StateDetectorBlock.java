/*
 * Redstone panel for the TARDIS interior whose output follows a chosen TARDIS state. On the
 * server, a right-click maps the hit point to a top button through getButton and the
 * StateDetectorButtons table. The button then steps the tile entity's state index, confirms a
 * selection by copying the state's display name into the tile entity id, or toggles inversion. A
 * self-rescheduling tick compares that id with the indexed state, posts a StateDetectorEvent per
 * signal check and writes SIGNAL_STRENGTH through updateSignal, which the weak-power query
 * returns. Placement restores panel data from item NBT and registers the panel with the TARDIS
 * data.
 */
package com.quasaren.common.block.tardis;

import com.quasaren.common.block.AbstractRotateableWaterLoggableBlock;
import com.quasaren.common.block.IBlockTooltip;
import com.quasaren.common.block.IDMTile;
import com.quasaren.common.event.custom.state_detector.StateDetectorEvent;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.state_detector.StateDetectorState;
import com.quasaren.common.state_detector.StateDetectorStates;
import com.quasaren.common.tardis.TardisData;
import com.quasaren.common.tardis.data.TardisFlightPool;
import com.quasaren.common.tileentity.TardisTileEntity;
import com.quasaren.common.tileentity.tardis.PanelHealthUpgrade;
import com.quasaren.common.tileentity.tardis.StateDetectorTileEntity;
import com.quasaren.common.tileentity.tardis.TardisPanelTileEntity;
import com.quasaren.util.ChatUtil;
import com.quasaren.util.LightAlternatorToggle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.TickPriority;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StateDetectorBlock
		extends AbstractRotateableWaterLoggableBlock
		implements IBlockTooltip, IDMTile, ITardisPanel
{
	/**
	 * Current redstone output, 0 to 15. It is written only through updateSignal and read back by
	 * the weak-power and can-provide-power overrides.
	 */
	public static final IntegerProperty SIGNAL_STRENGTH = IntegerProperty.func_177719_a("state_detector", 0, 15);

	/**
	 * Which button is drawn pressed: 0 none, 1 previous, 2 select, 3 next. While it is nonzero,
	 * further button clicks are ignored until a scheduled tick puts it back to 0.
	 */
	public static final IntegerProperty BUTTON_PRESSED = IntegerProperty.func_177719_a("button_pressed", 0, 4);
	/**
	 * Block-state mirror of the tile entity's inverted flag, set by the lever branch of the click
	 * handler.
	 */
	public static final BooleanProperty INVERTED = BooleanProperty.func_177716_a("inverted");

	/**
	 * Part shapes in pixel units, 0 to 16 per block, one set per facing. The north set is the
	 * south set mirrored across the block centre: the south left button spans x 11 to 15 and the
	 * north left button x 1 to 5.
	 */
	public static final VoxelShape PANEL_SHAPE_BTN_RIGHT_N = func_208617_a(11, 3, 12, 15, 3, 15);
	public static final VoxelShape PANEL_SHAPE_BTN_MIDDLE_N = func_208617_a(6, 3, 12, 10, 3, 15);
	public static final VoxelShape PANEL_SHAPE_BTN_LEFT_N = func_208617_a(1, 3, 12, 5, 3, 15);
	public static final VoxelShape PANEL_SHAPE_BASE = func_208617_a(0, 0, 0, 16, 2, 16);

	public static final VoxelShape PANEL_SHAPE_BTN_RIGHT_S = func_208617_a(1, 3, 1, 5, 3, 4);
	public static final VoxelShape PANEL_SHAPE_INVERT_LEVER_S = func_208617_a(1, 3, 1, 5, 5, 4);
	public static final VoxelShape PANEL_SHAPE_BTN_MIDDLE_S = func_208617_a(6, 3, 1, 10, 3, 4);
	public static final VoxelShape PANEL_SHAPE_BTN_LEFT_S = func_208617_a(11, 3, 1, 15, 3, 4);

	public static final VoxelShape PANEL_SHAPE_BTN_RIGHT_W = func_208617_a(12, 3, 1, 15, 3, 5);
	public static final VoxelShape PANEL_SHAPE_INVERT_LEVER_W = func_208617_a(12, 3, 1, 15, 5, 5);
	public static final VoxelShape PANEL_SHAPE_BTN_MIDDLE_W = func_208617_a(12, 3, 6, 15, 3, 10);
	public static final VoxelShape PANEL_SHAPE_BTN_LEFT_W = func_208617_a(12, 3, 11, 15, 3, 15);

	public static final VoxelShape PANEL_SHAPE_BTN_RIGHT_E = func_208617_a(1, 3, 11, 4, 3, 15);
	public static final VoxelShape PANEL_SHAPE_INVERT_LEVER_E = func_208617_a(1, 3, 11, 4, 5, 15);
	public static final VoxelShape PANEL_SHAPE_BTN_MIDDLE_E = func_208617_a(1, 3, 6, 4, 3, 10);
	public static final VoxelShape PANEL_SHAPE_BTN_LEFT_E = func_208617_a(1, 3, 1, 4, 3, 5);


	/**
	 * Per-facing outlines, each the base slab joined with that facing's three buttons.
	 */
	protected static final VoxelShape SHAPE_SOUTH = VoxelShapes.func_216384_a(PANEL_SHAPE_BASE, PANEL_SHAPE_BTN_RIGHT_S, PANEL_SHAPE_BTN_MIDDLE_S, PANEL_SHAPE_BTN_LEFT_S);
	protected static final VoxelShape SHAPE_NORTH = VoxelShapes.func_216384_a(PANEL_SHAPE_BASE, PANEL_SHAPE_BTN_RIGHT_N, PANEL_SHAPE_BTN_MIDDLE_N, PANEL_SHAPE_BTN_LEFT_N);

	protected static final VoxelShape SHAPE_EAST = VoxelShapes.func_216384_a(PANEL_SHAPE_BASE, PANEL_SHAPE_BTN_RIGHT_E, PANEL_SHAPE_BTN_MIDDLE_E, PANEL_SHAPE_BTN_LEFT_E);
	protected static final VoxelShape SHAPE_WEST = VoxelShapes.func_216384_a(PANEL_SHAPE_BASE, PANEL_SHAPE_BTN_RIGHT_W, PANEL_SHAPE_BTN_MIDDLE_W, PANEL_SHAPE_BTN_LEFT_W);

	/**
	 * Filled by the StateDetectorButtons constructor, so it holds the constants in declaration
	 * order, EMPTY included. getButton scans it in that order and returns the first hit.
	 */
	public static List<StateDetectorButtons> buttons = new ArrayList<>();

	/**
	 * Supplies a fresh tile entity for createTileEntity and is handed out by getTile.
	 */
	public Supplier<TileEntity> tileEntitySupplier;

	public StateDetectorBlock(Supplier<TileEntity> tileEntitySupplier, AbstractBlock.Properties properties)
	{
		super(properties);
		this.tileEntitySupplier = tileEntitySupplier;
		// The default state starts with no signal and not inverted.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(SIGNAL_STRENGTH, 0));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(INVERTED, false));
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.MODEL;
	}

	/**
	 * Outline for a horizontal facing. Any other direction falls back to the north shape.
	 */
	public VoxelShape getShape(Direction direction)
	{
		switch (direction)
		{
			case EAST:
				return SHAPE_EAST;
			case SOUTH:
				return SHAPE_SOUTH;
			case WEST:
				return SHAPE_WEST;
		}
		return SHAPE_NORTH;
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		// Collision and selection both use the facing's outline, so the two shapes agree.
		return this.getShape(state.func_177229_b(FACING));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return this.getShape(state.func_177229_b(FACING));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// Keeps the parent's properties, which include the FACING read by getShape, and adds the
		// three declared here.
		super.func_206840_a(builder);
		builder.func_206894_a(SIGNAL_STRENGTH);
		builder.func_206894_a(BUTTON_PRESSED);
		builder.func_206894_a(INVERTED);
	}

	@Override
	public boolean func_149744_f(BlockState blockState)
	{
		// Counts as a power source only while the stored strength is above 0.
		return blockState.func_177229_b(SIGNAL_STRENGTH) > 0;
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving)
	{
		// Each call schedules a tick at this position 20 game ticks later. The tick handler keeps
		// the loop going by rescheduling itself.
		world.func_205220_G_().func_205360_a(pos, this, 20);
	}

	public void updateSignal(ServerWorld serverWorld, StateDetectorTileEntity stateDetectorTileEntity, BlockState blockState, BlockPos blockPos, int signal)
	{
		// Inversion mirrors the strength within 0 to 15, so a requested 4 becomes 11 and 0 becomes
		// 15.
		if (stateDetectorTileEntity.isInverted())
		{
			signal = 15 - signal;
		}
		// Writing only on change avoids a block update on every tick while the output is steady.
		if (blockState.func_177229_b(SIGNAL_STRENGTH) != signal)
		{
			serverWorld.func_175656_a(blockPos, blockState.func_206870_a(SIGNAL_STRENGTH, signal));
		}
	}

	@Override
	public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos blockPos, PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult)
	{
		// Acts only on the server, for the main hand, and only when the tile entity here is a
		// state detector. Every path still returns CONSUME.
		if (!world.field_72995_K && hand == Hand.MAIN_HAND && world.func_175625_s(blockPos) instanceof StateDetectorTileEntity)
		{
			// A click is ignored while another button is still shown pressed, until a scheduled
			// tick clears BUTTON_PRESSED.
			if (blockState.func_177229_b(BUTTON_PRESSED) == 0)
			{
				Vector3d hitVec = rayTraceResult.func_216347_e();

				// Hit position inside the block, truncated to two decimals
				float mouseX = (int) (100.0F * (float) (hitVec.func_82615_a() - blockPos.func_177958_n())) / 100.0F;
				// Both axes use the same truncation: an offset of 0.4567 becomes 45.67, then 45,
				// then 0.45. The y coordinate is not used because getButton compares only x and z.
				float mouseZ = (int) (100.0F * (float) (hitVec.func_82616_c() - blockPos.func_177952_p())) / 100.0F;

				StateDetectorTileEntity te = (StateDetectorTileEntity) world.func_175625_s(blockPos);

				StateDetectorButtons buttonClicked = this.getButton(mouseX, mouseZ, blockState.func_177229_b(FACING));
				// A miss (EMPTY) plays no click and matches no case below, but the texture refresh
				// and status message after the switch still run.
				if (buttonClicked != StateDetectorButtons.EMPTY)
				{
					world.func_184133_a(null, blockPos, DMSoundEvents.TARDIS_CONTROLS_BUTTON_CLICK.get(), SoundCategory.BLOCKS, 1.0F, 1.0F);
				}

				switch (buttonClicked)
				{
					case BTN_LEFT:
						// Previous wraps from index 0 to the last state, so with 5 states index 0
						// becomes 4.
						world.func_175656_a(blockPos, blockState.func_206870_a(BUTTON_PRESSED, 1));
						if (te.getIndex() - 1 < 0)
							te.setIndex(StateDetectorStates.STATES.size() - 1);
						else
							te.setIndex(te.getIndex() - 1);

						// The tick 10 game ticks later plays the release sound and clears
						// BUTTON_PRESSED.
						world.func_205220_G_().func_205360_a(blockPos, this, 10);
						break;
					case BTN_SELECT:
						world.func_175656_a(blockPos, blockState.func_206870_a(BUTTON_PRESSED, 2));
						// Selecting copies the display name into the tile entity id. The tick
						// handler drives the output only while that id equals the name of the
						// state at the current index, so browsing with previous or next changes
						// nothing until select is pressed again.
						StateDetectorState state = StateDetectorStates.STATES.get(te.getIndex());
						ChatUtil.sendCompletedMsg(player, "State set to: " + state.getDisplayName(), ChatUtil.MessageType.STATUS_BAR);

						te.setId(state.getDisplayName());
						world.func_205220_G_().func_205360_a(blockPos, this, 10);

						world.func_184133_a(null, blockPos, DMSoundEvents.TARDIS_CONTROLS_DING.get(), SoundCategory.BLOCKS, 1.0F, 1.0F);
						break;
					case BTN_RIGHT:
						world.func_175656_a(blockPos, blockState.func_206870_a(BUTTON_PRESSED, 3));
						// Next wraps by modulo, so with 5 states index 4 becomes 0.
						te.setIndex((te.getIndex() + 1) % StateDetectorStates.STATES.size());
						world.func_205220_G_().func_205360_a(blockPos, this, 10);
						break;
					// The lever neither sets BUTTON_PRESSED nor schedules a release, so it can be
					// flipped again on the very next click.
					case INVERT_LEVER:
						world.func_184133_a(null, blockPos, DMSoundEvents.TARDIS_CONTROLS_LEVER.get(), SoundCategory.BLOCKS, 1.0F, 1.0F);

						te.toggleInverted();
						// The INVERTED property follows the tile entity flag after the toggle.
						// updateSignal reads the tile entity flag, not this property.
						if (te.isInverted())
						{
							world.func_175656_a(blockPos, blockState.func_206870_a(INVERTED, true));
						}
						else
						{
							world.func_175656_a(blockPos, blockState.func_206870_a(INVERTED, false));
						}
						break;
				}

				// Runs after every branch, EMPTY included. It shows the state at the current
				// index, which may differ from the selected one, and pushes the new icon path to
				// clients.
				StateDetectorState state = StateDetectorStates.STATES.get(te.getIndex());
				te.setTexturePath(state.getStateIcon());
				te.sendUpdates();

				if (te.isInverted())
				{
					ChatUtil.sendCompletedMsg(player, state.getDisplayName() + " (Inverted)", ChatUtil.MessageType.STATUS_BAR);
				}
				else
				{
					ChatUtil.sendCompletedMsg(player, state.getDisplayName(), ChatUtil.MessageType.STATUS_BAR);
				}
			}
		}
		return ActionResultType.CONSUME;
	}

	@Override
	public void func_225534_a_(BlockState blockState, ServerWorld serverWorld, BlockPos blockPos, Random random)
	{
		// Signal logic runs only in the TARDIS dimension, but the reschedule and button release
		// below run in any dimension.
		if (serverWorld.func_234923_W_().equals(DMDimensions.TARDIS))
		{
			TardisData data = DMTardis.getTardisFromInteriorPos(blockPos);
			StateDetectorTileEntity te = (StateDetectorTileEntity) serverWorld.func_175625_s(blockPos);

			if (te != null && data != null)
			{
				// The exterior is looked up in the world of the TARDIS's current location. If no
				// TARDIS tile entity is there, tardisTe stays null and the door and snow checks
				// leave the signal as it was.
				ServerWorld tardisWorld = serverWorld.func_73046_m().func_71218_a(data.getCurrentLocation().dimensionWorldKey());

				TardisTileEntity tardisTe = null;

				if (tardisWorld.func_175625_s(data.getCurrentLocation().getBlockPosition()) instanceof TardisTileEntity)
				{
					tardisTe = (TardisTileEntity) tardisWorld.func_175625_s(data.getCurrentLocation().getBlockPosition());
				}

				StateDetectorState detectorState = StateDetectorStates.STATES.get(te.getIndex());
				// Output is driven only while the selected id still matches the state at the
				// index.
				if (Objects.equals(detectorState.getDisplayName(), te.getId()))
				{
					//run forge event

					for (StateDetectorState.SignalChecks signal : detectorState.getSignals())
					{
						// Each check is posted as an event before the built-in cases, so a
						// listener can set the signal for its own ids, and the built-in switch may
						// then overwrite it. With several checks, the last one that writes wins
						// for this tick.
						MinecraftForge.EVENT_BUS.post(new StateDetectorEvent(
								this,
								te,
								tardisTe,
								detectorState,
								signal,
								blockState,
								serverWorld,
								blockPos,
								random
						));

						// Most cases write only when their condition holds and otherwise leave the
						// previous strength in place. The light alternator and crashing cases
						// write 0 when false.
						switch (signal.getId())
						{
							case "flying":
								if (data.isInFlight())
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "landed":
								if (!data.isInFlight())
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "door_closed":
								if (tardisTe != null && !tardisTe.doorOpenLeft && !tardisTe.doorOpenRight)
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "door_open":
								if (tardisTe != null && (tardisTe.doorOpenLeft || tardisTe.doorOpenRight))
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "is_snowy":
								if (tardisTe != null && tardisTe.isSnowy)
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "is_not_snowy":
								if (tardisTe != null && !tardisTe.isSnowy)
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "locked":
								if (data.isLocked())
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "unlocked":
								if (!data.isLocked())
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "fuel":
								if (signal.isUsePercentage())
								{
									// Percentage mode scales 0 to 100 onto 0 to 15 and truncates:
									// fuel 50 gives 7.5, then 7, and fuel 100 gives 15. Without
									// it, any fuel above 0 gives a fixed 15 rather than the
									// check's own signal.
									this.updateSignal(serverWorld, te, blockState, blockPos, (int) (((float) data.getFuel() / 100.0) * 15.0));
								}
								else if (data.getFuel() > 0)
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, 15);
								}
								break;
							case "fluid_link_accuracy":
								if (signal.isUsePercentage())
								{
									// Same scaling as fuel, so an accuracy of 20 gives 3.
									this.updateSignal(serverWorld, te, blockState, blockPos, (int) (((float) data.getFluidLinkAccuracy() / 100.0) * 15.0));
								}
								else if (data.getFluidLinkAccuracy() > 0)
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, 15);
								}
								break;
							case "fluid_link_fuel_consumption":
								if (signal.isUsePercentage())
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, (int) (((float) data.getFluidLinkFuelConsumption() / 100.0) * 15.0));
								}
								else if (data.getFluidLinkFuelConsumption() > 0)
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, 15);
								}
								break;
							case "fluid_link_flight_time":
								if (signal.isUsePercentage())
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, (int) (((float) data.getFluidLinkFlightTime() / 100.0) * 15.0));
								}
								else if (data.getFluidLinkFlightTime() > 0)
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, 15);
								}
								break;
							case "flying_with_flight_panel":
								if (TardisFlightPool.inFlight(data))
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "not_flying_with_flight_panel":
								if (!TardisFlightPool.inFlight(data))
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "lights":
								if (signal.isUsePercentage())
								{
									// Unlike the fuel and fluid link cases, the non-percentage
									// branch here uses the check's own signal.
									this.updateSignal(serverWorld, te, blockState, blockPos, (int) (((float) data.getLighting().getCurrent() / 100.0) * 15.0));
								}
								else if (data.getLighting().getCurrent() > 0)
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								break;
							case "light_alternator_left":
								if (data.getLighting().selected.equals(LightAlternatorToggle.LEFT))
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								else
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, 0);
								}
								break;
							case "light_alternator_right":
								if (data.getLighting().selected.equals(LightAlternatorToggle.RIGHT))
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								else
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, 0);
								}
								break;
							case "crashing":
								if (data.isCrashed())
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, signal.getSignal());
								}
								else
								{
									this.updateSignal(serverWorld, te, blockState, blockPos, 0);
								}
								break;
						}
					}
				}
			}
		}
		// Reschedules itself every 20 game ticks at low priority, which keeps the detector
		// polling.
		serverWorld.func_205220_G_().func_205362_a(blockPos, this, 20, TickPriority.LOW);

		if (blockState.func_177229_b(BUTTON_PRESSED) != 0)
		{
			serverWorld.func_184133_a(null, blockPos, DMSoundEvents.TARDIS_CONTROLS_BUTTON_RELEASE.get(), SoundCategory.BLOCKS, 1.0F, 1.0F);
			// Reads the current world state instead of blockState, so a signal written earlier in
			// this tick is kept when BUTTON_PRESSED goes back to 0.
			serverWorld.func_175656_a(blockPos, serverWorld.func_180495_p(blockPos).func_206870_a(BUTTON_PRESSED, 0));
		}
	}

	@Override
	public int func_180656_a(BlockState blockState, IBlockReader blockReader, BlockPos blockPos, Direction direction)
	{
		// Same strength on every side.
		return blockState.func_177229_b(SIGNAL_STRENGTH);
	}

	@Override
	public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, @Nullable Direction side)
	{
		return true;
	}

	@Override
	public ITextComponent getName(BlockState state, BlockPos pos, Vector3d hitVec, PlayerEntity player)
	{
		// Unlike the click handler, the hit offsets are not truncated here. The result is the
		// hovered button's name, or null for EMPTY.
		double mouseX = (hitVec.func_82615_a() - pos.func_177958_n());
		double mouseZ = (hitVec.func_82616_c() - pos.func_177952_p());

		return this.getButton(mouseX, mouseZ, state.func_177229_b(FACING)).displayName;
	}

	@Override
	public Supplier<TileEntity> getTile()
	{
		return this.tileEntitySupplier;
	}

	@Override
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		return this.tileEntitySupplier.get();
	}

	@SubscribeEvent
	public void onStateDetector(StateDetectorEvent event)
	{
		// Listener for the event posted by the tick handler. It handles its own check ids and
		// writes through the detector block carried in the event, not through this instance.
		TardisTileEntity tardisTileEntity = event.getTardisTileEntity();
		StateDetectorTileEntity stateDetectorTileEntity = event.getStateDetectorTileEntity();
		StateDetectorBlock stateDetectorBlock = event.getStateDetectorBlock();
		ServerWorld serverWorld = event.getServerWorld();
		BlockState blockState = event.getBlockState();
		BlockPos blockPos = event.getBlockPos();
		StateDetectorState.SignalChecks signalChecks = event.getSignalChecks();

		switch (event.getSignalChecks().getId())
		{
			case "your_id_better_use_a_static_string":
				if (tardisTileEntity != null && tardisTileEntity.isSnowy)
				{
					stateDetectorBlock.updateSignal(serverWorld, stateDetectorTileEntity, blockState, blockPos, signalChecks.getSignal());
				}
				break;
			case "not_snowy":
				if (tardisTileEntity != null && !tardisTileEntity.isSnowy)
				{
					stateDetectorBlock.updateSignal(serverWorld, stateDetectorTileEntity, blockState, blockPos, signalChecks.getSignal());
				}
				break;
		}
	}

	// Finds the button under the given in-block hit position for the block's facing
	public StateDetectorButtons getButton(double mouseX, double mouseZ, Direction facing)
	{
		// Buttons are tested in list order and the first whose rectangle contains the point wins.
		// A button with no entry for the facing is skipped.
		for (StateDetectorButtons button : buttons)
		{
			if (button.values.containsKey(facing))
			{
				Vector2f vec = button.values.get(facing);
				float width = button.width;
				float height = button.height;
				float x = vec.field_189982_i;
				float z = vec.field_189983_j;
				// The stored corner differs by facing, so the rectangle extends from it in a
				// different direction: plus x and plus z for south, plus x and minus z for east,
				// minus x and plus z for west, and minus both for north and any other facing. East
				// and west swap width and height because the panel is turned a quarter turn.
				switch (facing)
				{
					case SOUTH:
						if (mouseX >= x && mouseZ >= z && mouseX <= x + (width) && mouseZ <= z + (height))
						{
							return button;
						}
						break;
					case EAST:
						if (mouseX >= x && mouseX <= (x+height) && mouseZ <= z && mouseZ >= (z-width))
						{
							return button;
						}
						break;
					case WEST:
						if (mouseX <= x && mouseX >= (x-height) && mouseZ >= z && mouseZ <= (z+width))
						{
							return button;
						}
						break;
					default:
						// Worked example for select facing north: the corner is (0.625, 0.9375)
						// and width and height are 0.25. A hit counts when x lies from 0.375 to
						// 0.625 and z from 0.6875 to 0.9375.
						if (mouseX <= x && mouseZ <= z && mouseX >= (x-(width)) && mouseZ >= (z-height))
						{
							return button;
						}
						break;
				}
			}
		}
		return StateDetectorButtons.EMPTY;
	}
	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity livingEntity, ItemStack stack) {
		// Item NBT, when present, restores the panel's damage, durability, name and circuit before
		// registration. Each key is applied only if it exists.
		if(stack.func_77942_o()) {
			CompoundNBT nbt = stack.func_196082_o();
			TileEntity te = world.func_175625_s(pos);
			if(te instanceof TardisPanelTileEntity) {
				TardisPanelTileEntity tardisPanelTileEntity = (TardisPanelTileEntity) te;
				if(nbt.func_74764_b("PanelDamage")){
					tardisPanelTileEntity.setDamage(nbt.func_74762_e("PanelDamage"));
				}

				if(nbt.func_74764_b("PanelDurability")){
					tardisPanelTileEntity.setDurability(nbt.func_74762_e("PanelDurability"));
				}

				if (nbt.func_74764_b("PanelName")) {
					tardisPanelTileEntity.setName(nbt.func_74779_i("PanelName"));
				}

				if (nbt.func_74764_b("PanelCircuit")) {
					String id = nbt.func_74779_i("PanelCircuit");
					// The circuit id is matched case-insensitively against the upgrade ids. The
					// first match is applied, and an unknown id leaves the upgrade unchanged.
					for (PanelHealthUpgrade value : PanelHealthUpgrade.values()) {
						if (value.id().equalsIgnoreCase(id)) {
							tardisPanelTileEntity.setHealthUpgrade(value);
							break;
						}
					}

				}
			}
		}

		if (world.func_175625_s(pos) instanceof TardisPanelTileEntity) {
			TardisPanelTileEntity te = (TardisPanelTileEntity) world.func_175625_s(pos);

			TardisData data = DMTardis.getTardisFromInteriorPos(pos);
			if (data != null) {
				// Links the panel to the TARDIS that owns this interior position and saves that
				// data. Outside any TARDIS interior nothing is registered.
				te.addOrCheckToTardisData(data);
				data.save();
			}
		}
	}
	/**
	 * Clickable areas on the panel top. Each takes a display name, a width and height in pixels,
	 * then the corner x and z in pixels for the south facing.
	 */
	public enum StateDetectorButtons
	{
		BTN_LEFT("Previous State", 4, 4, 1, 1),
		BTN_SELECT("Select State", 4, 4, 6, 1),
		BTN_RIGHT("Next State", 4, 4, 11, 1),
		INVERT_LEVER("Invert Signals", 4, 4, 11, 7),
		EMPTY(null, 0, 0, 0, 0);

		/**
		 * Corner per facing in block units, built once in the constructor.
		 */
		Map<Direction, Vector2f> values = new HashMap<>();
		float width;
		float height;

		StringTextComponent displayName;

		StateDetectorButtons(String displayName, float width, float height, float x, float z)
		{
			// One pixel is 1/16 of a block.
			float scale = 0.0625F;

			this.width = width * scale;
			this.height = height* scale;

			// Button corner per facing, rotated around the block and scaled from pixels to block units
			float flippedX = 16 - x;
			float flippedZ = 16 - z;

			// Example for select (x 6, z 1): north (0.625, 0.9375), east (0.0625, 0.625), south
			// (0.375, 0.0625), west (0.9375, 0.375).
			this.values.put(Direction.NORTH, new Vector2f(flippedX * scale, flippedZ * scale));
			this.values.put(Direction.EAST, new Vector2f(z * scale, flippedX * scale));
			this.values.put(Direction.SOUTH, new Vector2f(x * scale, z * scale));
			this.values.put(Direction.WEST, new Vector2f(flippedZ * scale, x * scale));

			// Runs during enum initialisation, so buttons stays empty until StateDetectorButtons
			// is first used.
			StateDetectorBlock.buttons.add(this);

			// EMPTY passes null, which leaves displayName null.
			if (displayName != null)
				this.displayName = new StringTextComponent(displayName);
		}
	}
}

/*
 * A waterloggable, invisibly rendered block whose tile entity stands for a TARDIS exterior.
 * Placement stores the placer's rotation on the tile. A sneaking click opens a GUI for anyone when
 * unlocked, or only for the locking player. A plain click cycles the doors. The collision and
 * visual shapes come from the exterior picked by the tile's skin id, rotated to one of eight
 * compass directions, and the fixed SHAPE is used whenever that lookup fails.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMTardisRegistry;
import com.quasaren.common.tardis.Data;
import com.quasaren.common.tardis.Tardis;
import com.quasaren.common.tardis.TardisDoor;
import com.quasaren.common.tileentity.TardisHologramTileEntity;
import com.quasaren.common.tileentity.TardisTileEntity;
import com.quasaren.network.NetworkHandler;
import com.quasaren.network.packets.PacketOpenGui;
import com.quasaren.util.SWDMathUtils;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class TardisHologram extends TileEntityBaseBlock.WaterLoggable {

	/**
	 * A box one block wide and two blocks tall, used as the fallback shape.
	 */
	public static final VoxelShape SHAPE = VoxelShapes.func_197873_a(0, 0.0, 0, 1, 2, 1);
	
	public TardisHologram(AbstractBlock.Properties properties)
	{
		super(TardisHologramTileEntity::new, properties);
	}

	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
		super.func_180633_a(worldIn, pos, state, placer, stack);
		TardisHologramTileEntity tile = (TardisHologramTileEntity) worldIn.func_175625_s(pos);
		if (placer != null) {
			// The placer's rotation is floored to an int and stored, so the shapes below face the
			// same way.
			int i = MathHelper.func_76128_c((double) placer.field_70126_B);
			tile.setRotation(i);
		}
		tile.sendUpdates();
	}

	@SuppressWarnings("deprecation")
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand,
			BlockRayTraceResult result) {
		// The client returns SUCCESS early. All door and GUI logic runs on the server, which
		// returns CONSUME.
		if (world.field_72995_K)
			return ActionResultType.SUCCESS;

		TileEntity te = world.func_175625_s(pos);
		if (te instanceof TardisHologramTileEntity) {
			TardisHologramTileEntity tile = (TardisHologramTileEntity) world.func_175625_s(pos);

			if (player.func_225608_bj_()) {
				if (!tile.isLocked() || player.func_146103_bH().getId().equals(tile.getLockedBy())) {
					// GUI id 9 is sent to the player in a PacketOpenGui. When the tile is locked,
					// only the player whose profile id equals getLockedBy receives it.
					NetworkHandler.sendTo((ServerPlayerEntity) player, new PacketOpenGui(pos, 9));
				}
			} else {
				// Starting from closed, successive clicks open the right door, then the left door,
				// then close both. With both open, both close. Otherwise, if the right door is
				// open the left one toggles, and if not the right one toggles.
				if (tile.isDoorOpenLeft() && tile.isDoorOpenRight())
					tile.setDoor(TardisDoor.BOTH, false, TardisTileEntity.DoorSource.TARDIS);
				else {
					if (tile.isDoorOpenRight()) {
						tile.toggleDoor(TardisDoor.LEFT, TardisTileEntity.DoorSource.TARDIS);
					} else {
						tile.toggleDoor(TardisDoor.RIGHT, TardisTileEntity.DoorSource.TARDIS);
					}
				}
			}
		}

		return ActionResultType.CONSUME;
	}

	@Override
	public boolean collisionExtendsVertically(BlockState state, IBlockReader world, BlockPos pos, Entity collidingEntity) {
		// Collision is reported as extending vertically, to match exterior shapes that can be
		// taller than one block.
		return true;
	}
	
	private VoxelShape getTardisShape(IBlockReader worldIn, BlockPos pos, Boolean visual)
	{

		if (!(worldIn.func_175625_s(pos) instanceof TardisHologramTileEntity))
			return SHAPE;

		// Any exception during skin id parsing, registry lookup or hitbox access falls back to
		// SHAPE, so a bad skin id still leaves the block with a shape.
		try
		{
			TardisHologramTileEntity hologram = (TardisHologramTileEntity) worldIn.func_175625_s(pos);
			Tardis tardis = DMTardisRegistry.getExterior(new ResourceLocation(hologram.getSkinId()));
			Data.ExteriorHitbox hitbox = tardis.getData().getHitbox();

			// One shape override passes true to use the visual hitbox, and the other passes false
			// to use the plain hitbox.
			if (visual)
				hitbox = tardis.getData().getVisualHitbox();

			// rotationToCardinal returns a compass name. The default label shares the NORTH
			// branch, so any unrecognized name is treated as north.
			switch (SWDMathUtils.rotationToCardinal(hologram.rotation))
			{
			default:
			case "NORTH":
				return hitbox.getRotationShape(Data.ExteriorHitbox.RotationEnum.NORTH);
			case "NORTHEAST":
				return hitbox.getRotationShape(Data.ExteriorHitbox.RotationEnum.NORTH_EAST);
			case "EAST":
				return hitbox.getRotationShape(Data.ExteriorHitbox.RotationEnum.EAST);
			case "SOUTHEAST":
				return hitbox.getRotationShape(Data.ExteriorHitbox.RotationEnum.SOUTH_EAST);
			case "SOUTH":
				return hitbox.getRotationShape(Data.ExteriorHitbox.RotationEnum.SOUTH);
			case "SOUTHWEST":
				return hitbox.getRotationShape(Data.ExteriorHitbox.RotationEnum.SOUTH_WEST);
			case "WEST":
				return hitbox.getRotationShape(Data.ExteriorHitbox.RotationEnum.WEST);
			case "NORTHWEST":
				return hitbox.getRotationShape(Data.ExteriorHitbox.RotationEnum.NORTH_WEST);
			}

		} catch (Exception err)
		{
			return SHAPE;
		}
	}
	

    public BlockRenderType func_149645_b(BlockState state) {
        // The block model is not drawn; the block only supplies the shapes below.
        return BlockRenderType.INVISIBLE;
    }

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getTardisShape(worldIn, pos, false);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getTardisShape(worldIn, pos, true);
	}
}

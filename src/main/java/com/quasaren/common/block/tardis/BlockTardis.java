/*
 * Defines a block whose behaviour comes mostly from the TileEntityTardis at its position and that
 * tile's TardisData. Interaction runs a chain of checks (held item, pulses, flight, lock, interior
 * state) and then either hands control to the chameleon skin's onRightClick or sends a packet
 * asking the client to open an interior selection GUI. The shape and collision methods consult the
 * skin through the tile and fall back to a one-by-two box, and collision also depends on whether
 * the door is open. Several methods cast the tile at pos to TileEntityTardis, so they expect this
 * block to sit with that tile.
 */
package com.quasaren.common.block.tardis;

import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.block.BlockDMTileEntityBase;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.item.ItemTardisKey;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_OpenGui;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.math.MathUtils;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTardis extends BlockDMTileEntityBase {

	/**
	 * Spans 0 to 1 on x and z and 0 to 2 on y, one block wide and two tall; it is the fixed shape
	 * and the fallback when the skin gives no box.
	 */
	private static final AxisAlignedBB TARDIS_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1, 2, 1);

	public BlockTardis(Supplier<TileEntity> tileSupplier) {
		super(tileSupplier);
		this.func_149711_c(50.0F);
	}

	@Override
	public void func_180652_a(World world, BlockPos pos, Explosion explosionIn) {

		// The CloisterBell sound plays at the block's coordinates before the superclass receives
		// the same explosion.
		world.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), DMSounds.CloisterBell,
				SoundCategory.BLOCKS, 1, 1, false);
		super.func_180652_a(world, pos, explosionIn);
	}

	public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
		return false;
	}

	/**
	 * func_149744_f returns true and func_180656_a returns 15 for any input, so neither depends on
	 * the TARDIS data.
	 */
	@Override
	public boolean func_149744_f(IBlockState p_149744_1_) {
		return true;
	}

	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
		return 15;
	}

	@Override
	public Item func_180660_a(IBlockState p_180660_1_, Random p_180660_2_, int p_180660_3_) {
		// With DROP_TARDIS_ITEM disabled, this returns null and no item is produced; otherwise it
		// returns the item form of this block.
		if (!DMConfig.serverSide.DROP_TARDIS_ITEM) return null;

		return Item.func_150898_a(this);
	}

	/**
	 * Requires the tile at p to be a TileEntityTardis. Missing TardisData falls back to
	 * SKIN_DEFAULT; otherwise the skin is resolved from the exterior ID.
	 */
	public static ChameleonCircuitBase getSkin(World w, BlockPos p) {
		TileEntityTardis te = (TileEntityTardis) w.func_175625_s(p);
		TardisData data = te.getTardisData();

		if (data == null) return DMTardisSkinReg.SKIN_DEFAULT;

		return DMTardis.getTardisSkin(data.getExteriorID());
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// A main-hand ItemTardisKey or iStatRemote returns false at once, before any TARDIS check,
		// so those items never trigger entry.
		if (player.func_184614_ca().func_77973_b() != Items.field_190931_a)
		{
			if (((player.func_184614_ca().func_77973_b() instanceof ItemTardisKey) || (player.func_184614_ca().func_77973_b() == DMItems.iStatRemote)))
			{
				return false;
			}
		}

		TileEntity te = world.func_175625_s(pos);

		if (te instanceof TileEntityTardis) {
			TileEntityTardis tardis = (TileEntityTardis) te;
			TardisData data = tardis.getTardisData();

			// Any pulses value other than -1 blocks entry with a status message and returns false;
			// this runs on both sides because it comes before the field_72995_K check.
			if (tardis.pulses != -1) {
				PlayerUtils.Messaging.sendStatusMessageToPlayer(player, TextFormatting.BOLD + "Materialising...", true);
				return false;
			}

			if (!world.field_72995_K) {
				if (data != null)
				{
					// The position is recorded on every accepted interaction, even when the flight
					// or lock check below then refuses entry.
					data.setCurrentTardisPosition(MathUtils.blockPosToVec3(pos));

					if (data.isInFlight())
					{
						player.func_145747_a(new TextComponentString(TextFormatting.RED + "You cannot enter the Tardis during materialization, Please wait."));
						return true;
					}

					if (data.isLocked()) {
						DMSounds.playSound(player, DMSounds.DoorLocked, SoundCategory.BLOCKS, pos, 1, 1);

						// Tardis is locked
						player.func_145747_a(new TextComponentString(TextFormatting.YELLOW + data.getOwner() + "'s Tardis is locked."));
						return true;
					}

					// A null interior state is set to GENERATED and saved, so it takes the skin
					// branch below instead of the GUI branch.
					if (data.getInteriorState() == null) {
						data.setInteriorState(TardisData.InteriorState.GENERATED);
						TardisSaveHandler.saveTardis(data);
					}

					if (data.getInteriorState() == TardisData.InteriorState.GENERATED)
					{
						getSkin(world, pos).onRightClick(world, player, pos, tardis, false, false);
					} else {
						// Casts player to EntityPlayerMP. The survival GUI is sent only when
						// field_75098_d is false and survivalInteriorSelection is off; otherwise
						// the full interior GUI is sent.
						if (!player.field_71075_bZ.field_75098_d && !DMConfig.tardis.survivalInteriorSelection) {
                            PacketHandler.INSTANCE.sendTo(
                                    new Packet_OpenGui(DMGuiHandler.GUI_TARDIS_INTERIOR_SURVIVAL, pos, ""), (EntityPlayerMP) player);
                        } else {
                            PacketHandler.INSTANCE.sendTo(
                                    new Packet_OpenGui(DMGuiHandler.GUI_TARDIS_INTERIOR, pos, ""), (EntityPlayerMP) player);
                        }
					}
				} else {
					PlayerUtils.Messaging.sendStatusMessageToPlayer(player, TextFormatting.BOLD + "Invalid Taris data...", true);
				}
			}
		}

		// Returns true whenever no early exit fired, including when the tile is not a
		// TileEntityTardis.
		return true;
	}

	@Override
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
		return super.func_176209_a(state, hitIfLiquid);
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		super.func_180634_a(world, pos, state, entity);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return TARDIS_AABB;
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess world, BlockPos pos) {

		// Uses the skin's bounding box when the tile, its data and the skin all supply one; for
		// example, a skin with a null box yields TARDIS_AABB.
		TileEntityTardis tardis = (TileEntityTardis)world.func_175625_s(pos);

		if (tardis != null && tardis.getTardisData() != null) {
			ChameleonCircuitBase skin = tardis.getSkin(tardis.getTardisData());
			if (skin != null && skin.getBoundingBox() != null)
				return skin.getBoundingBox();
		}

		return TARDIS_AABB;
	}

	@Override
	public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox,
			List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity, boolean p_185477_7_) {

		// Boxes are added only when tile, data and skin exist. A skin without enterOnCollision is
		// solid only while the door is open; a skin with it is solid only while the door is
		// closed. Example: enterOnCollision true and door open adds no box.
		TileEntityTardis tardis = (TileEntityTardis)world.func_175625_s(pos);

		if (tardis != null && tardis.getTardisData() != null) {
			ChameleonCircuitBase skin = tardis.getSkin(tardis.getTardisData());
			if (skin != null) {
				if (!skin.enterOnCollision()) {
					if (tardis.getTardisData().isDoorOpen())
						super.func_185477_a(state, world, pos, entityBox, collidingBoxes, entity, p_185477_7_);
				} else {
					if (!tardis.getTardisData().isDoorOpen())
						super.func_185477_a(state, world, pos, entityBox, collidingBoxes, entity, p_185477_7_);
				}
			}
		}
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos,
			EntityPlayer player) {
		// Defaults to 1 when no tile data exists. Otherwise it uses the exterior ID, replaced by 0
		// when that skin's needsSpawnItem is false; exterior 3 with a spawn item gives damage 3.
		int damage = 1;

		TileEntityTardis tardis = (TileEntityTardis)world.func_175625_s(pos);

		if (tardis != null && tardis.getTardisData() != null) {

			damage = tardis.getTardisData().getExteriorID();

			if (!DMTardis.getTardisSkin(tardis.getTardisData().getExteriorID()).needsSpawnItem()) {
				damage = 0;
			}
		}

		return new ItemStack(DMItems.iTardis, 1, damage);
	}

	@Override
	public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) {

		// Any tile with data gets a zero-size box at the origin; only a tile without data gets the
		// superclass box.
		TileEntityTardis tardis = (TileEntityTardis)world.func_175625_s(pos);

		if (tardis != null && tardis.getTardisData() != null) {
			return new AxisAlignedBB(0, 0, 0, 0, 0, 0);
 		}

		return super.func_180640_a(state, world, pos);
	}

}

package com.quasaren.common.block.actions;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.utils.TeleportUtils;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.WorldUtils;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Actions shared by the TARDIS controls, the interior doors and the sonic screwdrivers.
 */
public class ActionList {

	/**
	 * The flight lever. A landed TARDIS takes off: its exterior starts to dematerialise and it is
	 * marked in flight. A TARDIS in flight lands at its travel-to location, in its destination
	 * dimension (a forced landing, such as a crash, uses the current dimension instead).
	 * Always returns true, so the click counts as handled.
	 */
	public static boolean tardisDematRemat(World world, BlockPos pos, EntityPlayer player, boolean force) {
		if (world.field_72995_K) return true;
		TardisData data = DMTardis.getTardis(pos);
		if (data == null) return true;
		if (!force && !DMTardis.hasPermission(data, player)) {
			player.func_145747_a(new TextComponentString(TextFormatting.RED + "You are not allowed to fly this Tardis"));
			return true;
		}
		MinecraftServer server = world.func_73046_m();
		if (server == null) return true;

		if (data.isInFlight()) {
			Vector3 to = data.getTravelToLocation() != null ? data.getTravelToLocation() : data.getCurrentTardisPosition();
			int dimension = force ? data.getTardisCurrentdimension() : data.getTardisDestinationDimension();
			WorldServer target = server.func_71218_a(dimension);
			if (target == null || to == null) {
				player.func_145747_a(new TextComponentString(TextFormatting.RED + "The Tardis cannot find its destination"));
				return true;
			}
			if (WorldUtils.summonTardisToPos(target, data, WorldUtils.vec3ToBlockPos(to), data.getTravelRotation()) == EnumActionResult.SUCCESS) {
				data.setInFlight(false);
				data.setTardisCurrentDimensionLocation(dimension);
				player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "The Tardis is materialising"));
			} else {
				player.func_145747_a(new TextComponentString(TextFormatting.RED + "The Tardis cannot land there"));
				return true;
			}
		} else {
			WorldServer current = server.func_71218_a(data.getTardisCurrentdimension());
			if (current != null && data.getCurrentTardisPosition() != null) {
				TileEntity te = current.func_175625_s(WorldUtils.vec3ToBlockPos(data.getCurrentTardisPosition()));
				if (te instanceof TileEntityTardis) {
					((TileEntityTardis) te).setDemat(true);
				}
			}
			data.setDoorOpen(false);
			data.setInFlight(true);
			player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "The Tardis is dematerialising"));
		}
		TardisSaveHandler.saveTardis(data);
		return true;
	}

	/**
	 * Sends a player who walks through the open interior door out of the TARDIS they are in, to
	 * just in front of its exterior.
	 */
	public static void tardisDoorExit(World world, EntityPlayer player) {
		TardisData data = DMTardis.getTardis(player.func_180425_c());
		if (data == null || world.field_72995_K) return;
		if (data.isInFlight()) {
			player.func_145747_a(new TextComponentString(TextFormatting.RED + "You cannot leave during flight"));
			return;
		}
		exit(player, data);
	}

	/**
	 * Sends any entity that goes through the open interior door of TARDIS tardisID out to just
	 * in front of its exterior.
	 */
	public static void tardisDoorExit(World world, Entity entity, int tardisID) {
		TardisData data = DMTardis.getTardis(tardisID);
		if (data == null || world.field_72995_K || data.isInFlight()) return;
		exit(entity, data);
	}

	private static void exit(Entity entity, TardisData data) {
		Vector3 ext = data.getCurrentTardisPosition();
		if (ext == null) return;
		float facing = data.getActualLandRotation();
		double x = Math.floor(ext.x) - MathHelper.func_76126_a(facing * 0.017453292F) * 1.5D;
		double z = Math.floor(ext.z) + MathHelper.func_76134_b(facing * 0.017453292F) * 1.5D;
		if (entity instanceof EntityPlayerMP) {
			TeleportUtils.teleportToDimension((EntityPlayerMP) entity, data.getTardisCurrentdimension(), x, Math.floor(ext.y), z, facing, entity.field_70125_A);
		} else {
			TeleportUtils.teleportToDimension(entity, data.getTardisCurrentdimension(), x, Math.floor(ext.y), z, facing, entity.field_70125_A);
		}
	}

	/**
	 * What a sonic screwdriver does to the block it is used on: it opens or closes doors and
	 * trapdoors and sets off TNT. Returns SUCCESS (and plays the sonic's sound) when it did
	 * something, PASS otherwise.
	 */
	public static EnumActionResult sonicInteraction(World world, EntityPlayer player, BlockPos pos, float hitZ, SoundEvent sound) {
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		boolean done = false;

		if (block instanceof BlockDoor) {
			if (!world.field_72995_K) {
				BlockPos lower = state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? pos.func_177977_b() : pos;
				IBlockState lowerState = world.func_180495_p(lower);
				if (lowerState.func_177230_c() instanceof BlockDoor) {
					boolean open = lowerState.func_177229_b(BlockDoor.field_176519_b).booleanValue();
					((BlockDoor) lowerState.func_177230_c()).func_176512_a(world, lower, !open);
				}
			}
			done = true;
		} else if (block instanceof BlockTrapDoor) {
			if (!world.field_72995_K) {
				world.func_180501_a(pos, state.func_177231_a(BlockTrapDoor.field_176283_b), 2);
			}
			done = true;
		} else if (block instanceof BlockTNT) {
			if (!world.field_72995_K) {
				((BlockTNT) block).func_180692_a(world, pos, state.func_177226_a(BlockTNT.field_176246_a, Boolean.valueOf(true)), player);
				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			}
			done = true;
		}

		if (done) {
			if (sound != null) {
				world.func_184133_a(null, pos, sound, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.PASS;
	}
}

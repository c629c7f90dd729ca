/*
 * Toggles the doors of the TARDIS linked to this door's tile. It acts only for the main hand, only
 * where field_72995_K is false, and only when the tile is a TileEntityDoor with TardisData. Flight
 * or a lock stops it with a message, and the lock also plays DMSounds.DoorLocked. Otherwise the
 * skin's door sound plays, the open flag flips and the data is saved through TardisSaveHandler.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMSounds;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;

import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * A TARDIS interior door drawn by its tile entity. Right-clicking it opens or closes the doors of
 * the TARDIS it belongs to (sneaking opens only the left door), unless the TARDIS is in flight or
 * locked.
 */
public class BlockTileEntityDoorBase extends BlockDMTileEntityBase {

	public BlockTileEntityDoorBase(Supplier<TileEntity> tileEntity) {
		super(tileEntity);
	}

	public BlockTileEntityDoorBase(Class<? extends TileEntity> tClass) {
		super(tClass);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Every path returns true, including these early ones.
		if (hand != EnumHand.MAIN_HAND || worldIn.field_72995_K) return true;
		TileEntity te = worldIn.func_175625_s(pos);
		if (!(te instanceof TileEntityDoor) || ((TileEntityDoor) te).tardisData == null) return true;
		TardisData data = ((TileEntityDoor) te).tardisData;

		if (data.isInFlight()) {
			playerIn.func_145747_a(new TextComponentString(TextFormatting.RED + "You cannot open the doors during flight"));
			return true;
		}
		if (data.isLocked()) {
			worldIn.func_184133_a(null, pos, DMSounds.DoorLocked, SoundCategory.BLOCKS, 1.0F, 1.0F);
			playerIn.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "The Tardis doors are locked"));
			return true;
		}

		// The state from before the flip is read first, so handleSound is told whether the door
		// was open rather than whether it is about to be.
		boolean wasOpen = data.isDoorOpen();
		if (data.getTardisSkin() != null) {
			((TileEntityDoor) te).handleSound(playerIn, data.getTardisSkin(), wasOpen);
		}
		data.setDoorOpen(!wasOpen);
		// leftDoorOpen is set only when a sneaking player opens the door. Closing, or opening
		// without sneaking, clears it.
		data.leftDoorOpen = !wasOpen && playerIn.func_70093_af();
		TardisSaveHandler.saveTardis(data);
		return true;
	}
}

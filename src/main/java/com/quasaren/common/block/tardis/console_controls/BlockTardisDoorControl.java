/*
 * A console control that opens or closes the TARDIS doors, looked up by position. It acts only for
 * the main hand, with field_72995_K false, inside the TARDIS dimension. Flight or a lock refuses
 * the change with a message, and a skin without door rotation leaves everything unchanged. A
 * successful toggle flips the tile's model_state, updates the door flags, plays the skin's door
 * sound and saves the data.
 */
package com.quasaren.common.block.tardis.console_controls;

import com.quasaren.client.model.mdl.MDLState;
import com.quasaren.common.block.BlockDMTileEntityBase;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.utils.WorldUtils;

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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class  BlockTardisDoorControl extends BlockDMTileEntityBase implements IPanelControl {
	
	public BlockTardisDoorControl(Supplier<TileEntity> tileSupplier) {
		super(tileSupplier);
	}
	
    @Override
    public String getDesc() {
        return "Door control";
    }
    
    /**
     * Both func_149730_j and isNormalCube return false for any state and position.
     */
    @Override
    public boolean func_149730_j(IBlockState state)
    {
        return false;
    }

	public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) {
		return false;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (hand == EnumHand.MAIN_HAND && !worldIn.field_72995_K && worldIn.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID)
		 {
			
			// Null data skips every step below and falls through to the superclass.
			TardisData data = DMTardis.getTardis(pos);
			
			if (data != null)
			{
				
				 // The flight and lock refusals both return true without reaching the superclass
				 // call.
				 if (data.isInFlight())
				 {
					 playerIn.func_145747_a(new TextComponentString(TextFormatting.RED + "You cannot open the doors during flight"));
					 return true;
				 }
				 
				 if (data.isLocked())
				 {
					 worldIn.func_184133_a(playerIn, pos, DMSounds.DoorLocked, SoundCategory.BLOCKS, 1, 1);
					 playerIn.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "The Tardis doors are locked"));
					 return true;
				 }
				 
				 // The server world for the TARDIS's current dimension serves only as a gate; if
				 // it is null, nothing toggles.
				 WorldServer server = playerIn.func_184102_h().func_71218_a(data.getTardisCurrentdimension());
				 
				 if (server != null) {
					 ChameleonCircuitBase skin = DMTardis.getTardisSkin(data.getExteriorID());
					 
					 // Only skins with door rotation toggle anything; other skins fall through to
					 // the superclass unchanged.
					 if (skin != null && skin.hasDoorRotation())
					 {
						 DMTileEntityBase tile = (DMTileEntityBase)worldIn.func_175625_s(pos);

						 if (tile != null) {
							 if (tile.model_state == MDLState.ACTIVE) {
								 tile.model_state = MDLState.DEFAULT;
							 } else {
								 tile.model_state = MDLState.ACTIVE;
							 }

							 tile.func_70296_d();
							 tile.func_145831_w().func_184138_a(pos, state, state, field_149786_r);
							 WorldUtils.markBlockForUpdate(worldIn, pos);
						 }

						 // Closing clears both doorOpen and leftDoorOpen. Opening sets
						 // leftDoorOpen only when func_70093_af is true; otherwise it stays false
						 // because the last close reset it. Example: open with func_70093_af true
						 // gives both true, and the next close gives both false.
						 if (data.isDoorOpen())
						 {
							 data.setDoorOpen(false);
							 data.leftDoorOpen = false;
							 DMSounds.playSound(playerIn, skin.doorSound(ChameleonCircuitBase.DoorState.CLOSED), SoundCategory.BLOCKS, pos, 1, 1);
							 playerIn.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Doors have been closed"));
						 } else {
							 data.setDoorOpen(true);

							 if (playerIn.func_70093_af()) {
								 data.leftDoorOpen = true;
							 }

							 playerIn.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Doors have been opened"));

							 DMSounds.playSound(playerIn, skin.doorSound(ChameleonCircuitBase.DoorState.OPEN), SoundCategory.BLOCKS, pos, 1, 1);

						 }
						 // Saved after every successful toggle so the door flags persist.
						 TardisSaveHandler.saveTardis(data);
					 }
				 }
				 
			}
		}
		// The superclass result is returned even after a successful toggle.
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, side, hitX, hitY, hitZ);
	}
}

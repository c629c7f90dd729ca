/*
 * A console control that, inside the TARDIS dimension, toggles its tile's model_state and then
 * triggers tardisDematRemat. It does nothing elsewhere.
 */
package com.quasaren.common.block.tardis.console_controls;

import com.quasaren.client.model.mdl.MDLState;
import com.quasaren.common.block.BlockDMTileEntityBase;
import com.quasaren.common.block.actions.ActionList;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.utils.WorldUtils;

import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDematLever extends BlockDMTileEntityBase implements IPanelControl {
	
	public BlockDematLever(Supplier<TileEntity> tileSupplier) {
		super(tileSupplier);
		this.func_149711_c(2);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {

		// Cast before the dimension check; a null tile skips the toggle but still reaches the
		// demat call.
		DMTileEntityBase tile = (DMTileEntityBase)worldIn.func_175625_s(pos);

		if(worldIn.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID) {

			if (tile != null) {
				// Any state other than ACTIVE becomes ACTIVE, so the toggle only alternates once
				// the state is ACTIVE or DEFAULT.
				if (tile.model_state == MDLState.ACTIVE) {
					tile.model_state = MDLState.DEFAULT;
				} else {
					tile.model_state = MDLState.ACTIVE;
				}

				// The same three update calls follow the toggle in BlockTardisDoorControl; keep
				// them together after any model_state change.
				tile.func_70296_d();
				tile.func_145831_w().func_184138_a(pos, state, state, field_149786_r);
				WorldUtils.markBlockForUpdate(worldIn, pos);
			}
			// The toggle happens whether or not tardisDematRemat succeeds, and its result becomes
			// the return value.
			return ActionList.tardisDematRemat(worldIn, pos, playerIn, false);
		}

		return true;
	}
	
    @Override
    public String getDesc() {
        return "Flight lever";
    }
}

/*
 * Door tile entity whose only change is a larger client-side render bounding box.
 */
package com.quasaren.common.tileentity.tardis;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntity2006Door extends TileEntityDoor {

	public TileEntity2006Door() {
	}

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB getRenderBoundingBox() 
    {
        // Grows the box by 3 on x and z and by 6 on y at each side, so a one-block box becomes 7
        // by 13 by 7.
        return super.getRenderBoundingBox().func_72314_b(3.0D, 6.0D, 3.0D);
    }
}

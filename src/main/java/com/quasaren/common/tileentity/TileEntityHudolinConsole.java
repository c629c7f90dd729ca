/*
 * Console tile entity whose render bounding box is the base box passed through func_186662_g(2);
 * it adds nothing else.
 */
package com.quasaren.common.tileentity;

import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityHudolinConsole extends DMTileEntityBase 
{

	@Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        return super.getRenderBoundingBox().func_186662_g(2);
    }


}

/*
 * Door tile entity whose client-side render bounding box is the parent's box passed through
 * func_72314_b with 8 on each axis.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.tileentity.tardis.TileEntityDoor;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityGingerDoor extends TileEntityDoor
{

    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        return super.getRenderBoundingBox().func_72314_b(8, 8, 8);
    }

}

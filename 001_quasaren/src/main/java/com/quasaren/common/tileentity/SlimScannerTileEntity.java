/*
 * A scanner tile entity that defaults to the TILE_SLIM_SCANNER type and can instead be built with
 * a type the caller supplies.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import net.minecraft.tileentity.TileEntityType;

public class SlimScannerTileEntity extends ScannerTileEntity
{
    public SlimScannerTileEntity()
    {
        super(DMBlockEntities.TILE_SLIM_SCANNER.get());
    }

    public SlimScannerTileEntity(TileEntityType<?> tileEntityTypeIn)
    {
        super(tileEntityTypeIn);
    }
}

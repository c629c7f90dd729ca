/*
 * A scanner tile entity built with the TILE_CORAL_SCANNER type by default, or with a type the
 * caller supplies.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import net.minecraft.tileentity.TileEntityType;

public class CoralScannerTileEntity extends ScannerTileEntity
{

    public CoralScannerTileEntity()
    {
        super(DMBlockEntities.TILE_CORAL_SCANNER.get());
    }

    public CoralScannerTileEntity(TileEntityType<?> type)
    {
        super(type);
    }
}

/*
 * A scanner tile entity whose no-argument constructor forwards HOLOGRAPHIC_SCANNER_TILE_ENTITY to
 * the type-taking constructor, which alone calls the superclass.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import net.minecraft.tileentity.TileEntityType;

public class HolographicScannerTileEntity extends ScannerTileEntity
{


    public HolographicScannerTileEntity()
    {
        this(DMBlockEntities.HOLOGRAPHIC_SCANNER_TILE_ENTITY.get());

    }

    public HolographicScannerTileEntity(TileEntityType<?> tileEntityTypeIn)
    {
        super(tileEntityTypeIn);
    }
}

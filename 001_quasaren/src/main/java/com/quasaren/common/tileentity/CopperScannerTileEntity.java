/*
 * A scanner tile entity whose no-argument constructor uses the TILE_COPPER_SCANNER type, while the
 * other constructor accepts any type.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import net.minecraft.tileentity.TileEntityType;

public class CopperScannerTileEntity extends ScannerTileEntity
{
	public CopperScannerTileEntity()
	{
		super(DMBlockEntities.TILE_COPPER_SCANNER.get());
	}

	public CopperScannerTileEntity(TileEntityType<?> tileEntityTypeIn)
	{
		super(tileEntityTypeIn);
	}
}

/*
 * A scanner tile entity that defaults to the TILE_SCANNER_PANEL type, with a second constructor
 * that accepts any type.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import net.minecraft.tileentity.TileEntityType;

public class ScannerPanelTileEntity extends ScannerTileEntity
{

	public ScannerPanelTileEntity()
	{
		super(DMBlockEntities.TILE_SCANNER_PANEL.get());
	}

	public ScannerPanelTileEntity(TileEntityType<?> tileEntityTypeIn)
	{
		super(tileEntityTypeIn);
	}
}

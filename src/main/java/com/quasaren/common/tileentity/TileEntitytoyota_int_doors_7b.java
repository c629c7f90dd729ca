/*
 * Tile entity type that relies entirely on DMTileEntityBase, adding no state.
 */
package com.quasaren.common.tileentity;

public class TileEntitytoyota_int_doors_7b extends DMTileEntityBase
{

	public TileEntitytoyota_int_doors_7b()
	{
		super();
	}

}

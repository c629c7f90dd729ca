/*
 * Tile entity type with only the inherited DMTileEntityBase behaviour.
 */
package com.quasaren.common.tileentity;

public class TileEntityhartnell_int_doors extends DMTileEntityBase
{

	public TileEntityhartnell_int_doors()
	{
		super();
	}

}

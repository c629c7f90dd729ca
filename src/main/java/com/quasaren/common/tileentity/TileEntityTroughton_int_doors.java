/*
 * Tile entity type that adds nothing beyond what DMTileEntityBase provides.
 */
package com.quasaren.common.tileentity;

public class TileEntityTroughton_int_doors extends DMTileEntityBase
{

	public TileEntityTroughton_int_doors()
	{
		super();
	}

}

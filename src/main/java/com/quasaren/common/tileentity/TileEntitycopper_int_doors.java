/*
 * Distinct tile entity type whose behaviour comes entirely from DMTileEntityBase.
 */
package com.quasaren.common.tileentity;

public class TileEntitycopper_int_doors extends DMTileEntityBase
{

	public TileEntitycopper_int_doors()
	{
		super();
	}

}

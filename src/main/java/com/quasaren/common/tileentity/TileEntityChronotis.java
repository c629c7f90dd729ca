/*
 * Tile entity that adds no fields or behaviour to DMTileEntityBase; it exists as a distinct type.
 */
package com.quasaren.common.tileentity;

public class TileEntityChronotis extends DMTileEntityBase
{
	public TileEntityChronotis()
	{
		super();
	}
}

/*
 * A base tile entity whose only constructor supplies the TILE_CYBERMAN_HEAD registry entry.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import net.minecraft.tileentity.TileEntityType;

public class CyberManHeadTileEntity extends DMTileEntityBase
{
	public CyberManHeadTileEntity()
	{
		super(DMBlockEntities.TILE_CYBERMAN_HEAD.get());
	}
}

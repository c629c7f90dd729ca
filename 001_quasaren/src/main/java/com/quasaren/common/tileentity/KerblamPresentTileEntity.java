/*
 * Reuses all KerblamBoxTileEntity behaviour under another block entity type, which the no-argument
 * constructor takes from TILE_KERBLAM_PRESENT.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import net.minecraft.tileentity.TileEntityType;

public class KerblamPresentTileEntity extends KerblamBoxTileEntity {

	public KerblamPresentTileEntity(TileEntityType<?> typeIn) {
		super(typeIn);
	}

	public KerblamPresentTileEntity() {
		this((TileEntityType<?>) DMBlockEntities.TILE_KERBLAM_PRESENT.get());
	}

}

package com.quasaren.common.block.tardis;

import com.quasaren.common.block.BlockTardisDoorBase;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;

/**
 * The interior door that shows the outside through it ("bigger on the inside" view): a TARDIS
 * door whose tile entity renders the exterior world while the doors are open.
 */
public class BlockSotoDoor extends BlockTardisDoorBase {

	public BlockSotoDoor() {
		super(TileEntityDoor.class);
	}
}

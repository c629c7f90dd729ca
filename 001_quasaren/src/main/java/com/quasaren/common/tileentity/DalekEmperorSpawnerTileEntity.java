/*
 * A base tile entity whose no-argument constructor delegates with TILE_DALEK_EMPEROR_SPAWNER to
 * the type-taking constructor, so both paths share one super call.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import net.minecraft.tileentity.TileEntityType;

public class DalekEmperorSpawnerTileEntity extends DMTileEntityBase {
    public DalekEmperorSpawnerTileEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

	public DalekEmperorSpawnerTileEntity() {
		this(DMBlockEntities.TILE_DALEK_EMPEROR_SPAWNER.get());
	}
}

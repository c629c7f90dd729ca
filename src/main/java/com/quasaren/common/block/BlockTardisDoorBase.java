package com.quasaren.common.block;

import com.quasaren.common.tileentity.tardis.TileEntityDoor;

import java.util.function.Supplier;

import net.minecraft.tileentity.TileEntity;

/**
 * The interior door of a TARDIS, with a TileEntityDoor (or a subclass, for a skin's own door
 * model) behind it.
 */
public class BlockTardisDoorBase extends BlockTileEntityDoorBase {

	public BlockTardisDoorBase() {
		super(TileEntityDoor.class);
		this.setNoCollision(true);
	}

	public BlockTardisDoorBase(Supplier<TileEntity> tileEntity) {
		super(tileEntity);
		this.setNoCollision(true);
	}

	public BlockTardisDoorBase(Class<? extends TileEntity> tClass) {
		super(tClass);
		this.setNoCollision(true);
	}
}

/*
 * Keeps an owner name for a paving slab block and carries it through the saved tag, loading and
 * the client update packet.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;

public class PavingSlabTileEntity extends DMTileEntityBase {

	private String owner;

	public PavingSlabTileEntity() {
		super(DMBlockEntities.TILE_PAVING_SLAB.get());
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT p_189515_1_) {
		super.func_189515_b(p_189515_1_);
		// Owner is written only when set, so an unowned slab saves no Owner key.
		if (this.owner != null) {
			p_189515_1_.func_74778_a("Owner", this.getOwner());
		}
		return p_189515_1_;
	}

	@Override
	public void func_230337_a_(BlockState state, CompoundNBT tag) {
		super.func_230337_a_(state, tag);
		// Without an Owner key the current owner is kept rather than cleared.
		if (tag.func_74764_b("Owner")) {
			this.owner = tag.func_74779_i("Owner");
		}

	}

	public String getOwner() {
		return owner;
	}

	@Nullable
	public SUpdateTileEntityPacket func_189518_D_() {
		// The update packet reuses the full saved tag, so clients receive the owner as well.
		return new SUpdateTileEntityPacket(this.field_174879_c, 4, this.func_189517_E_());
	}

	public CompoundNBT func_189517_E_() {
		return this.func_189515_b(new CompoundNBT());
	}

	public void setOwner(String name) {
		this.owner = name;
	}
}

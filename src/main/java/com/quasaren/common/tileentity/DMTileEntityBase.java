package com.quasaren.common.tileentity;

import com.quasaren.client.model.mdl.MDLState;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Base of the mod's tile entities. It keeps the rotation (degrees) the block was placed with and
 * the pose its model is drawn in, saves both, and syncs the whole tile to clients through the
 * update tag and packet.
 */
public class DMTileEntityBase extends TileEntity {

	public float rotation = 0;
	public MDLState model_state = MDLState.DEFAULT;
	/**
	 * A hidden tile is skipped by its renderer.
	 */
	public boolean DMHidden = false;
	/**
	 * Set by a tile that must not take the NBT stored with it in a schematic when pasted.
	 */
	public boolean ignoreSetup = false;

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		if (compound.func_74764_b("rotation")) {
			this.rotation = compound.func_74760_g("rotation");
		}
		this.model_state = MDLState.DEFAULT;
		for (MDLState state : MDLState.values()) {
			if (state.name.equals(compound.func_74779_i("model_state"))) {
				this.model_state = state;
			}
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74776_a("rotation", this.rotation);
		compound.func_74778_a("model_state", this.model_state.name);
		return compound;
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	/**
	 * Marks the tile changed and tells the world to send it to the clients watching it.
	 */
	public void sendUpdates() {
		this.func_70296_d();
		if (this.field_145850_b != null) {
			IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
			this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);
		}
	}
}

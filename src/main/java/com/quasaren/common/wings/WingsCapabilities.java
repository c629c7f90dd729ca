/*
 * Keeps one flag per holder, whether it has wings, as a Forge capability. Implementation holds the
 * flag, which starts false. Storage and Provider both write it to a compound under the key "wings"
 * and read it back from there. Provider hands out its single Implementation only when asked for
 * WINGS_CAP, which stays null until Forge injects it.
 */
package com.quasaren.common.wings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Whether a player has wings of their own (and so can fly without a wing item).
 */
public interface WingsCapabilities {

	boolean hasWings();

	void setWings(boolean wings);

	public static class Implementation implements WingsCapabilities {

		private boolean wings = false;

		@Override
		public boolean hasWings() {
			return wings;
		}

		@Override
		public void setWings(boolean wings) {
			this.wings = wings;
		}
	}

	public static class Storage implements Capability.IStorage<WingsCapabilities> {

		@Nullable
		@Override
		public NBTBase writeNBT(Capability<WingsCapabilities> capability, WingsCapabilities instance, EnumFacing side) {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74757_a("wings", instance.hasWings());
			return nbt;
		}

		@Override
		public void readNBT(Capability<WingsCapabilities> capability, WingsCapabilities instance, EnumFacing side, NBTBase nbt) {
			// A null or non-compound tag sets the flag to false instead of failing the cast.
			instance.setWings(nbt instanceof NBTTagCompound && ((NBTTagCompound) nbt).func_74767_n("wings"));
		}
	}

	public static class Provider implements ICapabilitySerializable<NBTTagCompound> {

		/**
		 * Forge assigns this when WingsCapabilities is registered.
		 */
		@CapabilityInject(WingsCapabilities.class)
		public static final Capability<WingsCapabilities> WINGS_CAP = null;

		/**
		 * Each Provider owns a separate Implementation, so every holder keeps its own flag.
		 */
		private final WingsCapabilities instance = new Implementation();

		@Override
		public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
			// Reports nothing until WINGS_CAP has been injected, so callers are never told of a
			// null capability.
			return WINGS_CAP != null && capability == WINGS_CAP;
		}

		@Nullable
		@Override
		public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
			// Any other capability gets null; the cast runs only on a match.
			return capability == WINGS_CAP ? WINGS_CAP.<T> cast(instance) : null;
		}

		@Override
		public NBTTagCompound serializeNBT() {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74757_a("wings", instance.hasWings());
			return nbt;
		}

		@Override
		public void deserializeNBT(NBTTagCompound nbt) {
			instance.setWings(nbt.func_74767_n("wings"));
		}
	}
}

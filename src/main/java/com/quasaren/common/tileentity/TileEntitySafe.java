/*
 * Tile whose 27-slot inventory is saved as an "Items" list of non-empty stacks, each tagged with
 * its slot byte, and rebuilt from that list on read.
 */
package com.quasaren.common.tileentity;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A safe with a chest-sized (27 slot) inventory.
 */
public class TileEntitySafe extends DMTileEntityBase {

	public final InventoryBasic inventory = new InventoryBasic("Safe", false, 27);

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.inventory.func_174888_l();
		NBTTagList list = compound.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			// & 255 turns the signed byte into 0..255; a slot byte of -1 reads as 255, which is
			// past 26 and skipped.
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.inventory.func_70302_i_()) {
				this.inventory.func_70299_a(slot, new ItemStack(tag));
			}
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.inventory.func_70302_i_(); i++) {
			ItemStack stack = this.inventory.func_70301_a(i);
			if (!stack.func_190926_b()) {
				NBTTagCompound tag = new NBTTagCompound();
				// Slot numbers 0..26 fit in a byte unchanged.
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		compound.func_74782_a("Items", list);
		return compound;
	}
}

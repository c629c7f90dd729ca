/*
 * Lays out the bookshelf screen's slots, shelf first, then the player's three main rows, then the
 * hotbar, and handles shift-click between the two groups. Indices below the shelf's size always
 * mean shelf slots.
 */
package com.quasaren.common.tileentity.container;

import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisBookshelf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The TARDIS bookshelf's screen: its shelf slots in rows of seven above the player's inventory.
 * Shift-click moves a stack between the shelf and the player.
 */
public class ContainerBookshelf extends Container {

	private final TileEntityTardisBookshelf bookshelf;

	public ContainerBookshelf(InventoryPlayer playerInventory, TileEntityTardisBookshelf bookshelf) {
		this.bookshelf = bookshelf;
		int shelfSlots = bookshelf.func_70302_i_();
		for (int i = 0; i < shelfSlots; i++) {
			// Slot i sits at column i % 7 and row i / 7, so slot 9 is at x 62, y 36.
			this.func_75146_a(new Slot(bookshelf, i, 26 + (i % 7) * 18, 18 + (i / 7) * 18));
		}
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Inventory indices 9..35 form the three main rows; indices 0..8 are added after
				// them as the hotbar at y 142.
				this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return this.bookshelf.func_70300_a(player);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		ItemStack copy = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack stack = slot.func_75211_c();
			copy = stack.func_77946_l();
			int shelfSlots = this.bookshelf.func_70302_i_();
			if (index < shelfSlots) {
				// With the last argument true, a shelf stack goes to the player range; if nothing
				// moves, empty is returned and the click ends.
				if (!this.func_75135_a(stack, shelfSlots, this.field_75151_b.size(), true)) {
					return ItemStack.field_190927_a;
				}
			} else if (!this.func_75135_a(stack, 0, shelfSlots, false)) {
				return ItemStack.field_190927_a;
			}
			// An emptied stack clears the slot; otherwise func_75218_e is called on it. The
			// returned copy is the stack as it was before the move.
			if (stack.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
		}
		return copy;
	}
}

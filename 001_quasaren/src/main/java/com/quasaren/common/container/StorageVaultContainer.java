/*
 * Builds the container for a storage vault. It lays out 27 vault slots in three rows of nine, then
 * the player's 27 main inventory slots, then the 9 hotbar slots. The network constructor reads a
 * block position from the packet buffer and finds the vault tile entity there in the player's
 * world. Shift-clicking moves stacks between the vault section and the player section. Closing
 * plays a door-close sound, and access is checked against the vault block at the tile's position.
 */
package com.quasaren.common.container;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMContainer;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.common.tileentity.StorageVaultTileEntity;

import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.SoundEvent;

public class StorageVaultContainer extends Container {

	public final StorageVaultTileEntity tileEntity;
	private final IWorldPosCallable canInteractWithCallable;

	public StorageVaultContainer(final int windowId, final PlayerInventory playerInventory, final PacketBuffer data) {
		this(windowId, playerInventory, getBlockEntity(playerInventory, data));
	}

	public StorageVaultContainer(final int windowId, final PlayerInventory playerInventory, final StorageVaultTileEntity tileEntity) {
		super((ContainerType) DMContainer.STORAGE_VAULT_CONTAINER.get(), windowId);
		this.tileEntity = tileEntity;
		// The world and position are captured once here so that func_75145_c can later check the
		// player against this exact block.
		this.canInteractWithCallable = IWorldPosCallable.func_221488_a(tileEntity.func_145831_w(), tileEntity.func_174877_v());

		int slotSizePlus2 = 18;
		int startX = 8;
		int startY = 18;
		for(int row = 0 ;row < 3; row++) {
			for(int column = 0 ;column < 9; column++) {
				// The vault index column + row * 9 runs from 0 to 26. For example, row 2, column 8
				// is index 26, drawn at x = 8 + 8 * 18 = 152 and y = 18 + 2 * 18 = 54.
				this.func_75146_a(new Slot((IInventory) tileEntity, (column + (row * 9)), startX + (column *18), startY + (row * 18)));
			}
		}
		int playerInventoryStartX = 8;
		int playerInventoryStartY = 85;

		for(int row = 0 ;row < 3; row++) {
			for(int column = 0 ;column < 9; column++) {
				// Player inventory indices start at 9 because 0 to 8 are the hotbar. Row 0, column
				// 0 is index 9 and row 2, column 8 is index 35.
				this.func_75146_a(new Slot((IInventory) playerInventory, (9 + (row * 9) + column), playerInventoryStartX + (column *18), playerInventoryStartY + (row * 18)));
			}
		}

		// Player Hotbar
		int playerHotbarY = playerInventoryStartY + (slotSizePlus2 * 3) + 4;
		// The hotbar sits at y = 85 + 3 * 18 + 4 = 143, a 4-pixel gap below the main grid, and
		// uses inventory indices 0 to 8.
		for(int column = 0; column < 9; column++) {
			this.func_75146_a(new Slot((IInventory) playerInventory, (column), playerInventoryStartX + (column * slotSizePlus2), playerHotbarY));
		}
	}

	private static StorageVaultTileEntity getBlockEntity(PlayerInventory playerInventory, PacketBuffer data) {
		Objects.requireNonNull(playerInventory, "playerInventory cannot be null!");
		Objects.requireNonNull(data, "data cannot be null!");
		// Reads the block position from the buffer and looks up the tile entity there. Anything
		// other than a vault, including no tile entity at all, ends in the exception below.
		TileEntity tileAtPos = playerInventory.field_70458_d.field_70170_p.func_175625_s(data.func_179259_c());
		if(tileAtPos instanceof StorageVaultTileEntity) {
			return (StorageVaultTileEntity) tileAtPos;
		}
		throw new IllegalStateException("Tile entity is not correct! " + tileAtPos);
	}
	@Override
	public void func_75134_a(PlayerEntity playerIn) {
		// Plays at volume 0.5 and pitch 1 before the normal close handling runs.
		playerIn.func_184185_a((SoundEvent) DMSoundEvents.SOUND_BLOCK_DEADLOCK_DOOR_CLOSE.get(), 0.5f, 1f);
		super.func_75134_a(playerIn);
	}

	@Nonnull
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		ItemStack returnStack = ItemStack.field_190927_a;
		Slot slot = (Slot)this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack slotStack = slot.func_75211_c();
			returnStack = slotStack.func_77946_l();
			// Subtracting the player's 36 main inventory slots from the total leaves 27, so
			// indices 0 to 26 are the vault.
			int containerSlots = this.field_75151_b.size() - player.field_71071_by.field_70462_a.size();
			if (index < containerSlots) {
				// A vault stack merges into the player range, filling from the end, so the hotbar
				// is tried first. A player stack merges into the vault from its first slot.
				if (!this.func_75135_a(slotStack, containerSlots, this.field_75151_b.size(), true)) {
					return ItemStack.field_190927_a;
				}
			} else if (!this.func_75135_a(slotStack, 0, containerSlots, false)) {
				return ItemStack.field_190927_a;
			}
			// A fully moved stack empties the slot; otherwise the slot is only marked changed.
			if (slotStack.func_190916_E() == 0) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
			// If the count did not change, nothing moved, and returning empty tells the caller to
			// stop.
			if (slotStack.func_190916_E() == returnStack.func_190916_E()) {
				return ItemStack.field_190927_a;
			}
			slot.func_190901_a(player, slotStack);
		}
		return returnStack;
	}
	public boolean func_75145_c(@Nonnull PlayerEntity player) {
		// Fails once the player is too far away or the block at the position is no longer a
		// storage vault.
		return func_216963_a(this.canInteractWithCallable, player, DMBlocks.STORAGE_VAULT.get());
	}
}

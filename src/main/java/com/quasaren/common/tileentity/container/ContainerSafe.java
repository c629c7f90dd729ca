package com.quasaren.common.tileentity.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

/**
 * The safe's screen: its 27 slots laid out like a chest above the player's inventory.
 */
public class ContainerSafe extends ContainerChest {

	public ContainerSafe(IInventory playerInventory, IInventory safeInventory, EntityPlayer player) {
		super(playerInventory, safeInventory, player);
	}
}

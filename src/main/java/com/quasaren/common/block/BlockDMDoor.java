package com.quasaren.common.block;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * One of the mod's doors (shop, glass, concrete, metal...). It works like a vanilla door: two
 * halves, opened by hand (unless made of iron) or by redstone. It drops the door item given
 * to it, from the lower half only.
 */
public class BlockDMDoor extends BlockDoor {

	private Supplier<Item> doorItem;

	public BlockDMDoor(Material material) {
		super(material);
		this.func_149711_c(3.0F);
		this.func_149672_a(material == Material.field_151575_d ? SoundType.field_185848_a : SoundType.field_185852_e);
	}

	/**
	 * Sets the item this door drops and is picked as; returns this for chained setup.
	 */
	public BlockDMDoor setDoorItem(Supplier<Item> doorItem) {
		this.doorItem = doorItem;
		return this;
	}

	private Item getDoorItem() {
		return doorItem != null && doorItem.get() != null ? doorItem.get() : Item.func_150898_a(this);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : this.getDoorItem();
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(this.getDoorItem());
	}
}

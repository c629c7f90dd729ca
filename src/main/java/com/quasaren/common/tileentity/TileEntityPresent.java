/*
 * Tile entity that holds the contents of a present: an item name, an amount, a damage value, a
 * used flag and optional extra NBT data. These values are written to and read back from the tile's
 * NBT under the keys item, used, amount, damage and nbtData.
 */
package com.quasaren.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityPresent extends DMTileEntityBase
{
	/**
	 * The default item name, kept until setItemName or an NBT read replaces it.
	 */
	public String itemName = "thedalekmod:steel";
	public int amount = 1;
	public boolean used = false;
	public int damage = 0;
	/**
	 * Null unless it is set directly or read from a tag that has nbtData; it is only written when
	 * non-null.
	 */
	public NBTTagCompound compoundItem;

	@SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		return super.getRenderBoundingBox().func_72314_b(8, 8, 8);
	}

	public String getItemName()
	{
		return itemName;
	}

	public void setItemName(String itemName)
	{
		this.itemName = itemName;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		compound.func_74778_a("item", itemName);
		compound.func_74757_a("used", used);
		compound.func_74768_a("amount", amount);
		compound.func_74768_a("damage", damage);
		if(compoundItem != null)
			compound.func_74782_a("nbtData", compoundItem);
		// This class's own keys are set first, then the parent writes into the same compound,
		// which is returned.
		return super.func_189515_b(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		setItemName(compound.func_74779_i("item"));
		used = compound.func_74767_n("used");
		amount = compound.func_74762_e("amount");
		damage = compound.func_74762_e("damage");
		// When the tag has no nbtData, compoundItem keeps whatever value it already had.
		if(compound.func_74764_b("nbtData"))
			compoundItem = (NBTTagCompound) compound.func_74781_a("nbtData");
	}
}

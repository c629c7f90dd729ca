/*
 * Keeps a 21-slot item store for a bookshelf tile entity, with at most one item per slot and an
 * optional custom name. Every slot read, write, removal and clear goes through one NonNullList.
 * Each write through func_70299_a calls func_70296_d. func_189515_b saves each slot with a Slot
 * byte, plus the custom name, into NBT. func_145839_a reads them back through the same slot
 * setter, so loaded stacks are capped to one item too.
 */
package com.quasaren.common.tileentity.tardis.decoration;

import com.quasaren.common.tileentity.DMTileEntityBase;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class TileEntityTardisBookshelf extends DMTileEntityBase implements IInventory
{
	/**
	 * Sized from func_70302_i_, so it has 21 entries, each starting as ItemStack.field_190927_a;
	 * an index outside 0 to 20 throws from the list.
	 */
	private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
	
	@Override
	public String func_70005_c_() 
	{
		// A null or empty custom name falls back to the fixed key.
		return func_145818_k_() ? customName : "container.tile_entity_book_shelf";
	}

	private String customName;
	public String getCustomName() { return customName; }
	public void setCustomName(String customName) { this.customName = customName; }

	@Override
	public boolean func_145818_k_() { return customName != null && !customName.equals(""); }
	
	@Override
	public int func_70302_i_() 
	{
		return 21;
	}

	@Override
	public ItemStack func_70301_a(int index) 
	{
		return inventory.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) 
	{
		// ItemStackHelper splits up to count items off the slot, and func_70296_d runs only when
		// func_190926_b is false for the returned stack.
		ItemStack itemstack = ItemStackHelper.func_188382_a(inventory, index, count);

		if(!itemstack.func_190926_b())
		{
			func_70296_d();
		}

		return itemstack;
	}

	@Nullable
	public ITextComponent func_145748_c_()
	{
		// Returns the same fixed text whatever customName holds.
		return new TextComponentString("Bookshelf");
	}

	@Override
	public void func_70299_a(int index, @Nullable ItemStack stack) 
	{
		inventory.set(index, stack);

		// The same object was just stored, so capping it here also caps what the slot holds: a
		// stack whose func_190916_E is 16 is cut to 1.
		if(stack.func_190916_E() > func_70297_j_()) 
		{
			stack.func_190920_e(func_70297_j_());
		}

		func_70296_d();
	}

	@Override
	public int func_70297_j_() 
	{
		return 1;
	}

	@Override
	public void func_174889_b(EntityPlayer player) 
	{
		
	}

	@Override
	public void func_174886_c(EntityPlayer player) 
	{
		
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) 
	{
		return stack != null && stack.func_77973_b() != null;
	}

	@Override
	public int func_174887_a_(int id) 
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
		
	}

	@Override
	public int func_174890_g() 
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		inventory.clear();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) 
	{
		NBTTagList list = new NBTTagList();

		// A NonNullList holds no nulls, so every one of the 21 slots passes this check and is
		// written.
		for(int i = 0; i < func_70302_i_(); i++) 
		{
			if(func_70301_a(i) != null) 
			{
				NBTTagCompound stackTag = new NBTTagCompound();
				stackTag.func_74774_a("Slot", (byte)i);
				func_70301_a(i).func_77955_b(stackTag); 
				list.func_74742_a(stackTag);
			}
		}

		nbt.func_74782_a("Items", list);

		if(func_145818_k_()) 
		{
			nbt.func_74778_a("CustomName", getCustomName());
		}

		return super.func_189515_b(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Items", 10);

		for(int i = 0; i < list.func_74745_c(); i++) 
		{
			NBTTagCompound stackTag = list.func_150305_b(i);
			// The slot was saved as a byte, and & 255 reads it back as 0 to 255, so byte 20
			// returns to slot 20.
			int slot = stackTag.func_74771_c("Slot") & 255;
			func_70299_a(slot, new ItemStack(stackTag));
		}

		// NBT type 8 is a string tag, so a CustomName stored as any other type is ignored.
		if(nbt.func_150297_b("CustomName", 8))
		{
			setCustomName(nbt.func_74779_i("CustomName"));
		}
	}
	
	@Override
	public boolean func_191420_l() 
	{
		return false;
	}
	
	@Override
	public ItemStack func_70304_b(int index) 
	{
		ItemStack stack = func_70301_a(index);
		// Puts ItemStack.field_190927_a in the slot and returns the old stack; the setter marks
		// the change.
		func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player) 
	{
		// Usable only while the world still maps this position to this very tile entity and the
		// player's func_174818_b measure to the block centre (position plus 0.5 on each axis) is
		// at most 64.
		return field_145850_b.func_175625_s(func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64D;
	}
}

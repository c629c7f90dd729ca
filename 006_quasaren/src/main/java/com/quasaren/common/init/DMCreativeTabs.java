/*
 * Defines the mod's creative inventory tabs as static constants, each an anonymous CreativeTabs
 * subclass with its own label string. Every tab overrides the client-only func_78016_d to build a
 * fresh ItemStack of one representative item or block. The tabs are created when the class loads,
 * but the DMItems and DMBlocks fields are read only when func_78016_d is called, so those fields
 * must be filled by then. The fez and clothes tabs build a fez stack carrying an NBT compound with
 * an integer "color". Every other tab returns a plain stack.
 */
package com.quasaren.common.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DMCreativeTabs {

	/**
	 * Each label passed to the constructor is distinct, e.g. "DM_Fezzes" here and "DM_clothes"
	 * below.
	 */
	public static final CreativeTabs TAB_CUSTOM_FEZZES = new CreativeTabs("DM_Fezzes") {
		// Side.CLIENT means this override exists only in the client build of the class.
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			ItemStack stack = (ItemStack) null;

			if (stack == null) {
				stack = new ItemStack(DMItems.iFEZ);
				// A new compound is attached before the next line writes into it, so the stack
				// carries its own tag.
				stack.func_77982_d(new NBTTagCompound());
				// 0xCC0000 is 13369344 as a decimal int, stored under the key "color".
				stack.func_77978_p().func_74768_a("color", 0xCC0000);
			}
			return stack;
		}
	};
	public static final CreativeTabs TAB_ELYTRAS = new CreativeTabs("DM_Elytras") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.ElySWD);
		}
	};
	/**
	 * Builds the same fez stack as TAB_CUSTOM_FEZZES, so both tabs show an identical item.
	 */
	public static final CreativeTabs TAB_CLOTHES = new CreativeTabs("DM_clothes") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			ItemStack stack = (ItemStack) null;

			if (stack == null) {
				stack = new ItemStack(DMItems.iFEZ);
				stack.func_77982_d(new NBTTagCompound());
				stack.func_77978_p().func_74768_a("color", 0xCC0000);
			}
			return stack;
		}
	};
	public static final CreativeTabs TAB_TARDISES = new CreativeTabs("DM_TARDIS") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iTardis);
		}
	};
	public static final CreativeTabs TAB_GADGETS = new CreativeTabs("DM_Gadgets") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iSonicBlaster);
		}
	};
	public static final CreativeTabs TAB_XMAS_2016 = new CreativeTabs("DM_Christmas_2016") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iSantaHat);
		}
	};
	public static final CreativeTabs TAB_DIMENSIONAL_BLOCKS = new CreativeTabs("DM_Dimensional_Blocks") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			// Block tabs convert the block to its Item with Item.func_150898_a, because the stack
			// is built from an Item here.
			return new ItemStack(Item.func_150898_a(DMBlocks.classic_gold));
		}
	};
	
	public static final CreativeTabs TAB_FOOD = new CreativeTabs("DM_Food") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
		
			return new ItemStack(DMItems.DalekCookie);
		}
	};
	
	public static final CreativeTabs TAB_TARDIS_BLOCKS = new CreativeTabs("DM_TARDIS_Blocks") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Item.func_150898_a(DMBlocks.RoundThings_A));
		}
	};
	
	public static final CreativeTabs TAB_MOBS = new CreativeTabs("DM_Mobs") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iDalekSpawner);
		}
	};
	public static final CreativeTabs TAB_DECORATION = new CreativeTabs("DM_Decoration") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Item.func_150898_a(DMBlocks.bTeLampPost));
		}
	};
	public static final CreativeTabs TAB_COLLECTABLES = new CreativeTabs("DM_Survival_Items") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iCredit);
		}
	};
	
	public static final CreativeTabs TAB_COLLECTABLE_BLOCKS = new CreativeTabs("DM_Survival_Blocks") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Item.func_150898_a(DMBlocks.bPlasticBlock));
		}
	};

	public static final CreativeTabs TAB_IMAGE_LOADER = new CreativeTabs("DM_Images") {
		@SideOnly(Side.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iImageLoader);
		}
	};
}

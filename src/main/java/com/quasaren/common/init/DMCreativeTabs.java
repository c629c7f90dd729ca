/*
 * Defines the mod's creative inventory tabs as static constants, each an anonymous CreativeTabs
 * subclass built with its own label string. Every tab overrides func_78016_d, marked client-only,
 * to build a new ItemStack from a DMItems or DMBlocks entry each time it is called. Those entries
 * are read only when that method runs, not when the tab constant is created, so the item and block
 * fields must already hold their objects by then.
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
	 * The string passed to the constructor is the tab's label; tabs differ only in that label and
	 * in the stack their method returns.
	 */
	public static final CreativeTabs TAB_TARDISES = new CreativeTabs("DM_TARDIS") {
		// @SideOnly(Side.CLIENT) removes this method from the server's copy of the class, so
		// server-side code must not call it.
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iTardis);
		}
	};
	
	public static final CreativeTabs TAB_MOBS = new CreativeTabs("DM_Mobs") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.DALEK_SPAWNER);
		}
	};

	public static final CreativeTabs TAB_GADGETS = new CreativeTabs("DM_Gadgets") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iSonicShades);
		}
	};
	
	public static final CreativeTabs TAB_WEAPONS = new CreativeTabs("DM_Weapons") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.UNIT_RPG);
		}
	};
	
	
	public static final CreativeTabs TAB_TARDIS_FUNCTIONAL = new CreativeTabs("DM_TARDIS_Functional") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			// Block entries are first turned into their matching Item with Item.func_150898_a,
			// because this ItemStack is built from an Item.
			return new ItemStack(Item.func_150898_a(DMBlocks.tardis_control_player_locator));
		}
	};

	public static final CreativeTabs TAB_TARDIS_BLOCKS = new CreativeTabs("DM_TARDIS_Blocks") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(Item.func_150898_a(DMBlocks.RoundThings_A));
		}
	};
	
	public static final CreativeTabs TAB_BLOCKS = new CreativeTabs("DM_Blocks") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(Item.func_150898_a(DMBlocks.SkaroSand));
		}
	};

	public static final CreativeTabs TAB_COLLECTABLES = new CreativeTabs("DM_Items") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.DALEKANIUM_INGOT);
		}
	};

	public static final CreativeTabs TAB_SKARO = new CreativeTabs("DM_Skaro") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(Item.func_150898_a(DMBlocks.dalekaniumemblem));
		}
	};

	public static final CreativeTabs TAB_GALLIFREY = new CreativeTabs("DM_Gallifrey") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(Item.func_150898_a(DMBlocks.GallifreySand));
		}
	};
	
	public static final CreativeTabs TAB_DECORATION = new CreativeTabs("DM_Decoration") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(Item.func_150898_a(DMBlocks.bTeLampPost));
		}
	};
	
	public static final CreativeTabs TAB_CLOTHES = new CreativeTabs("DM_clothes") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			ItemStack fez = null;

			if (fez == null) {
				// A new stack is built on every call, so the tag written below belongs to that
				// call's stack alone.
				fez = new ItemStack(DMItems.iFEZ2);

				// A fresh NBTTagCompound is attached first, so that func_77978_p returns a
				// compound for the next line to write into.
				fez.func_77982_d(new NBTTagCompound());
				// The int 13369344 is stored under the key "color" on this stack only.
				fez.func_77978_p().func_74768_a("color", 13369344);
			}
			return fez;
		}
	};
	
	public static final CreativeTabs TAB_FOOD = new CreativeTabs("DM_Food") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iFOOD);
		}
	};

	public static final CreativeTabs TAB_SEASONAL = new CreativeTabs("DM_Seasonal") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.iSantaHat);
		}
	};
	
	/**
	 * TAB_Misc follows the same pattern as the other tabs and rebuilds its stack from
	 * DMItems.dlknug on each call.
	 */
	public static final CreativeTabs TAB_Misc = new CreativeTabs("DM_Misc") {
		@SideOnly(Side.CLIENT)
		public ItemStack func_78016_d() {
			return new ItemStack(DMItems.dlknug);
		}
	};
}

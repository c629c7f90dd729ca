package com.quasaren.common.item;

import com.quasaren.common.dimensions.world.WorldProviderMoon;
import com.quasaren.main.config.DMConfig;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A piece of space suit. The chest piece carries the air supply ("air_levels", up to MAX_AIR)
 * that lets its wearer breathe where there is no air; an oxygen canister fills it. Where
 * EventHandler takes air away (the Moon, with Air_Suits on) the wearer breathes one unit a
 * tick, as the host's own air supply goes under water, so a full suit lasts MAX_AIR ticks.
 */
public class ItemSpaceSuit extends ItemDMClothes {

	public static final int MAX_AIR = 1000;

	public ItemSpaceSuit(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		super(material, renderIndex, slot);
	}

	public static int getAir(ItemStack stack) {
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("air_levels") : 0;
	}

	public static void setAir(ItemStack stack, int air) {
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74768_a("air_levels", Math.max(0, Math.min(MAX_AIR, air)));
	}

	/** A chest piece starts full, before it is worn: the host runs this for every stack a player carries, worn ones too. */
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (this.field_77881_a == EntityEquipmentSlot.CHEST && (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("air_levels"))) {
			setAir(stack, MAX_AIR);
		}
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		if (this.field_77881_a == EntityEquipmentSlot.CHEST && DMConfig.serverSide.Air_Suits && world.field_73011_w instanceof WorldProviderMoon) {
			setAir(itemStack, getAir(itemStack) - 1);
		}
	}
}

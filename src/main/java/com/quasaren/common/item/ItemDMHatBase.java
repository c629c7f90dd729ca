package com.quasaren.common.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * One item for all the mod's hats. A stack's "hat" tag names its hat, whose model the clothes
 * registry adds (hatModels, by name); the name is also the stack's display name.
 */
public class ItemDMHatBase extends ItemArmor {

	public final Map<String, ModelBiped> hatModels = new LinkedHashMap<String, ModelBiped>();

	public ItemDMHatBase(ItemArmor.ArmorMaterial material) {
		super(material, 0, EntityEquipmentSlot.HEAD);
		this.func_77625_d(1);
	}

	/**
	 * Registers model as the hat called name and returns it.
	 */
	public ModelBiped addHatModel(ModelBiped model, String name) {
		hatModels.put(name, model);
		return model;
	}

	public static String getHatName(ItemStack stack) {
		return stack.func_77942_o() ? stack.func_77978_p().func_74779_i("hat") : "";
	}

	public static ItemStack setHatName(ItemStack stack, String name) {
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74778_a("hat", name);
		return stack;
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		String name = getHatName(stack);
		return name.isEmpty() ? super.func_77653_i(stack) : name;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		if (this.func_194125_a(tab)) {
			for (String name : hatModels.keySet()) {
				items.add(setHatName(new ItemStack(this), name));
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		ModelBiped model = hatModels.get(getHatName(itemStack));
		return model != null ? model : defaultModel;
	}
}

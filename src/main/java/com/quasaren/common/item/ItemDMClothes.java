package com.quasaren.common.item;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A piece of clothing worn in an armour slot and drawn with its own model (set by the clothes
 * registry on the client) instead of the armour layers.
 */
public class ItemDMClothes extends ItemArmor {

	private ModelBiped model;

	public ItemDMClothes(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		super(material, renderIndex, slot);
	}

	public void setModel(ModelBiped model) {
		this.model = model;
	}

	public ModelBiped getModel() {
		return model;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped defaultModel) {
		return model != null ? model : defaultModel;
	}
}

/*
 * Defines a single-stack admin weapon that always shows a fixed, colored, bold display name. When
 * it is held in the main hand, it adds 99 to attack damage and 99 to attack speed on top of the
 * superclass map.
 */
package com.quasaren.common.item.admin;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ItemAsgoreTrident extends AdminItem
{

	/**
	 * Adds two UUID strings to the inherited uuids list, then caps the stack size at one.
	 */
	public ItemAsgoreTrident()
	{
		uuids.add("00000000-0000-4000-8000-000000000001");
		uuids.add("00000000-0000-4000-8000-000000000002");
		this.func_77625_d(1);
	}
	
	@Override
	public String func_77653_i(ItemStack stack)
	{
		return "§4§l[§6§lAsgore's Trident§4§l]§r";
	}


	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
	{
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

		// Other slots get the superclass map back unchanged. Operation 0 makes each bonus
		// additive, so it raises the base value by a flat 99.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
		{			
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e,
					"Weapon modifier", 99.0D, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h,
					"Weapon modifier", 99.D, 0));
		}

		return multimap;
	}
}

/*
 * Defines a single-stack admin weapon whose display name alternates red and white letters. Held in
 * the main hand, it grants the same flat +99 attack damage and +99 attack speed as the other admin
 * weapons.
 */
package com.quasaren.common.item.admin;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ItemCandyCane extends AdminItem {
   /**
    * Adds one UUID string to the inherited uuids list, then limits the stack to a single item.
    */
   public ItemCandyCane() {
      this.uuids.add("00000000-0000-4000-8000-000000000003");
      this.func_77625_d(1);
   }

   public String func_77653_i(ItemStack stack) {
      return "§cC§fa§cn§fd§cy §fC§ca§fn§ce§r";
   }

   public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
      Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
      // Only the main-hand slot gains the two additive +99 modifiers; every other slot returns the
      // superclass map as is.
      if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
         multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 99.0D, 0));
         multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", 99.0D, 0));
      }

      return multimap;
   }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            if (Enchantment.func_185262_c(tag.func_74765_d("id")) == enchID) return tag.func_74765_d("lvl");
        }
        return 0;
    }

    public static int func_185284_a(Enchantment enchantmentIn, EntityLivingBase entityIn) {
        int level = 0;
        // Every equipped stack is checked here; the game checks only the slots that the
        // enchantment applies to.
        for (ItemStack stack : entityIn.func_184209_aF()) {
            int j = func_77506_a(enchantmentIn, stack);
            if (j > level) level = j;
        }
        return level;
    }

    /**
     * Only these three count; the game asks every enchantment on the stack for its bonus.
     */
    public static float func_152377_a(ItemStack stack, EnumCreatureAttribute creatureAttribute) {
        float f = 0.0F;
        int sharp = func_77506_a(Enchantments.field_185302_k, stack);
        if (sharp > 0) f += 1.0F + (float) Math.max(0, sharp - 1) * 0.5F;
        if (creatureAttribute == EnumCreatureAttribute.UNDEAD) f += func_77506_a(Enchantments.field_185303_l, stack) * 2.5F;
        if (creatureAttribute == EnumCreatureAttribute.ARTHROPOD) f += func_77506_a(Enchantments.field_180312_n, stack) * 2.5F;
        return f;
    }

    public static int func_77501_a(EntityLivingBase player) { return func_185284_a(Enchantments.field_180313_o, player); }

    public static int func_90036_a(EntityLivingBase player) { return func_185284_a(Enchantments.field_77334_n, player); }

    public static int func_185293_e(EntityLivingBase player) { return func_185284_a(Enchantments.field_185305_q, player); }

    public static int func_185283_h(EntityLivingBase player) { return func_185284_a(Enchantments.field_185304_p, player); }
}

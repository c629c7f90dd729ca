/*
 * Throwable coal item reusing snowball behaviour, stacking to 64 and reporting a burn time of 3200
 * for any recipe type.
 */
package com.quasaren.common.item;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SnowballItem;
import net.minecraft.item.crafting.IRecipeType;

public class CoalLumpItem extends SnowballItem {
    public CoalLumpItem() {
        super(new Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
    }

    public int getBurnTime(ItemStack itemStack, IRecipeType<?> recipeType) {
        return 3200;
    }
}

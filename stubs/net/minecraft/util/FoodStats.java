// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Keeps food level and saturation; nothing drains them here. */
public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;

    public void func_75122_a(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
    }

    public void func_151686_a(ItemFood food, ItemStack stack) {
        this.func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
    }

    public int func_75116_a() { return foodLevel; }
    public boolean func_75121_c() { return foodLevel < 20; }
    public void func_75113_a(float exhaustion) { this.foodExhaustionLevel = Math.min(this.foodExhaustionLevel + exhaustion, 40.0F); }
    public float func_75115_e() { return foodSaturationLevel; }
    public void func_75114_a(int level) { this.foodLevel = level; }
    public void func_75119_b(float level) { this.foodSaturationLevel = level; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityLivingBase {
    private final NonNullList<ItemStack> handItems = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorItems = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);

    public EntityArmorStand(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 1.975F);
    }

    public EntityArmorStand(World worldIn, double posX, double posY, double posZ) {
        this(worldIn);
        this.func_70107_b(posX, posY, posZ);
    }

    public Iterable<ItemStack> func_184214_aD() { return this.handItems; }

    public Iterable<ItemStack> func_184193_aE() { return this.armorItems; }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        return slotIn.func_188453_a() == EntityEquipmentSlot.Type.HAND ? this.handItems.get(slotIn.func_188454_b()) : this.armorItems.get(slotIn.func_188454_b());
    }

    /**
     * Only stores the stack, unlike Minecraft, whose armor stand also plays the equip sound for
     * the new item when a hand or armor slot is set.
     */
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        if (slotIn.func_188453_a() == EntityEquipmentSlot.Type.HAND) this.handItems.set(slotIn.func_188454_b(), stack);
        else this.armorItems.set(slotIn.func_188454_b(), stack);
    }

    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;
    public final float field_189415_e;
    public final int field_77880_c;
    private final ItemArmor.ArmorMaterial material;

    public ItemArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        this.material = materialIn;
        this.field_77881_a = equipmentSlotIn;
        this.field_77880_c = renderIndexIn;
        this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
        this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
        this.field_189415_e = materialIn.func_189416_e();
        // Sets no creative tab, unlike the game, which puts armor in the combat tab.
        this.field_77777_bU = 1;
    }

    public EntityEquipmentSlot func_185083_B_() { return this.field_77881_a; }

    public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) { return this.field_77881_a; }

    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, net.minecraft.entity.Entity entity) { return armorType == this.field_77881_a; }

    public int func_77619_b() { return this.material.func_78045_a(); }

    public ItemArmor.ArmorMaterial func_82812_d() { return this.material; }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        Item repairItem = this.material.func_151685_b();
        return repairItem != null && repairItem == repair.func_77973_b();
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        ItemStack worn = playerIn.func_184582_a(this.field_77881_a);
        if (worn.func_190926_b()) {
            playerIn.func_184201_a(this.field_77881_a, itemstack.func_77946_l());
            itemstack.func_190920_e(0);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    }

    public static enum ArmorMaterial {
        LEATHER("leather", 5, new int[] {1, 2, 3, 1}, 15, 0.0F),
        CHAIN("chainmail", 15, new int[] {1, 4, 5, 2}, 12, 0.0F),
        IRON("iron", 15, new int[] {2, 5, 6, 2}, 9, 0.0F),
        GOLD("gold", 7, new int[] {1, 3, 5, 2}, 25, 0.0F),
        DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, 2.0F);

        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final float toughness;
        public ItemStack repairMaterial = ItemStack.field_190927_a;

        private ArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionAmountArrayIn, int enchantabilityIn, float toughnessIn) {
            this.name = nameIn;
            this.maxDamageFactor = maxDamageFactorIn;
            this.damageReductionAmountArray = damageReductionAmountArrayIn;
            this.enchantability = enchantabilityIn;
            this.toughness = toughnessIn;
        }

        public int func_78046_a(EntityEquipmentSlot armorType) { return MAX_DAMAGE_ARRAY[armorType.func_188454_b()] * this.maxDamageFactor; }

        public int func_78044_b(EntityEquipmentSlot armorType) { return this.damageReductionAmountArray[armorType.func_188454_b()]; }

        public int func_78045_a() { return this.enchantability; }

        public Item func_151685_b() {
            switch (this) {
                case LEATHER:
                    return Items.field_151116_aA;
                case GOLD:
                    return Items.field_151043_k;
                case DIAMOND:
                    return Items.field_151045_i;
                case CHAIN:
                case IRON:
                    return Items.field_151042_j;
                default:
                    return this.repairMaterial.func_190926_b() ? null : this.repairMaterial.func_77973_b();
            }
        }

        public String func_179242_c() { return this.name; }

        public float func_189416_e() { return this.toughness; }

        public ArmorMaterial setRepairItem(ItemStack stack) {
            // Accepts any stack at any time; Forge throws if a repair material was already set or
            // if the material is a built-in one.
            this.repairMaterial = stack;
            return this;
        }
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.item;

import java.util.Random;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int animationsToGo;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;
    private boolean isEmpty;

    public ItemStack(Block blockIn) { this(blockIn, 1); }

    public ItemStack(Block blockIn, int amount) { this(blockIn, amount, 0); }

    public ItemStack(Block blockIn, int amount, int meta) { this(Item.func_150898_a(blockIn), amount, meta); }

    public ItemStack(Item itemIn) { this(itemIn, 1); }

    public ItemStack(Item itemIn, int amount) { this(itemIn, amount, 0); }

    public ItemStack(Item itemIn, int amount, int meta) { this(itemIn, amount, meta, null); }

    /**
     * Ignores capNBT; Forge keeps it and uses it to set up the stack's capabilities.
     */
    public ItemStack(Item itemIn, int amount, int meta, NBTTagCompound capNBT) {
        this.item = itemIn;
        this.itemDamage = meta;
        this.stackSize = amount;
        if (this.itemDamage < 0) this.itemDamage = 0;
        this.updateEmptyState();
    }

    public ItemStack(NBTTagCompound compound) {
        Item read = compound.func_150297_b("id", 8) ? Item.func_111206_d(compound.func_74779_i("id")) : null;
        this.item = read == null ? Items.field_190931_a : read;
        this.stackSize = compound.func_74771_c("Count");
        this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) this.stackTagCompound = compound.func_74775_l("tag").func_74737_b();
        this.updateEmptyState();
    }

    private void updateEmptyState() { this.isEmpty = this.func_190926_b(); }

    public boolean func_190926_b() {
        if (this == field_190927_a) return true;
        if (this.item != null && this.item != Items.field_190931_a) {
            if (this.stackSize <= 0) return true;
            return this.itemDamage < -32768 || this.itemDamage > 65535;
        }
        return true;
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, this.stackSize);
        ItemStack itemstack = this.func_77946_l();
        itemstack.func_190920_e(i);
        this.func_190918_g(i);
        return itemstack;
    }

    public Item func_77973_b() { return this.isEmpty || this.item == null ? Items.field_190931_a : this.item; }

    public EnumActionResult onItemUseFirst(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        return this.func_77973_b().onItemUseFirst(playerIn, worldIn, pos, side, hitX, hitY, hitZ, hand);
    }

    public float func_150997_a(net.minecraft.block.state.IBlockState blockIn) { return this.func_77973_b().func_150893_a(this, blockIn); }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = this.item == null ? null : this.item.getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.stackSize);
        nbt.func_74777_a("Damage", (short) this.itemDamage);
        if (this.stackTagCompound != null) nbt.func_74782_a("tag", this.stackTagCompound);
        return nbt;
    }

    public int func_77976_d() { return this.func_77973_b().getItemStackLimit(this); }

    public boolean func_77985_e() { return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h()); }

    public boolean func_77984_f() {
        if (this.isEmpty) return false;
        if (this.item.getMaxDamage(this) <= 0) return false;
        return !this.func_77942_o() || !this.func_77978_p().func_74767_n("Unbreakable");
    }

    public boolean func_77981_g() { return this.func_77973_b().func_77614_k(); }

    public boolean func_77951_h() { return this.func_77984_f() && this.func_77973_b().isDamaged(this); }

    public int func_77952_i() { return this.itemDamage; }

    public int func_77960_j() { return this.itemDamage; }

    public void func_77964_b(int meta) {
        this.itemDamage = meta < 0 ? 0 : meta;
    }

    public int func_77958_k() { return this.func_77973_b().getMaxDamage(this); }

    public boolean func_96631_a(int amount, Random rand, net.minecraft.entity.player.EntityPlayerMP damager) {
        if (!this.func_77984_f()) return false;
        // Applies the full amount: rand and damager are ignored, so Unbreaking never cancels
        // damage and no durability trigger fires, unlike the game.
        this.func_77964_b(this.func_77952_i() + amount);
        return this.func_77952_i() > this.func_77958_k();
    }

    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).field_71075_bZ.field_75098_d) return;
        if (this.func_77984_f() && this.func_96631_a(amount, entityIn.func_70681_au(), null)) {
            // Shows no break effect and records no statistic when the item breaks, unlike the
            // game.
            this.func_190918_g(1);
            this.itemDamage = 0;
        }
    }

    public ItemStack func_77946_l() {
        ItemStack itemstack = new ItemStack(this.item, this.stackSize, this.itemDamage);
        itemstack.animationsToGo = this.animationsToGo;
        if (this.stackTagCompound != null) itemstack.stackTagCompound = this.stackTagCompound.func_74737_b();
        return itemstack;
    }

    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) return true;
        if (stackA.func_190926_b() || stackB.func_190926_b()) return false;
        if (stackA.stackTagCompound == null && stackB.stackTagCompound != null) return false;
        return stackA.stackTagCompound == null || stackA.stackTagCompound.equals(stackB.stackTagCompound);
    }

    public static boolean func_77989_b(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) return true;
        return !stackA.func_190926_b() && !stackB.func_190926_b() && stackA.isItemStackEqual(stackB);
    }

    private boolean isItemStackEqual(ItemStack other) {
        if (this.stackSize != other.stackSize) return false;
        if (this.func_77973_b() != other.func_77973_b()) return false;
        if (this.itemDamage != other.itemDamage) return false;
        return func_77970_a(this, other);
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.item == other.item && this.itemDamage == other.itemDamage;
    }

    public String func_77977_a() { return this.func_77973_b().func_77667_c(this); }

    public String toString() { return this.stackSize + "x" + this.func_77973_b().func_77658_a() + "@" + this.itemDamage; }

    public void func_77945_a(World worldIn, Entity entityIn, int inventorySlot, boolean isCurrentItem) {
        if (this.animationsToGo > 0) --this.animationsToGo;
        if (this.item != null) this.item.func_77663_a(this, worldIn, entityIn, inventorySlot, isCurrentItem);
    }

    public void func_77980_a(World worldIn, EntityPlayer playerIn, int amount) {
        // Ignores amount and records no crafting statistic; the game adds amount to the player's
        // craft count for the item.
        this.func_77973_b().func_77622_d(this, worldIn, playerIn);
    }

    public int func_77988_m() { return this.func_77973_b().func_77626_a(this); }

    public EnumAction func_77975_n() { return this.func_77973_b().func_77661_b(this); }

    public void func_77974_b(World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        this.func_77973_b().func_77615_a(this, worldIn, entityLiving, timeLeft);
    }

    public boolean func_77942_o() { return !this.isEmpty && this.stackTagCompound != null; }

    public NBTTagCompound func_77978_p() { return this.stackTagCompound; }

    public NBTTagCompound func_179543_a(String key) {
        return this.stackTagCompound != null && this.stackTagCompound.func_150297_b(key, 10) ? this.stackTagCompound.func_74775_l(key) : null;
    }

    public NBTTagList func_77986_q() {
        return this.stackTagCompound != null ? this.stackTagCompound.func_150295_c("ench", 10) : new NBTTagList();
    }

    public void func_77982_d(NBTTagCompound nbt) { this.stackTagCompound = nbt; }

    public String func_82833_r() {
        NBTTagCompound display = this.func_179543_a("display");
        if (display != null) {
            if (display.func_150297_b("Name", 8)) return display.func_74779_i("Name");
            if (display.func_150297_b("LocName", 8)) return net.minecraft.util.text.translation.I18n.func_74838_a(display.func_74779_i("LocName"));
        }
        return this.func_77973_b().func_77653_i(this);
    }

    public boolean func_82837_s() {
        NBTTagCompound display = this.func_179543_a("display");
        return display != null && display.func_150297_b("Name", 8);
    }

    public boolean func_77962_s() { return this.func_77973_b().func_77636_d(this); }

    public EnumRarity func_77953_t() { return this.func_77973_b().func_77613_e(this); }

    public boolean func_77948_v() {
        return this.stackTagCompound != null && this.stackTagCompound.func_150297_b("ench", 9) && !this.stackTagCompound.func_150295_c("ench", 10).func_82582_d();
    }

    public int func_190921_D() { return this.animationsToGo; }

    public void func_190915_d(int animations) { this.animationsToGo = animations; }

    public int func_190916_E() { return this.isEmpty ? 0 : this.stackSize; }

    public void func_190920_e(int size) {
        this.stackSize = size;
        this.updateEmptyState();
    }

    public void func_190917_f(int quantity) { this.func_190920_e(this.stackSize + quantity); }

    public void func_190918_g(int quantity) { this.func_190917_f(-quantity); }

    /**
     * Always reports no capability here, and getCapability always gives null; Forge answers from
     * the capabilities attached to the stack.
     */
    public boolean hasCapability(net.minecraftforge.common.capabilities.Capability<?> capability, EnumFacing facing) { return false; }

    public <T> T getCapability(net.minecraftforge.common.capabilities.Capability<T> capability, EnumFacing facing) { return null; }

    public NBTTagCompound serializeNBT() { return this.func_77955_b(new NBTTagCompound()); }

    /**
     * Always true here, so capabilities never make two stacks unequal; Forge compares the stacks'
     * attached capabilities.
     */
    public boolean areCapsCompatible(ItemStack other) { return true; }
}

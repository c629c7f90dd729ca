// Plain stand-in for the host (game): not the real code.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

/** A tile entity with slots of item stacks, a custom name and an optional loot table. */
public abstract class TileEntityLockableLoot extends TileEntity implements IInventory {
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;
    protected String field_190577_o;

    protected abstract NonNullList<ItemStack> func_190576_q();

    public ResourceLocation func_184276_b() { return field_184284_m; }

    public void func_190575_a(String name) { this.field_190577_o = name; }

    /**
     * Without a custom name this builds the key from the class name, such as
     * container.tileentitychest, whereas the real chest and dispenser return container.chest and
     * container.dispenser.
     */
    @Override
    public String func_70005_c_() { return this.func_145818_k_() ? this.field_190577_o : "container." + getClass().getSimpleName().toLowerCase(java.util.Locale.ROOT); }

    @Override
    public boolean func_145818_k_() { return this.field_190577_o != null && !this.field_190577_o.isEmpty(); }

    @Override
    public ITextComponent func_145748_c_() { return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_()); }

    @Override
    public boolean func_191420_l() {
        for (ItemStack s : func_190576_q()) if (!s.func_190926_b()) return false;
        return true;
    }

    /**
     * Reads the slot without first generating pending loot, unlike the real containers, which fill
     * from the loot table on first access; the same holds for the split, remove, set and clear
     * methods below.
     */
    @Override
    public ItemStack func_70301_a(int index) { return this.func_190576_q().get(index); }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = func_190576_q().get(index);
        if (s.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack split = s.func_77979_a(count);
        if (!split.func_190926_b()) this.func_70296_d();
        return split;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack s = func_190576_q().get(index);
        func_190576_q().set(index, ItemStack.field_190927_a);
        return s;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.func_190576_q().set(index, stack);
        if (stack.func_190916_E() > this.func_70297_j_()) stack.func_190920_e(this.func_70297_j_());
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() { return 64; }

    /**
     * Always true here, whereas the real containers require that the block still holds this tile
     * entity and that the player is within eight blocks.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) { return true; }

    @Override
    public void func_174889_b(EntityPlayer player) { }

    @Override
    public void func_174886_c(EntityPlayer player) { }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    @Override
    public int func_174887_a_(int id) { return 0; }

    @Override
    public void func_174885_b(int id, int value) { }

    @Override
    public int func_174890_g() { return 0; }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < func_190576_q().size(); i++) func_190576_q().set(i, ItemStack.field_190927_a);
    }

    protected void readItems(NBTTagCompound compound) {
        if (compound.func_150297_b("CustomName", 8)) this.field_190577_o = compound.func_74779_i("CustomName");
        if (compound.func_150297_b("LootTable", 8)) {
            this.field_184284_m = new ResourceLocation(compound.func_74779_i("LootTable"));
            this.field_184285_n = compound.func_74763_f("LootTableSeed");
            return;
        }
        NonNullList<ItemStack> items = func_190576_q();
        for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.field_190927_a);
        NBTTagList list = compound.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            if (slot < items.size()) items.set(slot, new ItemStack(tag));
        }
    }

    protected void writeItems(NBTTagCompound compound) {
        if (this.func_145818_k_()) compound.func_74778_a("CustomName", this.field_190577_o);
        if (this.field_184284_m != null) {
            compound.func_74778_a("LootTable", this.field_184284_m.toString());
            if (this.field_184285_n != 0L) compound.func_74772_a("LootTableSeed", this.field_184285_n);
            return;
        }
        NBTTagList list = new NBTTagList();
        NonNullList<ItemStack> items = func_190576_q();
        for (int i = 0; i < items.size(); ++i) {
            ItemStack s = items.get(i);
            if (!s.func_190926_b()) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                s.func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        compound.func_74782_a("Items", list);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        this.readItems(compound);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        this.writeItems(compound);
        return compound;
    }

}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    /**
     * The stack is held in a plain field here; the game keeps it in synced entity data.
     */
    private ItemStack item = ItemStack.field_190927_a;
    public int field_70292_b;
    private int pickupDelay;
    private int health = 5;
    private String thrower;
    private String owner;
    public float field_70290_d;
    public int lifespan = 6000;

    /**
     * Unlike the game, the item gets no random starting motion here.
     */
    public EntityItem(World worldIn, double x, double y, double z) {
        super(worldIn);
        this.field_70290_d = (float) (Math.random() * Math.PI * 2.0D);
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        this.func_92058_a(stack);
    }

    public EntityItem(World worldIn) {
        super(worldIn);
        this.field_70290_d = (float) (Math.random() * Math.PI * 2.0D);
        this.func_70105_a(0.25F, 0.25F);
    }

    protected boolean func_70041_e_() { return false; }

    protected void func_70088_a() {
    }

    /**
     * This only ages the item and counts down the pickup delay; nothing moves, merges or is picked
     * up. At the lifespan the item dies on both sides with no Forge expire event, which in the
     * game can extend the lifespan instead.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) --this.pickupDelay;
        if (this.field_70292_b != -32768) ++this.field_70292_b;
        if (this.field_70292_b >= this.lifespan || this.item.func_190926_b()) this.func_70106_y();
    }

    public ItemStack func_92059_d() { return this.item; }

    public void func_92058_a(ItemStack stack) { this.item = stack; }

    public String func_145800_j() { return this.owner; }

    public void func_145797_a(String owner) { this.owner = owner; }

    public String func_145798_i() { return this.thrower; }

    public void func_145799_b(String thrower) { this.thrower = thrower; }

    public int func_174872_o() { return this.field_70292_b; }

    public void func_174869_p() { this.pickupDelay = 10; }

    public void func_174868_q() { this.pickupDelay = 0; }

    public void func_174871_r() { this.pickupDelay = 32767; }

    public void func_174867_a(int ticks) { this.pickupDelay = ticks; }

    public boolean func_174874_s() { return this.pickupDelay > 0; }

    public void func_174873_u() { this.field_70292_b = -6000; }

    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74777_a("Health", (short) this.health);
        compound.func_74777_a("Age", (short) this.field_70292_b);
        compound.func_74777_a("PickupDelay", (short) this.pickupDelay);
        compound.func_74768_a("Lifespan", this.lifespan);
        if (this.thrower != null) compound.func_74778_a("Thrower", this.thrower);
        if (this.owner != null) compound.func_74778_a("Owner", this.owner);
        if (!this.item.func_190926_b()) compound.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
    }

    public void func_70037_a(NBTTagCompound compound) {
        this.health = compound.func_74765_d("Health");
        this.field_70292_b = compound.func_74765_d("Age");
        if (compound.func_74764_b("PickupDelay")) this.pickupDelay = compound.func_74765_d("PickupDelay");
        if (compound.func_74764_b("Owner")) this.owner = compound.func_74779_i("Owner");
        if (compound.func_74764_b("Thrower")) this.thrower = compound.func_74779_i("Thrower");
        if (compound.func_74764_b("Lifespan")) this.lifespan = compound.func_74762_e("Lifespan");
        this.func_92058_a(new ItemStack(compound.func_74775_l("Item")));
        if (this.item.func_190926_b()) this.func_70106_y();
    }
}

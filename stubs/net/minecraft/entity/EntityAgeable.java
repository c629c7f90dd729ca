// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * No cap here: age -100 plus 10 seconds gives 100, where the game stops growth at 0.
 */
public abstract class EntityAgeable extends EntityCreature {
    protected int field_175504_a;
    protected int field_175502_b;
    protected int field_175503_c;

    public EntityAgeable(World worldIn) {
        super(worldIn);
    }

    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    public int func_70874_b() { return this.field_175504_a; }

    public void func_70873_a(int age) { this.field_175504_a = age; }

    public void func_110195_a(int growthSeconds) { this.field_175504_a += growthSeconds * 20; }

    public boolean func_70631_g_() { return this.func_70874_b() < 0; }

    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("Age", this.func_70874_b());
        compound.func_74768_a("ForcedAge", this.field_175502_b);
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.func_70873_a(compound.func_74762_e("Age"));
        this.field_175502_b = compound.func_74762_e("ForcedAge");
    }
}

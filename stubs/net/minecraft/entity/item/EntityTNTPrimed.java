// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
    private EntityLivingBase tntPlacedBy;
    private int fuse = 80;

    public EntityTNTPrimed(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.98F, 0.98F);
    }

    public EntityTNTPrimed(World worldIn, double x, double y, double z, EntityLivingBase igniter) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = igniter;
    }

    protected void func_70088_a() {
    }

    /**
     * There is no gravity or motion here; the game's primed TNT falls and drifts before it
     * explodes.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        --this.fuse;
        if (this.fuse <= 0) {
            this.func_70106_y();
            if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0F, this.field_70161_v, 4.0F, true);
            }
        }
    }

    public EntityLivingBase func_94083_c() { return this.tntPlacedBy; }

    public void func_184534_a(int fuseIn) { this.fuse = fuseIn; }

    public int func_184536_l() { return this.fuse; }

    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74777_a("Fuse", (short) this.fuse);
    }

    protected void func_70037_a(NBTTagCompound compound) {
        this.fuse = compound.func_74765_d("Fuse");
    }
}

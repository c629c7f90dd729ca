// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity implements IProjectile {
    public Entity field_70250_c;
    public int field_70249_b;
    private double damage = 2.0D;
    protected boolean field_70254_i;

    public EntityArrow(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter) {
        this(worldIn, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612D, shooter.field_70161_v);
        this.field_70250_c = shooter;
    }

    protected void func_70088_a() {
    }

    /**
     * This stub ignores inaccuracy and sets no rotation, whereas the game adds random spread
     * scaled by inaccuracy and turns yaw and pitch along the motion.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double f = Math.sqrt(x * x + y * y + z * z);
        if (f == 0.0D) f = 1.0D;
        this.field_70159_w = x / f * velocity;
        this.field_70181_x = y / f * velocity;
        this.field_70179_y = z / f * velocity;
    }

    public void func_70239_b(double damageIn) { this.damage = damageIn; }

    public double func_70242_d() { return this.damage; }

    protected abstract ItemStack func_184550_j();

    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74780_a("damage", this.damage);
        compound.func_74774_a("inGround", (byte) (this.field_70254_i ? 1 : 0));
    }

    public void func_70037_a(NBTTagCompound compound) {
        if (compound.func_150297_b("damage", 99)) this.damage = compound.func_74769_h("damage");
        this.field_70254_i = compound.func_74771_c("inGround") == 1;
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
    protected boolean field_174854_a;
    public int field_70191_b;
    protected EntityLivingBase field_70192_c;
    private String throwerName;
    private int ticksInAir;
    public Entity field_184539_c;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn, throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.10000000149011612D, throwerIn.field_70161_v);
        this.field_70192_c = throwerIn;
    }

    protected void func_70088_a() {
    }

    public void func_184538_a(Entity entityThrower, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy) {
        float x = -(float) Math.sin(rotationYawIn * 0.017453292F) * (float) Math.cos(rotationPitchIn * 0.017453292F);
        float y = -(float) Math.sin((rotationPitchIn + pitchOffset) * 0.017453292F);
        float z = (float) Math.cos(rotationYawIn * 0.017453292F) * (float) Math.cos(rotationPitchIn * 0.017453292F);
        this.func_70186_c(x, y, z, velocity, inaccuracy);
        this.field_70159_w += entityThrower.field_70159_w;
        this.field_70179_y += entityThrower.field_70179_y;
        if (!entityThrower.field_70122_E) this.field_70181_x += entityThrower.field_70181_x;
    }

    /**
     * This stub ignores inaccuracy, whereas the game adds random spread scaled by it.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0.0D) length = 1.0D;
        x = x / length * velocity;
        y = y / length * velocity;
        z = z / length * velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        double horizontal = Math.sqrt(x * x + z * z);
        this.field_70177_z = (float) (Math.atan2(x, z) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(y, horizontal) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        ++this.ticksInAir;
        // The first collidable entity whose box (grown by 0.3) the move crosses is hit; the
        // thrower is passed over during the first ticks of flight.
        if (this.field_70170_p != null && !this.field_70128_L) {
            net.minecraft.util.math.AxisAlignedBB path = this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1.0D);
            for (Entity e : this.field_70170_p.func_72839_b(this, path)) {
                if (!e.func_70067_L() || (e == this.func_85052_h() && this.ticksInAir < 5)) continue;
                if (e.func_174813_aQ().func_186662_g(0.3D).func_72326_a(this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y))) {
                    this.func_70184_a(new RayTraceResult(e));
                    break;
                }
            }
            if (this.field_70128_L) return;
        }
        // Only entities are tested above, so blocks never stop the move here, and no air or water
        // drag is applied as it is in the game.
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        this.field_70181_x -= this.func_70185_h();
        // This stub removes a throwable after 1200 ticks in the air, whereas the game removes one
        // only after 1200 ticks lying in the ground.
        if (this.ticksInAir > 1200) this.func_70106_y();
    }

    protected float func_70185_h() { return 0.03F; }

    protected abstract void func_70184_a(RayTraceResult result);

    public EntityLivingBase func_85052_h() {
        if (this.field_70192_c == null && this.throwerName != null && !this.throwerName.isEmpty() && this.field_70170_p != null) {
            this.field_70192_c = this.field_70170_p.func_72924_a(this.throwerName);
        }
        return this.field_70192_c;
    }

    public void func_70014_b(NBTTagCompound compound) {
        if (this.field_70192_c != null) this.throwerName = this.field_70192_c.func_70005_c_();
        compound.func_74778_a("ownerName", this.throwerName == null ? "" : this.throwerName);
        compound.func_74774_a("shake", (byte) this.field_70191_b);
        compound.func_74774_a("inGround", (byte) (this.field_174854_a ? 1 : 0));
    }

    public void func_70037_a(NBTTagCompound compound) {
        this.throwerName = compound.func_74779_i("ownerName");
        if (this.throwerName.isEmpty()) this.throwerName = null;
        this.field_70191_b = compound.func_74771_c("shake") & 255;
        this.field_174854_a = compound.func_74771_c("inGround") == 1;
    }
}

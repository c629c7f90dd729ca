// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper {
    private final EntityLiving entity;
    private float deltaLookYaw;
    private float deltaLookPitch;
    private boolean isLooking;
    private double posX;
    private double posY;
    private double posZ;

    public EntityLookHelper(EntityLiving entitylivingIn) {
        this.entity = entitylivingIn;
    }

    public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
        this.posX = entityIn.field_70165_t;
        this.posY = entityIn instanceof EntityLivingBase ? entityIn.field_70163_u + entityIn.func_70047_e() : (entityIn.func_174813_aQ().field_72338_b + entityIn.func_174813_aQ().field_72337_e) / 2.0D;
        this.posZ = entityIn.field_70161_v;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    /** Turns the head (and pitch) toward the looked-at point, at most the given degrees a tick. */
    public void func_75649_a() {
        // Unlike the game, a tick with nothing to look at leaves the head as it is; the game
        // levels the pitch and turns the head back toward the body.
        if (!this.isLooking) return;
        this.isLooking = false;
        double dx = this.posX - this.entity.field_70165_t;
        double dy = this.posY - (this.entity.field_70163_u + this.entity.func_70047_e());
        double dz = this.posZ - this.entity.field_70161_v;
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI));
        this.entity.field_70125_A = turn(this.entity.field_70125_A, pitch, this.deltaLookPitch);
        // Unlike the game, the head yaw is not kept within 75 degrees of the body while the mob
        // follows a path.
        this.entity.field_70759_as = turn(this.entity.field_70759_as, yaw, this.deltaLookYaw);
    }

    private static float turn(float from, float to, float max) {
        float d = net.minecraft.util.math.MathHelper.func_76142_g(to - from);
        return from + Math.max(-max, Math.min(max, d));
    }

    public boolean func_180424_b() { return this.isLooking; }

    public double func_180423_e() { return this.posX; }

    public double func_180422_f() { return this.posY; }

    public double func_180421_g() { return this.posZ; }
}

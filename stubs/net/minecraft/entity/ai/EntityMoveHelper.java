// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper {
    protected final EntityLiving field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected float field_188489_f;
    protected float field_188490_g;
    public EntityMoveHelper.Action field_188491_h = EntityMoveHelper.Action.WAIT;

    public EntityMoveHelper(EntityLiving entitylivingIn) {
        this.field_75648_a = entitylivingIn;
    }

    public boolean func_75640_a() { return this.field_188491_h == EntityMoveHelper.Action.MOVE_TO; }

    public double func_75638_b() { return this.field_75645_e; }

    public void func_75642_a(double x, double y, double z, double speedIn) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speedIn;
        this.field_188491_h = EntityMoveHelper.Action.MOVE_TO;
    }

    public void func_188488_a(float forward, float strafe) {
        this.field_188491_h = EntityMoveHelper.Action.STRAFE;
        this.field_188489_f = forward;
        this.field_188490_g = strafe;
        this.field_75645_e = 0.25D;
    }

    public void func_188487_a(EntityMoveHelper helper) {
        this.field_188491_h = helper.field_188491_h;
        this.field_75646_b = helper.field_75646_b;
        this.field_75647_c = helper.field_75647_c;
        this.field_75644_d = helper.field_75644_d;
        this.field_75645_e = Math.max(helper.field_75645_e, 1.0D);
        this.field_188489_f = helper.field_188489_f;
        this.field_188490_g = helper.field_188490_g;
    }

    public void func_75641_c() {
        if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
            this.field_188491_h = EntityMoveHelper.Action.WAIT;
        } else if (this.field_188491_h == EntityMoveHelper.Action.STRAFE) {
            this.field_188491_h = EntityMoveHelper.Action.WAIT;
        }
    }

    protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
        float f = targetAngle - sourceAngle;
        while (f >= 180.0F) f -= 360.0F;
        while (f < -180.0F) f += 360.0F;
        if (f > maximumChange) f = maximumChange;
        if (f < -maximumChange) f = -maximumChange;
        float f1 = sourceAngle + f;
        if (f1 < 0.0F) f1 += 360.0F;
        else if (f1 > 360.0F) f1 -= 360.0F;
        return f1;
    }

    public double func_179917_d() { return this.field_75646_b; }

    public double func_179919_e() { return this.field_75647_c; }

    public double func_179918_f() { return this.field_75644_d; }

    public static enum Action {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING;
    }
}

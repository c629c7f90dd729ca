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

    /**
     * Unlike the game, this update only sets the action back to WAIT: it never turns the mob, sets
     * its speed or makes it jump, so a move order does not move it here.
     */
    public void func_75641_c() {
        if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
            this.field_188491_h = EntityMoveHelper.Action.WAIT;
        } else if (this.field_188491_h == EntityMoveHelper.Action.STRAFE) {
            this.field_188491_h = EntityMoveHelper.Action.WAIT;
        }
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

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackMelee extends EntityAIBase {
    protected EntityCreature field_75441_b;
    protected int field_75439_d;
    double field_75440_e;
    boolean field_75437_f;

    public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.field_75440_e = speedIn;
        this.field_75437_f = useLongMemory;
        this.func_75248_a(3);
    }

    /**
     * Needs only a live target in this stub, unlike the game, which also requires a path to the
     * target.
     */
    public boolean func_75250_a() {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S();
    }

    public boolean func_75253_b() {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S() && (this.field_75437_f || !this.field_75441_b.func_70661_as().func_75500_f());
    }

    public void func_75249_e() {
        this.field_75441_b.func_70661_as().func_75497_a(this.field_75441_b.func_70638_az(), this.field_75440_e);
    }

    public void func_75251_c() {
        this.field_75441_b.func_70661_as().func_75499_g();
    }

    /** Walks to the target, looking at it, and hits it once a second while within reach. */
    public void func_75246_d() {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        if (target == null) return;
        this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        this.field_75441_b.func_70661_as().func_75497_a(target, this.field_75440_e);
        this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
        this.func_190102_a(target, this.field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v));
    }

    protected void func_190102_a(EntityLivingBase target, double distanceSq) {
        if (distanceSq <= this.func_179512_a(target) && this.field_75439_d <= 0) {
            this.field_75439_d = 20;
            // Hits without swinging an arm, unlike the game, which swings the main hand first.
            this.field_75441_b.func_70652_k(target);
        }
    }

    protected double func_179512_a(EntityLivingBase target) {
        return (double) (this.field_75441_b.field_70130_N * 2.0F * this.field_75441_b.field_70130_N * 2.0F + target.field_70130_N);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.math.MathHelper;

public class EntityAIAttackRanged extends EntityAIBase {
    private final EntityLiving entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private EntityLivingBase attackTarget;
    private int rangedAttackTime = -1;
    private final double entityMoveSpeed;
    private int seeTime;
    private final int attackIntervalMin;
    private final int maxRangedAttackTime;
    private final float attackRadius;

    public EntityAIAttackRanged(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
        this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
    }

    public EntityAIAttackRanged(IRangedAttackMob attacker, double movespeed, int p_i1650_4_, int maxAttackTime, float maxAttackDistanceIn) {
        if (!(attacker instanceof EntityLiving)) throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        this.rangedAttackEntityHost = attacker;
        this.entityHost = (EntityLiving) attacker;
        this.entityMoveSpeed = movespeed;
        this.attackIntervalMin = p_i1650_4_;
        this.maxRangedAttackTime = maxAttackTime;
        this.attackRadius = maxAttackDistanceIn;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        EntityLivingBase target = this.entityHost.func_70638_az();
        if (target == null || !target.func_70089_S()) return false;
        this.attackTarget = target;
        return true;
    }

    public boolean func_75253_b() { return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f(); }

    public void func_75251_c() {
        this.attackTarget = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }

    /** Closes in until within range and seen for a second, then fires at an interval that grows with distance. */
    public void func_75246_d() {
        double distanceSq = this.entityHost.func_70092_e(this.attackTarget.field_70165_t, this.attackTarget.func_174813_aQ().field_72338_b, this.attackTarget.field_70161_v);
        boolean canSee = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
        this.seeTime = canSee ? this.seeTime + 1 : 0;
        if (distanceSq <= (double) (this.attackRadius * this.attackRadius) && this.seeTime >= 20) this.entityHost.func_70661_as().func_75499_g();
        else this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
        this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
        float f = MathHelper.func_76133_a(distanceSq) / this.attackRadius;
        if (--this.rangedAttackTime == 0) {
            if (!canSee) return;
            this.rangedAttackEntityHost.func_82196_d(this.attackTarget, MathHelper.func_76131_a(f, 0.1F, 1.0F));
            this.rangedAttackTime = MathHelper.func_76141_d(f * (float) (this.maxRangedAttackTime - this.attackIntervalMin) + (float) this.attackIntervalMin);
        } else if (this.rangedAttackTime < 0) {
            this.rangedAttackTime = MathHelper.func_76141_d(f * (float) (this.maxRangedAttackTime - this.attackIntervalMin) + (float) this.attackIntervalMin);
        }
    }
}

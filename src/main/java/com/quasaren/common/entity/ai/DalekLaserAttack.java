/*
 * func_75250_a caches the host's current live target. func_75253_b keeps the task running while
 * that holds or while the navigator still has a path, and func_75251_c clears the cached target,
 * the sight counter and the countdown. In func_75246_d, sight and distance decide whether the host
 * stops or chases, and rangedAttackTime counts down to the next shot. A value of -1 means no
 * countdown is running, so the first tick sets one from the distance without firing.
 */
package com.quasaren.common.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.MathHelper;

/**
 * Ranged attack task for laser mobs: the mob closes in on its target until it is within
 * attackRadius and has seen it for a second, then fires through its IRangedAttackMob method every
 * attackIntervalMin to maxRangedAttackTime ticks, sooner the closer the target is.
 */
public class DalekLaserAttack extends EntityAIBase {

	private final EntityLiving entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private EntityLivingBase attackTarget;
	/**
	 * Any negative value makes the next tick compute a fresh delay instead of firing.
	 */
	private int rangedAttackTime = -1;
	private final double entityMoveSpeed;
	private int seeTime;
	private final int attackIntervalMin;
	private final int maxRangedAttackTime;
	public final float attackRadius;
	private final float maxAttackDistance;

	public DalekLaserAttack(IRangedAttackMob attacker, double movespeed, int minInterval, int maxInterval, float maxAttackDistanceIn) {
		// The same object must be both the ranged-attack interface and an EntityLiving; anything
		// else is rejected at construction.
		if (!(attacker instanceof EntityLiving)) {
			throw new IllegalArgumentException("DalekLaserAttack requires a mob that is an EntityLiving");
		}
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (EntityLiving) attacker;
		this.entityMoveSpeed = movespeed;
		this.attackIntervalMin = minInterval;
		this.maxRangedAttackTime = maxInterval;
		this.attackRadius = maxAttackDistanceIn;
		// Stored squared so the tick can compare it with the squared distance without a square
		// root: a reach of 16 gives 256.
		this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = this.entityHost.func_70638_az();
		if (target == null || !target.func_70089_S()) {
			return false;
		}
		this.attackTarget = target;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		// The task stays active after the target is lost for as long as the navigator still has a
		// path.
		return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75251_c() {
		this.attackTarget = null;
		this.seeTime = 0;
		this.rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		if (this.attackTarget == null) return;
		double distanceSq = this.entityHost.func_70092_e(this.attackTarget.field_70165_t, this.attackTarget.func_174813_aQ().field_72338_b, this.attackTarget.field_70161_v);
		boolean canSee = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);

		if (canSee) {
			++this.seeTime;
		} else {
			this.seeTime = 0;
		}

		// The host stops moving only once the target is in range and has been seen for 20
		// consecutive ticks. Losing sight resets seeTime to 0 and restarts the chase.
		if (distanceSq <= (double) this.maxAttackDistance && this.seeTime >= 20) {
			this.entityHost.func_70661_as().func_75499_g();
		} else {
			this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
		}

		this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);

		// The pre-decrement means a shot fires only on the tick the counter reaches exactly 0. If
		// the target is hidden then, the counter stays at 0, the next tick takes it to -1, and the
		// branch below sets a fresh delay.
		if (--this.rangedAttackTime == 0) {
			if (!canSee) {
				return;
			}
			// distanceRatio exceeds 1 when the target is beyond attackRadius. The clamp keeps
			// distanceFactor within 0.1 to 1, but the delay below uses the unclamped ratio.
			float distanceRatio = MathHelper.func_76133_a(distanceSq) / this.attackRadius;
			float distanceFactor = MathHelper.func_76131_a(distanceRatio, 0.1F, 1.0F);
			this.rangedAttackEntityHost.func_82196_d(this.attackTarget, distanceFactor);
			// With 20, 60 and a radius of 16, a target 4 blocks away gives a ratio of 0.25, so
			// 0.25*40+20 = 30 ticks; a target at 0 blocks gives 20.
			this.rangedAttackTime = MathHelper.func_76141_d(distanceRatio * (float) (this.maxRangedAttackTime - this.attackIntervalMin) + (float) this.attackIntervalMin);
		} else if (this.rangedAttackTime < 0) {
			float distanceRatio = MathHelper.func_76133_a(distanceSq) / this.attackRadius;
			// This is the same delay formula as above, used when no countdown is running yet.
			this.rangedAttackTime = MathHelper.func_76141_d(distanceRatio * (float) (this.maxRangedAttackTime - this.attackIntervalMin) + (float) this.attackIntervalMin);
		}
	}
}

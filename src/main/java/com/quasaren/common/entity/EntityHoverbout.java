/*
 * Defines a hostile flying mob that keeps an EntityDalek riding it and attacks through that rider.
 * On each server tick, func_70071_h_ spawns and mounts a Dalek when there are no passengers, then
 * copies the hoverbout's location and angles onto the first passenger; func_70106_y ends that
 * Dalek along with the hoverbout. Movement runs through HoverboutMoveHelper, whose target is set
 * by AIRandomFly, by AILaserAttack, and by func_70665_d when an attacker is more than 5 away.
 * AILaserAttack counts up while the target is near and visible, then has the Dalek's data fire a
 * laser scaled by distance, and AILookAround turns the body toward the target or along the
 * direction of travel.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.entity.dalek.EntityDalek;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIFindEntityNearestPlayer;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.IMob;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityHoverbout extends EntityFlying implements IMob
{
	public EntityHoverbout(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(3F, 0.8F);
		this.field_70178_ae = true;
		this.field_70728_aV = 5;
		// func_70665_d aims this custom helper directly at distant attackers.
		this.field_70765_h = new EntityHoverbout.HoverboutMoveHelper(this);
	}

	protected void func_184651_r()
	{
		// AIRandomFly passes 1 and AILookAround passes 2 to func_75248_a; AILaserAttack passes
		// none.
		this.field_70714_bg.func_75776_a(5, new EntityHoverbout.AIRandomFly(this));
		this.field_70714_bg.func_75776_a(7, new EntityHoverbout.AILookAround(this));
		this.field_70714_bg.func_75776_a(7, new EntityHoverbout.AILaserAttack(this));
		// The only target-selection task is EntityAIFindEntityNearestPlayer; func_70665_d can also
		// make a living attacker the target.
		this.field_70715_bh.func_75776_a(0, new EntityAIFindEntityNearestPlayer(this));

	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL)
		{
			this.func_70106_y();
		}
		
		if(!this.field_70170_p.field_72995_K)
		{
			// Spawn a Dalek to ride the hoverbout if it has none
			if (this.func_184188_bt() != null && this.func_184188_bt().size() <= 0)
			{

				// The new Dalek copies this location through func_82149_j, gets
				// func_94061_f(true), is spawned into the world, and is then mounted with
				// func_184205_a(this, true).
				EntityDalek dalek = new EntityDalek(this.func_130014_f_());
				dalek.func_82149_j(this);
				dalek.func_94061_f(true);
				this.field_70170_p.func_72838_d(dalek);
				dalek.func_184205_a(this, true);
			}
			// Runs on every server tick and casts the first passenger to EntityDalek, so it
			// expects that passenger to be a Dalek; copying the location and the three angle
			// fields keeps the rider aligned with the hoverbout.
			EntityDalek dalek = (EntityDalek) this.func_184188_bt().get(0);
			dalek.func_82149_j(this);
			dalek.field_70759_as = this.field_70759_as;
			dalek.field_70125_A = this.field_70125_A;
			dalek.field_70177_z = this.field_70177_z;
		}
	}
	
	@Override
	public boolean shouldDismountInWater(Entity rider) {
		return false;
	}
	
	@Override
	public void func_70030_z()
	{
		super.func_70030_z();
	}
	
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
	}
	
	protected void func_70665_d(DamageSource damageSrc, float damageAmount)
    {
		Entity attacker = damageSrc.func_76346_g();
		if(attacker != null)
		{
			// When func_180425_c().func_177954_c to the attacker exceeds 5, the move helper is
			// aimed at the attacker at speed 1 and a living attacker becomes the target; nearer
			// attackers change neither. The parent applies the damage afterward in both cases.
			if(this.func_180425_c().func_177954_c(attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v) > 5)
			{
				this.field_70765_h.func_75642_a(attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, 1);
				if(attacker instanceof EntityLivingBase)
					this.func_70624_b((EntityLivingBase) attacker);
			}
		}
        super.func_70665_d(damageSrc, damageAmount);
    }
	
	@Override
	public boolean func_82171_bF()
	{
		return false;
	}

	public boolean func_184186_bw()
	{
		return false;
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Overrides field_111267_a to 20 and field_111265_b to 256 after the parent has created
		// its defaults.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(256);
	}
	
	@Override
	public SoundCategory func_184176_by()
	{
		return SoundCategory.HOSTILE;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_187602_cF;
	}

	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187599_cE;
	}

	@Override
	public boolean func_70601_bi()
	{
		// Spawning also fails on PEACEFUL, matching the removal in func_70071_h_.
		return super.func_70601_bi() && this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
	}
	
    public int func_70641_bl()
    {
        // Returns 3 on every call.
        return 3;
    }

	public void func_70106_y()
	{
		// The first passenger is ended before the hoverbout only when it is an EntityDalek; other
		// passengers are left in place.
		List<Entity> riding = this.func_184188_bt();
		if (riding != null && riding.size() > 0)
		{
			if (riding.get(0) instanceof EntityDalek)
			{
				riding.get(0).func_70106_y();
			}
		}

		super.func_70106_y();
	}

	/**
	 * func_75250_a always returns true, and the update only rewrites the yaw fields.
	 */
	static class AILookAround extends EntityAIBase
	{
		private final EntityHoverbout parentEntity;

		public AILookAround(EntityHoverbout hoverbout)
		{
			this.parentEntity = hoverbout;
			this.func_75248_a(2);
		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		public boolean func_75250_a()
		{
			return true;
		}

		/**
		 * Updates the task
		 */
		public void func_75246_d()
		{
			if (this.parentEntity.func_70638_az() == null)
			{
				// With no target, yaw follows the motion: the angle of (field_70159_w,
				// field_70179_y) is negated and converted to degrees by 57.295776 (180/PI), and
				// field_70761_aq copies it.
				this.parentEntity.field_70177_z = -((float) MathHelper.func_181159_b(this.parentEntity.field_70159_w, this.parentEntity.field_70179_y)) * 57.295776F;
				this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
			}
			else
			{
				EntityLivingBase entitylivingbase = this.parentEntity.func_70638_az();

				// The hoverbout faces the target only inside 4096.0 (64 squared); a farther target
				// leaves the yaw unchanged.
				if (entitylivingbase.func_70068_e(this.parentEntity) < 4096.0D)
				{
					double dx = entitylivingbase.field_70165_t - this.parentEntity.field_70165_t;
					double dz = entitylivingbase.field_70161_v - this.parentEntity.field_70161_v;
					this.parentEntity.field_70177_z = -((float) MathHelper.func_181159_b(dx, dz)) * 57.295776F;
					this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
				}
			}
		}
	}

	static class AILaserAttack extends EntityAIBase
	{
		private final EntityHoverbout parentEntity;
		/**
		 * Reset to 0 on start, counts up while the target is close and visible, and set to -40
		 * after each shot.
		 */
		public int attackTimer;

		public AILaserAttack(EntityHoverbout entityHoverbout)
		{
			this.parentEntity = entityHoverbout;
		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		public boolean func_75250_a()
		{
			return this.parentEntity.func_70638_az() != null;
		}

		/**
		 * Execute a one shot task or start executing a continuous task
		 */
		public void func_75249_e()
		{
			this.attackTimer = 0;
		}

		/**
		 * Updates the task
		 */
		public void func_75246_d()
		{
			EntityLivingBase entitylivingbase = this.parentEntity.func_70638_az();

			// At 10 the move helper is sent toward the target; the timer climbs back through 10
			// after each -40 reset, so the hoverbout re-approaches once per cycle.
			if (this.attackTimer == 10)
			{
				this.parentEntity.func_70605_aq().func_75642_a(entitylivingbase.field_70165_t, entitylivingbase.field_70163_u, entitylivingbase.field_70161_v, 1.0D);
			}

			// 1024.0 is 32 squared. Out of range or sight, only a positive timer counts down, so a
			// negative cooldown stays put until the target is back in view.
			if (entitylivingbase.func_70068_e(this.parentEntity) < 1024.0D && this.parentEntity.func_70685_l(entitylivingbase))
			{
				this.attackTimer += 1;

				// A shot fires when the count reaches 20; after the -40 reset, 60 more in-range
				// ticks are needed to climb from -40 back to 20.
				if (this.attackTimer == 20)
				{
					// The riding Dalek fires the laser
					List<Entity> riding = this.parentEntity.func_184188_bt();
					if (riding != null && riding.size() > 0)
					{
						if (riding.get(0) instanceof EntityDalek)
						{
							EntityDalek dalek = (EntityDalek) riding.get(0);
							double distanceSq = dalek.func_70092_e(entitylivingbase.field_70165_t, entitylivingbase.func_174813_aQ().field_72338_b, entitylivingbase.field_70161_v);
							// Power is the Dalek's distance to the target divided by its
							// DalekLaserAttack attackRadius, clamped to 0.1..1: distance 10 over
							// radius 20 gives 0.5, while distance 1 gives 0.05, which is raised to
							// 0.1.
							float distanceFactor = MathHelper.func_76133_a(distanceSq) / ((DalekLaserAttack) dalek.aiLaserAttack).attackRadius;
							float power = MathHelper.func_76131_a(distanceFactor, 0.1F, 1.0F);

							if (dalek.getDalekData() != null)
								dalek.getDalekData().onLaserAttack(dalek, entitylivingbase, power);
						}
					}
					// The reset happens even when no Dalek rides, so the cycle continues without a
					// shot.
					this.attackTimer = -40;
				}
			}
			else if (this.attackTimer > 0)
			{
				--this.attackTimer;
			}
		}
	}

	static class AIRandomFly extends EntityAIBase
	{
		private final EntityHoverbout parentEntity;

		public AIRandomFly(EntityHoverbout hoverbout)
		{
			this.parentEntity = hoverbout;
			this.func_75248_a(1);
		}

		/**
		 * Returns whether the EntityAIBase should begin execution.
		 */
		public boolean func_75250_a()
		{
			// Starts when func_75640_a is false, or when the helper's target is under 1 or over
			// 3600 (60 squared) away, both measured as squared distances.
			EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();

			if (!entitymovehelper.func_75640_a())
			{
				return true;
			}
			else
			{
				double dx = entitymovehelper.func_179917_d() - this.parentEntity.field_70165_t;
				double dy = entitymovehelper.func_179919_e() - this.parentEntity.field_70163_u;
				double dz = entitymovehelper.func_179918_f() - this.parentEntity.field_70161_v;
				double distanceSq = dx * dx + dy * dy + dz * dz;
				return distanceSq < 1.0D || distanceSq > 3600.0D;
			}
		}

		/**
		 * Returns whether an in-progress EntityAIBase should continue executing
		 */
		public boolean func_75253_b()
		{
			// Returning false makes each run one-shot: func_75249_e picks a point and the helper
			// flies toward it.
			return false;
		}

		/**
		 * Execute a one shot task or start executing a continuous task
		 */
		public void func_75249_e()
		{
			Random random = this.parentEntity.func_70681_au();
			// Each axis offset is (nextFloat*2-1)*16, which falls in [-16, 16); nextFloat 0.75
			// gives +8.
			double targetX = this.parentEntity.field_70165_t + ((double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F));
			double targetY = this.parentEntity.field_70163_u + ((double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F));
			double targetZ = this.parentEntity.field_70161_v + ((double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F));
			this.parentEntity.func_70605_aq().func_75642_a(targetX, targetY, targetZ, 1.0D);
		}
	}

	static class HoverboutMoveHelper extends EntityMoveHelper
	{
		private final EntityHoverbout parentEntity;
		/**
		 * Spaces out velocity corrections and is post-decremented on each MOVE_TO update.
		 */
		private int courseChangeCooldown;

		public HoverboutMoveHelper(EntityHoverbout entity)
		{
			super(entity);
			this.parentEntity = entity;
		}

		public void func_75641_c()
		{
			if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO)
			{
				double dx = this.field_75646_b - this.parentEntity.field_70165_t;
				double dy = this.field_75647_c - this.parentEntity.field_70163_u;
				double dz = this.field_75644_d - this.parentEntity.field_70161_v;
				double distance = dx * dx + dy * dy + dz * dz;

				// Trace: at 0 the test passes and the value becomes -1, then nextInt(5)+2 adds 2
				// to 6, leaving 1 to 5 calls before the next correction.
				if (this.courseChangeCooldown-- <= 0)
				{
					this.courseChangeCooldown += this.parentEntity.func_70681_au().nextInt(5) + 2;
					// distance held the squared length up to here; now it is the true length, used
					// both as the step count for isNotColliding and to normalise the push.
					// Example: dx=3, dy=0, dz=4 gives 25, then 5, and adds 0.06, 0, 0.08 to
					// motion.
					distance = (double) MathHelper.func_76133_a(distance);

					if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, distance))
					{
						this.parentEntity.field_70159_w += dx / distance * 0.1D;
						this.parentEntity.field_70181_x += dy / distance * 0.1D;
						this.parentEntity.field_70179_y += dz / distance * 0.1D;
					}
					else
					{
						// A blocked path switches the helper to WAIT, so no push is applied on
						// this update.
						this.field_188491_h = EntityMoveHelper.Action.WAIT;
					}
				}
			}
		}

		private boolean isNotColliding(double x, double y, double z, double steps)
		{
			// Each step is the offset divided by its length, so the box advances one unit per
			// step. It is tested at 1 through ceil(steps)-1 units, e.g. distance 5 tests 4
			// positions, while a distance of 1 or less tests none and returns true.
			double stepX = (x - this.parentEntity.field_70165_t) / steps;
			double stepY = (y - this.parentEntity.field_70163_u) / steps;
			double stepZ = (z - this.parentEntity.field_70161_v) / steps;
			AxisAlignedBB box = this.parentEntity.func_174813_aQ();

			for (int i = 1; (double) i < steps; ++i)
			{
				box = box.func_72317_d(stepX, stepY, stepZ);

				// Any collision box that func_184144_a returns for the shifted box counts as
				// blocked.
				if (!this.parentEntity.field_70170_p.func_184144_a(this.parentEntity, box).isEmpty())
				{
					return false;
				}
			}

			return true;
		}
	}

	public static void registerFixesHoverbout(DataFixer fixer)
	{
		// Passes the fixer and this class to EntityLiving.func_189752_a.
		EntityLiving.func_189752_a(fixer, EntityHoverbout.class);
	}
}

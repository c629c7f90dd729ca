/*
 * Drives its own motion without AI tasks. Each func_70636_d tick advances swimRotation, a phase
 * that wraps at 2π; in water, the arm angle and a swimSpeed pulse come from that phase. On the
 * server the pulse scales the randomMotionVec heading into the motion fields, then chooseHeading
 * updates the heading and attackSwimmers checks for contact. func_191986_a moves the entity by
 * that motion as is. Out of water, field_70159_w and field_70179_y are zeroed, field_70181_x falls
 * by 0.08 and is then multiplied by 0.98, and pitch drifts to -90.
 */
package com.quasaren.common.entity.dalek;

import com.quasaren.common.init.DMDamageSources;

import java.util.List;

import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A Dalek adapted for the sea. It swims in bursts, tilting its casing towards where it goes,
 * beating its arms on each burst, and rams swimmers it finds in the water. The renderer reads
 * the pitch, yaw and arm angles and their previous-tick values.
 */
public class EntityMarineDalek extends EntityWaterMob {

	public float dalekPitch;
	public float prevDalekPitch;
	public float dalekYaw;
	public float prevDalekYaw;
	public float armAngle;
	public float lastArmAngle;

	private float swimRotation;
	private float rotationVelocity;
	private float swimSpeed;
	private float randomMotionVecX;
	private float randomMotionVecY;
	private float randomMotionVecZ;
	private int attackCooldown = 0;

	public EntityMarineDalek(World world) {
		super(world);
		this.func_70105_a(0.9F, 1.4F);
		// rotationVelocity lies in (0.1, 0.2]: nextFloat in [0,1) gives 1/(1 to 2) times 0.2.
		this.rotationVelocity = 1.0F / (this.field_70146_Z.nextFloat() + 1.0F) * 0.2F;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Previous values must be copied before any of this tick's changes, or previous and
		// current would be equal.
		this.prevDalekPitch = this.dalekPitch;
		this.prevDalekYaw = this.dalekYaw;
		this.lastArmAngle = this.armAngle;
		this.swimRotation += this.rotationVelocity;

		// Subtracting rather than resetting keeps the overshoot. Each wrap has a 1 in 10 chance of
		// a new speed, and at 0.2 per tick one cycle lasts about 32 ticks.
		if ((double) this.swimRotation > (Math.PI * 2D)) {
			this.swimRotation = (float) ((double) this.swimRotation - (Math.PI * 2D));
			if (this.field_70146_Z.nextInt(10) == 0) {
				this.rotationVelocity = 1.0F / (this.field_70146_Z.nextFloat() + 1.0F) * 0.2F;
			}
		}

		if (this.func_70090_H()) {
			// The first half of the cycle is the stroke: strokeProgress runs from 0 to 1, and the
			// arm follows sin(p²π)·π/4, peaking near p = 0.71.
			if (this.swimRotation < (float) Math.PI) {
				float strokeProgress = this.swimRotation / (float) Math.PI;
				this.armAngle = MathHelper.func_76126_a(strokeProgress * strokeProgress * (float) Math.PI) * (float) Math.PI * 0.25F;
				// Past 0.75, swimSpeed snaps to 1; before that it decays by 0.8 per tick, and in
				// the second half of the cycle it decays by 0.9 with the arms still.
				if ((double) strokeProgress > 0.75D) {
					this.swimSpeed = 1.0F;
				} else {
					this.swimSpeed *= 0.8F;
				}
			} else {
				this.armAngle = 0.0F;
				this.swimSpeed *= 0.9F;
			}

			// Only the server sets motion, picks headings and deals damage; the client runs just
			// the angle code below.
			if (!this.field_70170_p.field_72995_K) {
				// The motion uses the heading chosen last tick, and chooseHeading then updates it
				// for the next tick, so the first in-water tick has zero motion.
				this.field_70159_w = (double) (this.randomMotionVecX * this.swimSpeed);
				this.field_70181_x = (double) (this.randomMotionVecY * this.swimSpeed);
				this.field_70179_y = (double) (this.randomMotionVecZ * this.swimSpeed);
				this.chooseHeading();
				this.attackSwimmers();
			}

			float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			// Eases 10% of the gap per tick toward -atan2(field_70159_w, field_70179_y) in
			// degrees, and field_70177_z copies the result.
			this.field_70761_aq += (-((float) MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y)) * (180F / (float) Math.PI) - this.field_70761_aq) * 0.1F;
			this.field_70177_z = this.field_70761_aq;
			// dalekYaw grows by π·0.05·1.5, about 0.236 per tick, and is not wrapped here.
			this.dalekYaw = (float) ((double) this.dalekYaw + Math.PI * (double) 0.05F * 1.5D);
			// Eases toward -atan2(horizontal, field_70181_x) in degrees: level motion gives -90,
			// and straight-up motion gives 0.
			this.dalekPitch += (-((float) MathHelper.func_181159_b((double) horizontal, this.field_70181_x)) * (180F / (float) Math.PI) - this.dalekPitch) * 0.1F;
		} else {
			// On land the arm angle is |sin(phase)|·π/4, so it beats twice per cycle.
			this.armAngle = MathHelper.func_76135_e(MathHelper.func_76126_a(this.swimRotation)) * (float) Math.PI * 0.25F;
			if (!this.field_70170_p.field_72995_K) {
				this.field_70159_w = 0.0D;
				this.field_70179_y = 0.0D;
				this.field_70181_x -= 0.08D;
				this.field_70181_x *= 0.98D;
			}
			// Eases 2% per tick toward -90, the same value that level swimming gives.
			this.dalekPitch = (float) ((double) this.dalekPitch + (double) (-90.0F - this.dalekPitch) * 0.02D);
		}
	}

	/**
	 * Picks a new random swim direction now and then, or heads for the nearest swimming player.
	 */
	private void chooseHeading() {
		// A player within 16 that func_70090_H reports in water and func_184812_l_ does not
		// exclude is chased; otherwise the random branch may run.
		EntityPlayer player = this.field_70170_p.func_72890_a(this, 16.0D);
		if (player != null && player.func_70090_H() && !player.func_184812_l_()) {
			double dx = player.field_70165_t - this.field_70165_t;
			double dy = player.field_70163_u - this.field_70163_u;
			double dz = player.field_70161_v - this.field_70161_v;
			double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// A chasing heading has length 0.25, above the random heading's horizontal 0.2. Within
			// 0.01 of the player, the old heading is kept instead of dividing by almost zero.
			if (length > 0.01D) {
				this.randomMotionVecX = (float) (dx / length) * 0.25F;
				this.randomMotionVecY = (float) (dy / length) * 0.25F;
				this.randomMotionVecZ = (float) (dz / length) * 0.25F;
			}
		} else if (this.field_70146_Z.nextInt(50) == 0 || !this.field_70171_ac || this.randomMotionVecX == 0.0F && this.randomMotionVecY == 0.0F && this.randomMotionVecZ == 0.0F) {
			float angle = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
			this.randomMotionVecX = MathHelper.func_76134_b(angle) * 0.2F;
			// The vertical part ranges from -0.1 to 0.1.
			this.randomMotionVecY = -0.1F + this.field_70146_Z.nextFloat() * 0.2F;
			this.randomMotionVecZ = MathHelper.func_76126_a(angle) * 0.2F;
		}
	}

	/**
	 * Rams any non-creative player touching it, at most once a second.
	 */
	private void attackSwimmers() {
		// The cooldown only counts down when this method runs, which is on in-water server ticks,
		// so 20 means 20 such ticks.
		if (attackCooldown > 0) {
			attackCooldown--;
			return;
		}
		List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.func_174813_aQ().func_186662_g(0.5D));
		for (EntityPlayer player : players) {
			// Only the first player in the list for which func_184812_l_ is false takes the
			// 3-point hit, and break ensures one contact sets the cooldown once.
			if (!player.func_184812_l_()) {
				player.func_70097_a(DMDamageSources.EXTERMINATED, 3.0F);
				attackCooldown = 20;
				break;
			}
		}
	}

	@Override
	public void func_191986_a(float strafe, float vertical, float forward) {
		// The strafe, vertical and forward inputs are ignored; it moves by the motion fields set
		// in func_70636_d.
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
	}

	@Override
	public String func_70005_c_() {
		// A custom name, when present, takes the place of the fixed label.
		return this.func_145818_k_() ? this.func_95999_t() : "Marine Dalek";
	}
}

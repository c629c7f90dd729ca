/*
 * Dalek_Classic70s variant with 100 maximum health, move speed 0.45 and LASER_RED that, after the
 * inherited onAttacked handling, can add an extra EntityDalek carrying the DALEK_CHASE_1965 ID
 * near the attacked entity.
 */
package com.quasaren.common.entity.dalek.classic;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMLasers;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

public class Dalek_TV21 extends Dalek_Classic70s {

	public Dalek_TV21(String dalekName) {
		super(dalekName);
	}

	@Override
	public float getMaxHealth() {
		return 100.0F;
	}

	@Override
	public double getMoveSpeed() {
		return 0.45F;
	}

	@Override
	public void onAttacked(Entity dalek, Entity attackingEntity, DamageSource damage) {
		super.onAttacked(dalek, attackingEntity, damage);

		// Occasionally calls in a weakened chase dalek somewhere nearby
		if (!dalek.field_70170_p.field_72995_K && dalek.field_70170_p.field_73012_v.nextInt(30) == 20) {

			// nextInt(30) yields 0 to 29, so the test against 20 passes about once in thirty hits,
			// and only while field_72995_K is false.
			EntityDalek chaseDalek = new EntityDalek(dalek.field_70170_p);

			// Offsets are 0 to 9 horizontally and 0 to 2 vertically, each with a random sign; e.g.
			// field_70165_t 100.7 with 4 and sign -1 gives (int) 96.7 = 96.
			int x = (int) (dalek.field_70165_t + (dalek.field_70170_p.field_73012_v.nextInt(10) * (dalek.field_70170_p.field_73012_v.nextBoolean() ? 1 : -1)));
			int y = (int) (dalek.field_70163_u + (dalek.field_70170_p.field_73012_v.nextInt(3) * (dalek.field_70170_p.field_73012_v.nextBoolean() ? 1 : -1)));
			int z = (int) (dalek.field_70161_v + (dalek.field_70170_p.field_73012_v.nextInt(10) * (dalek.field_70170_p.field_73012_v.nextBoolean() ? 1 : -1)));

			BlockPos pos = new BlockPos(x, y, z);
			pos = dalek.field_70170_p.func_175672_r(pos);

			chaseDalek.func_70012_b(x, pos.func_177956_o(), z, dalek.field_70177_z, dalek.field_70125_A);
			chaseDalek.setDalekID(DMDalekRegistry.DALEK_CHASE_1965.getID());

			chaseDalek.func_70606_j(10.0F);
			dalek.field_70170_p.func_72838_d(chaseDalek);
		}
	}

	@Override
	public DMLasers.Laser getLaser() {
		return DMLasers.LASER_RED;
	}
}

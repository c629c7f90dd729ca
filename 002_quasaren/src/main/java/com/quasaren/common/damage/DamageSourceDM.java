package com.quasaren.common.damage;

/**
 * The older name of DMDamageSource, kept for the damage-source list that still uses it.
 */
public class DamageSourceDM extends DMDamageSource {

	public DamageSourceDM(String damageTypeIn) {
		super(damageTypeIn);
	}
}

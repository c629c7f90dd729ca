package com.quasaren.common.damage;

/**
 * The older name of DMDamageSource, kept for the damage-source list that still uses it
 * (init/DMDamageSource). That list's messages leave out who died ("was shot by a laser!"), so the
 * name of the entity that died goes in front of them.
 */
public class DamageSourceDM extends DMDamageSource {

	public DamageSourceDM(String damageTypeIn) {
		super(damageTypeIn);
	}

	@Override
	public DMDamageSource setMessage(String message) {
		return super.setMessage("&p " + message);
	}
}

package com.quasaren.common.planets.weather;

/**
 * A dimension whose rain is not plain water.
 */
public interface IRain
{
	RainType getRainType();

	/**
	 * Damage the rain does per hit to a living thing under open sky.
	 */
	float getRainDamage();
}

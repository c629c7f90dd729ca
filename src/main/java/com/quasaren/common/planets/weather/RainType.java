/*
 * Kinds of rain an IRain dimension reports.
 */
package com.quasaren.common.planets.weather;

public enum RainType
{
	NORMAL,
	ACIDIC;
}

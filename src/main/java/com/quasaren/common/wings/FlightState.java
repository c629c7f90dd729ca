package com.quasaren.common.wings;

/**
 * How a player with wings is flying.
 */
public enum FlightState {
	NOT_FLYING, GLIDING, HOVERING
}

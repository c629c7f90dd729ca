package com.quasaren.common.planets.sky;

/**
 * Mars: a dusty red sky.
 */
public class SkyRendererMars extends SkyRenderer {

	public SkyRendererMars() {
		super(SKY_BOX_MARS, 0.001F);
	}
}

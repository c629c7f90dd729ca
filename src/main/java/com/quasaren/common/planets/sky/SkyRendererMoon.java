package com.quasaren.common.planets.sky;

/**
 * The Moon: black sky with the stars standing still.
 */
public class SkyRendererMoon extends SkyRenderer {

	public SkyRendererMoon() {
		super(SKY_BOX_MOON, 0.0F);
	}
}

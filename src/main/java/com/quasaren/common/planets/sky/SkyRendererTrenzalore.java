package com.quasaren.common.planets.sky;

/**
 * Trenzalore: a dark, still night sky.
 */
public class SkyRendererTrenzalore extends SkyRenderer {

	public SkyRendererTrenzalore() {
		super(SKY_BOX_TRENZALORE, 0.0F);
	}
}

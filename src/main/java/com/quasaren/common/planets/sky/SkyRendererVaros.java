package com.quasaren.common.planets.sky;

/**
 * Varos: a still pink sky.
 */
public class SkyRendererVaros extends SkyRenderer {

	public SkyRendererVaros() {
		super(SKY_BOX_VAROS, 0.0F);
	}
}

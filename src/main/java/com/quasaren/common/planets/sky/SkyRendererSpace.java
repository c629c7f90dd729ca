package com.quasaren.common.planets.sky;

/**
 * Open space, used by the TARDIS dimension and Vortis.
 */
public class SkyRendererSpace extends SkyRenderer {

	public SkyRendererSpace() {
		super(SKY_BOX_SPACE, 0.0F);
	}
}

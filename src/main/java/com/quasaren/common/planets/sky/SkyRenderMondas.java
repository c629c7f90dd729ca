package com.quasaren.common.planets.sky;

/**
 * Mondas: a dim blue sky turning slowly.
 */
public class SkyRenderMondas extends SkyRenderer {

	public SkyRenderMondas() {
		super(SKY_BOX_MONDAS, 0.001F);
	}
}

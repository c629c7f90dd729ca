package com.quasaren.common.planets.sky;

/**
 * Minecraft Classic: a still sky.
 */
public class SkyRendererClassic extends SkyRenderer {

	public SkyRendererClassic() {
		super(SKY_BOX_CLASSIC, 0.0F);
	}
}

package com.quasaren.client.model;

import java.util.Random;

/**
 * The looks the time vortex tunnel can take.
 */
public class DMVortex {

	/**
	 * Each type gives the tunnel colour at its mouth and at its far end, and how much the tunnel
	 * twists per ring.
	 */
	public enum DMVortexType {
		BLUE(new float[] { 0.2F, 0.4F, 1.0F }, new float[] { 0.6F, 0.9F, 1.0F }, 4F),
		RED(new float[] { 1.0F, 0.2F, 0.1F }, new float[] { 1.0F, 0.7F, 0.3F }, 5F),
		ORANGE(new float[] { 1.0F, 0.5F, 0.1F }, new float[] { 1.0F, 0.9F, 0.5F }, 3F),
		GREEN(new float[] { 0.1F, 0.8F, 0.3F }, new float[] { 0.7F, 1.0F, 0.6F }, 4F),
		PURPLE(new float[] { 0.5F, 0.1F, 0.9F }, new float[] { 0.9F, 0.6F, 1.0F }, 6F),
		GOLD(new float[] { 0.9F, 0.7F, 0.1F }, new float[] { 1.0F, 1.0F, 0.7F }, 2F);

		public static final Random rand = new Random();

		public final float[] innerColor;
		public final float[] outerColor;
		public final float twist;

		DMVortexType(float[] innerColor, float[] outerColor, float twist) {
			this.innerColor = innerColor;
			this.outerColor = outerColor;
			this.twist = twist;
		}

		public static DMVortexType random() {
			return values()[rand.nextInt(values().length)];
		}
	}
}

package com.quasaren.client.model;

import java.util.Random;

import org.lwjgl.opengl.GL11;

/**
 * The time vortex: a twisting textured tunnel running away from the viewer along -z, coloured
 * from its mouth to its far end. The bound texture scrolls along the tunnel with time times speed.
 */
public class ModelDMVortex {

	private static final int RINGS = 48;
	private static final int SIDES = 24;
	private static final double RADIUS = 2.0D;
	private static final double RING_LENGTH = 1.5D;

	/**
	 * Scroll speed; a negative speed runs the texture the other way.
	 */
	public double speed = 100;

	private float[] innerColor = new float[3];
	private float[] outerColor = new float[3];
	private float twist;

	public ModelDMVortex(DMVortex.DMVortexType type) {
		updateSettings(type);
	}

	/**
	 * A vortex with random colours and twist.
	 */
	public ModelDMVortex(Random rand) {
		updateSettings(rand);
	}

	public void updateSettings(DMVortex.DMVortexType type) {
		this.innerColor = type.innerColor.clone();
		this.outerColor = type.outerColor.clone();
		this.twist = type.twist;
	}

	public void updateSettings(Random rand) {
		this.innerColor = new float[] { rand.nextFloat(), rand.nextFloat(), rand.nextFloat() };
		this.outerColor = new float[] { rand.nextFloat(), rand.nextFloat(), rand.nextFloat() };
		this.twist = 1F + rand.nextFloat() * 6F;
	}

	/**
	 * Draws the vortex at the current time.
	 */
	public void render() {
		render((System.currentTimeMillis() % 10000000L) / 100000.0D);
	}

	public void render(double time) {
		double scroll = time * this.speed;
		// The texture coordinate only matters modulo 1.
		scroll -= Math.floor(scroll);

		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glBegin(GL11.GL_QUADS);
		for (int ring = 0; ring < RINGS; ring++) {
			double z0 = -ring * RING_LENGTH;
			double z1 = -(ring + 1) * RING_LENGTH;
			double turn0 = Math.toRadians(this.twist * ring + time * this.speed * 36D);
			double turn1 = Math.toRadians(this.twist * (ring + 1) + time * this.speed * 36D);
			float f0 = (float) ring / RINGS;
			float f1 = (float) (ring + 1) / RINGS;
			for (int side = 0; side < SIDES; side++) {
				double a0 = Math.PI * 2D * side / SIDES;
				double a1 = Math.PI * 2D * (side + 1) / SIDES;
				float u0 = (float) side / SIDES;
				float u1 = (float) (side + 1) / SIDES;
				float v0 = (float) (f0 * 4D + scroll);
				float v1 = (float) (f1 * 4D + scroll);

				color(f0);
				GL11.glTexCoord2f(u0, v0);
				GL11.glVertex3f((float) (Math.cos(a0 + turn0) * RADIUS), (float) (Math.sin(a0 + turn0) * RADIUS), (float) z0);
				GL11.glTexCoord2f(u1, v0);
				GL11.glVertex3f((float) (Math.cos(a1 + turn0) * RADIUS), (float) (Math.sin(a1 + turn0) * RADIUS), (float) z0);
				color(f1);
				GL11.glTexCoord2f(u1, v1);
				GL11.glVertex3f((float) (Math.cos(a1 + turn1) * RADIUS), (float) (Math.sin(a1 + turn1) * RADIUS), (float) z1);
				GL11.glTexCoord2f(u0, v1);
				GL11.glVertex3f((float) (Math.cos(a0 + turn1) * RADIUS), (float) (Math.sin(a0 + turn1) * RADIUS), (float) z1);
			}
		}
		GL11.glEnd();
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}

	/**
	 * Blends from the mouth colour (0) to the far colour (1), fading out towards the far end.
	 */
	private void color(float f) {
		GL11.glColor4f(this.innerColor[0] + (this.outerColor[0] - this.innerColor[0]) * f,
				this.innerColor[1] + (this.outerColor[1] - this.innerColor[1]) * f,
				this.innerColor[2] + (this.outerColor[2] - this.innerColor[2]) * f, 1.0F - f * 0.75F);
	}
}

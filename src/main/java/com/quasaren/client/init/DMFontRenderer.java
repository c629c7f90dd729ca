package com.quasaren.client.init;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

/**
 * Text drawing for models and screens with colours given as float RGBA. Uses the game's font.
 */
public class DMFontRenderer {

	private static FontRenderer font;

	public static void init() {
		font = Minecraft.func_71410_x().field_71466_p;
	}

	private static FontRenderer font() {
		if (font == null) {
			font = Minecraft.func_71410_x().field_71466_p;
		}
		return font;
	}

	public static int getStringWidth(String text) {
		FontRenderer f = font();
		return f == null || text == null ? 0 : f.func_78256_a(text);
	}

	public static int getFontHeight() {
		FontRenderer f = font();
		return f == null ? 0 : f.field_78288_b;
	}

	private static int toColor(float r, float g, float b, float a) {
		int ai = Math.max(0, Math.min(255, (int) (a * 255.0F)));
		int ri = Math.max(0, Math.min(255, (int) (r * 255.0F)));
		int gi = Math.max(0, Math.min(255, (int) (g * 255.0F)));
		int bi = Math.max(0, Math.min(255, (int) (b * 255.0F)));
		// The font treats an alpha below 4 as opaque, so fully transparent text stays faint.
		return (Math.max(ai, 4) << 24) | (ri << 16) | (gi << 8) | bi;
	}

	private static int toColor(float[] rgba) {
		if (rgba == null || rgba.length < 3) {
			return 0xFFFFFFFF;
		}
		return toColor(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 1.0F);
	}

	public static void drawString(String text, float x, float y, int color, boolean shadow) {
		FontRenderer f = font();
		if (f == null || text == null) {
			return;
		}
		GlStateManager.func_179147_l();
		f.func_175065_a(text, x, y, color, shadow);
	}

	public static void drawString(String text, float x, float y, float[] rgba) {
		drawString(text, x, y, toColor(rgba), false);
	}

	public static void drawString(String text, float x, float y, float r, float g, float b, float a) {
		drawString(text, x, y, toColor(r, g, b, a), false);
	}

	public static void drawStringWithShadow(String text, float x, float y) {
		drawString(text, x, y, 0xFFFFFFFF, true);
	}

	/**
	 * Centred on x, top edge at y.
	 */
	public static void drawCenteredString(String text, float x, float y, float[] rgba) {
		drawString(text, x - getStringWidth(text) / 2.0F, y, toColor(rgba), false);
	}

	public static void drawCenteredString(String text, float x, float y, float r, float g, float b, float a) {
		drawString(text, x - getStringWidth(text) / 2.0F, y, toColor(r, g, b, a), false);
	}

	/**
	 * Centred on x and on y.
	 */
	public static void drawCenteredMiddleString(String text, float x, float y, float[] rgba) {
		drawString(text, x - getStringWidth(text) / 2.0F, y - getFontHeight() / 2.0F, toColor(rgba), false);
	}

	/**
	 * Centred on x, bottom edge at y, so the text sits above the point.
	 */
	public static void drawCenteredTopString(String text, float x, float y, float[] rgba) {
		drawString(text, x - getStringWidth(text) / 2.0F, y - getFontHeight(), toColor(rgba), false);
	}
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

/** Measures text with a fixed width per character; drawing does nothing. */
public class FontRenderer {
    public int field_78288_b = 9;

    public FontRenderer(GameSettings gameSettingsIn, ResourceLocation location, TextureManager textureManagerIn, boolean unicode) {
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return this.func_175065_a(text, x, y, color, true);
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return this.func_175065_a(text, (float) x, (float) y, color, false);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        return (int) x + this.func_78256_a(text) + (dropShadow ? 1 : 0);
    }

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            // Bold format codes are ignored here, while in the game they add one to the width of
            // each later character.
            if (c == 167 && i < text.length() - 1) {
                ++i;
            } else {
                width += this.func_78263_a(c);
            }
        }
        return width;
    }

    public int func_78263_a(char character) {
        if (character == 167) {
            return -1;
        }
        return character == ' ' ? 4 : 6;
    }

    public String func_78269_a(String text, int width) {
        return this.func_78262_a(text, width, false);
    }

    public String func_78262_a(String text, int width, boolean reverse) {
        StringBuilder sb = new StringBuilder();
        int used = 0;
        int len = text.length();
        for (int k = 0; k < len; ++k) {
            int i = reverse ? len - 1 - k : k;
            char c = text.charAt(i);
            // The character after a section sign counts as a plain character here, while the game
            // gives that format code no width.
            used += Math.max(0, this.func_78263_a(c));
            if (used > width) {
                break;
            }
            if (reverse) {
                sb.insert(0, c);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void func_78279_b(String str, int x, int y, int wrapWidth, int textColor) {
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public class ChatAllowedCharacters {
    public static final char[] field_189861_b = new char[] {'/', '\n', '\r', '\t', '\u0000', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':'};

    public static boolean func_71566_a(char c) { return c != 167 && c >= ' ' && c != 127; }

}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public class ChatAllowedCharacters {
    public static final char[] field_189861_b = new char[] {'/', '\n', '\r', '\t', '\u0000', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':'};

    public static boolean func_71566_a(char c) { return c != 167 && c >= ' ' && c != 127; }

    public static String func_71565_a(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) if (func_71566_a(c)) sb.append(c);
        return sb.toString();
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public enum TextFormatting {
    BLACK("BLACK", '0', 0),
    DARK_BLUE("DARK_BLUE", '1', 1),
    DARK_GREEN("DARK_GREEN", '2', 2),
    DARK_AQUA("DARK_AQUA", '3', 3),
    DARK_RED("DARK_RED", '4', 4),
    DARK_PURPLE("DARK_PURPLE", '5', 5),
    GOLD("GOLD", '6', 6),
    GRAY("GRAY", '7', 7),
    DARK_GRAY("DARK_GRAY", '8', 8),
    BLUE("BLUE", '9', 9),
    GREEN("GREEN", 'a', 10),
    AQUA("AQUA", 'b', 11),
    RED("RED", 'c', 12),
    LIGHT_PURPLE("LIGHT_PURPLE", 'd', 13),
    YELLOW("YELLOW", 'e', 14),
    WHITE("WHITE", 'f', 15),
    OBFUSCATED("OBFUSCATED", 'k', true),
    BOLD("BOLD", 'l', true),
    STRIKETHROUGH("STRIKETHROUGH", 'm', true),
    UNDERLINE("UNDERLINE", 'n', true),
    ITALIC("ITALIC", 'o', true),
    RESET("RESET", 'r', -1);

    /**
     * Nothing here uses this pattern; the game's enum has static helpers that strip these codes
     * from text and look values up by name.
     */
    private static final Pattern FORMATTING_CODE_PATTERN = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
    private final String name;
    private final char formattingCode;
    private final boolean fancyStyling;
    private final String controlString;
    private final int colorIndex;

    private TextFormatting(String name, char code, int colorIndex) {
        this(name, code, false, colorIndex);
    }

    private TextFormatting(String name, char code, boolean fancy) {
        this(name, code, fancy, -1);
    }

    private TextFormatting(String name, char code, boolean fancy, int colorIndex) {
        this.name = name;
        this.formattingCode = code;
        this.fancyStyling = fancy;
        this.colorIndex = colorIndex;
        this.controlString = "\u00a7" + code;
    }

    public int func_175746_b() { return colorIndex; }
    public boolean func_96301_b() { return fancyStyling; }
    public boolean func_96302_c() { return !fancyStyling && this != RESET; }
    public String func_96297_d() { return name().toLowerCase(java.util.Locale.ROOT); }

    @Override
    public String toString() { return controlString; }

}

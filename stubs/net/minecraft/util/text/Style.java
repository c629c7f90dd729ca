// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

/**
 * No equals or hashCode are defined, so two styles with the same settings are unequal here, while
 * the game's Style compares them by their resolved values.
 */
public class Style {
    private Style parentStyle;
    private TextFormatting color;
    private Boolean bold;
    private Boolean italic;
    private Boolean underlined;
    private Boolean strikethrough;
    private Boolean obfuscated;
    private ClickEvent clickEvent;
    private HoverEvent hoverEvent;
    private String insertion;

    private Style parent() { return parentStyle == null ? ROOT : parentStyle; }

    private static final Style ROOT = new Style() {
        @Override public TextFormatting func_150215_a() { return null; }
        @Override public boolean func_150223_b() { return false; }
        @Override public boolean func_150242_c() { return false; }
        @Override public boolean func_150236_d() { return false; }
        @Override public boolean func_150234_e() { return false; }
        @Override public boolean func_150233_f() { return false; }
        @Override public ClickEvent func_150235_h() { return null; }
        @Override public HoverEvent func_150210_i() { return null; }
        @Override public String func_179986_j() { return null; }
        @Override public Style func_150221_a(Style s) { throw new UnsupportedOperationException(); }
        @Override public String func_150218_j() { return ""; }
    };

    public TextFormatting func_150215_a() { return color == null ? parent().func_150215_a() : color; }
    public boolean func_150223_b() { return bold == null ? parent().func_150223_b() : bold; }
    public boolean func_150242_c() { return italic == null ? parent().func_150242_c() : italic; }
    public boolean func_150236_d() { return strikethrough == null ? parent().func_150236_d() : strikethrough; }
    public boolean func_150234_e() { return underlined == null ? parent().func_150234_e() : underlined; }
    public boolean func_150233_f() { return obfuscated == null ? parent().func_150233_f() : obfuscated; }

    public boolean func_150229_g() {
        return bold == null && italic == null && strikethrough == null && underlined == null && obfuscated == null && color == null && clickEvent == null && hoverEvent == null && insertion == null;
    }

    public ClickEvent func_150235_h() { return clickEvent == null ? parent().func_150235_h() : clickEvent; }
    public HoverEvent func_150210_i() { return hoverEvent == null ? parent().func_150210_i() : hoverEvent; }
    public String func_179986_j() { return insertion == null ? parent().func_179986_j() : insertion; }

    public Style func_150238_a(TextFormatting color) { this.color = color; return this; }
    public Style func_150227_a(Boolean b) { this.bold = b; return this; }
    public Style func_150217_b(Boolean b) { this.italic = b; return this; }
    public Style func_150225_c(Boolean b) { this.strikethrough = b; return this; }
    public Style func_150228_d(Boolean b) { this.underlined = b; return this; }
    public Style func_150237_e(Boolean b) { this.obfuscated = b; return this; }
    public Style func_150241_a(ClickEvent e) { this.clickEvent = e; return this; }
    public Style func_150209_a(HoverEvent e) { this.hoverEvent = e; return this; }
    public Style func_179989_a(String s) { this.insertion = s; return this; }
    public Style func_150221_a(Style parent) { this.parentStyle = parent; return this; }

    public String func_150218_j() {
        if (this.func_150229_g()) return parentStyle != null ? parentStyle.func_150218_j() : "";
        StringBuilder sb = new StringBuilder();
        if (func_150215_a() != null) sb.append(func_150215_a());
        if (func_150223_b()) sb.append(TextFormatting.BOLD);
        if (func_150242_c()) sb.append(TextFormatting.ITALIC);
        if (func_150234_e()) sb.append(TextFormatting.UNDERLINE);
        if (func_150233_f()) sb.append(TextFormatting.OBFUSCATED);
        if (func_150236_d()) sb.append(TextFormatting.STRIKETHROUGH);
        return sb.toString();
    }

    public Style func_150232_l() {
        Style s = new Style();
        s.bold = bold;
        s.italic = italic;
        s.strikethrough = strikethrough;
        s.underlined = underlined;
        s.obfuscated = obfuscated;
        s.color = color;
        s.clickEvent = clickEvent;
        s.hoverEvent = hoverEvent;
        s.parentStyle = parentStyle;
        s.insertion = insertion;
        return s;
    }

    @Override
    public String toString() {
        return "Style{hasParent=" + (parentStyle != null) + ", color=" + (color == null ? null : color.name()) + ", bold=" + bold + ", italic=" + italic + ", underlined=" + underlined
                + ", obfuscated=" + obfuscated + ", clickEvent=" + clickEvent + ", hoverEvent=" + hoverEvent + ", insertion=" + insertion + '}';
    }
}

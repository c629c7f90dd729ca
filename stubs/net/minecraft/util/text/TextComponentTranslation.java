// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation extends TextComponentBase {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.formatArgs = args;
        for (Object o : args) {
            if (o instanceof ITextComponent) ((ITextComponent) o).func_150256_b().func_150221_a(this.func_150256_b());
        }
    }

    public String func_150268_i() { return key; }
    public Object[] func_150271_j() { return formatArgs; }

    @Override
    public String func_150261_e() {
        String format = I18n.func_74838_a(key);
        StringBuilder sb = new StringBuilder();
        int next = 0;
        int i = 0;
        while (i < format.length()) {
            char c = format.charAt(i);
            if (c == '%' && i + 1 < format.length()) {
                char d = format.charAt(i + 1);
                if (d == '%') { sb.append('%'); i += 2; continue; }
                int j = i + 1;
                int index = -1;
                while (j < format.length() && Character.isDigit(format.charAt(j))) j++;
                if (j < format.length() && format.charAt(j) == '$' && j > i + 1) {
                    index = Integer.parseInt(format.substring(i + 1, j)) - 1;
                    j++;
                }
                // Takes d as well as s and keeps any other letter as plain text; the game's class
                // rejects any other conversion as a format error.
                if (j < format.length() && (format.charAt(j) == 's' || format.charAt(j) == 'd')) {
                    if (index < 0) index = next++;
                    sb.append(argText(index));
                    i = j + 1;
                    continue;
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    private String argText(int index) {
        if (index < 0 || index >= formatArgs.length) return "";
        Object o = formatArgs[index];
        // A component argument becomes plain text here and loses its own style in formatted
        // output, unlike the game's class.
        if (o instanceof ITextComponent) return ((ITextComponent) o).func_150260_c();
        return o == null ? "null" : o.toString();
    }

    @Override
    public TextComponentTranslation func_150259_f() {
        Object[] args = new Object[formatArgs.length];
        for (int i = 0; i < formatArgs.length; i++) {
            args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).func_150259_f() : formatArgs[i];
        }
        TextComponentTranslation copy = new TextComponentTranslation(key, args);
        copy.func_150255_a(this.func_150256_b().func_150232_l());
        for (ITextComponent c : this.func_150253_a()) copy.func_150257_a(c.func_150259_f());
        return copy;
    }

    @Override
    public String toString() { return "TranslatableComponent{key='" + key + "', args=" + java.util.Arrays.toString(formatArgs) + ", siblings=" + field_150264_a + '}'; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text;

/**
 * Unlike the game's class, this stub defines no equals, so a copy never equals its source.
 */
public class TextComponentString extends TextComponentBase {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String func_150265_g() { return text; }

    @Override
    public String func_150261_e() { return text; }

    @Override
    public TextComponentString func_150259_f() {
        TextComponentString copy = new TextComponentString(this.text);
        copy.func_150255_a(this.func_150256_b().func_150232_l());
        for (ITextComponent c : this.func_150253_a()) copy.func_150257_a(c.func_150259_f());
        return copy;
    }

    @Override
    public String toString() { return "TextComponent{text='" + text + "', siblings=" + field_150264_a + '}'; }
}

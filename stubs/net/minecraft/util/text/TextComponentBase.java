// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> field_150264_a = new ArrayList<ITextComponent>();
    private Style style;

    @Override
    public ITextComponent func_150257_a(ITextComponent component) {
        component.func_150256_b().func_150221_a(this.func_150256_b());
        this.field_150264_a.add(component);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() { return field_150264_a; }

    @Override
    public ITextComponent func_150258_a(String text) { return this.func_150257_a(new TextComponentString(text)); }

    @Override
    public ITextComponent func_150255_a(Style style) {
        this.style = style;
        for (ITextComponent c : field_150264_a) c.func_150256_b().func_150221_a(this.func_150256_b());
        return this;
    }

    @Override
    public Style func_150256_b() {
        if (this.style == null) {
            this.style = new Style();
            for (ITextComponent c : field_150264_a) c.func_150256_b().func_150221_a(this.style);
        }
        return this.style;
    }

    @Override
    public Iterator<ITextComponent> iterator() {
        // Yields this component and then each sibling's tree depth first, as the very objects
        // held; the game's iterator hands out copies of the siblings, so edits made through it
        // change nothing there.
        List<ITextComponent> all = new ArrayList<ITextComponent>();
        all.add(this);
        for (ITextComponent c : field_150264_a) for (ITextComponent d : c) all.add(d);
        return all.iterator();
    }

    @Override
    public final String func_150260_c() {
        StringBuilder sb = new StringBuilder();
        for (ITextComponent c : this) sb.append(c.func_150261_e());
        return sb.toString();
    }

    @Override
    public final String func_150254_d() {
        StringBuilder sb = new StringBuilder();
        for (ITextComponent c : this) {
            String s = c.func_150261_e();
            if (!s.isEmpty()) {
                sb.append(c.func_150256_b().func_150218_j());
                sb.append(s);
                sb.append(TextFormatting.RESET);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "BaseComponent{style=" + style + ", siblings=" + field_150264_a + '}';
    }
}

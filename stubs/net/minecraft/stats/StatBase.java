// Plain stand-in for the host (game): not the real code.
package net.minecraft.stats;

import net.minecraft.util.text.ITextComponent;

public class StatBase {
    public final String field_75975_e;
    private final ITextComponent statName;

    public StatBase(String statIdIn, ITextComponent statNameIn) {
        this.field_75975_e = statIdIn;
        this.statName = statNameIn;
    }

    public ITextComponent func_150951_e() { return this.statName; }

    public String toString() { return "Stat{id=" + this.field_75975_e + "}"; }
}

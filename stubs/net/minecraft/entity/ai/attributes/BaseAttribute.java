// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai.attributes;

/**
 * Each call to func_111112_a overwrites shouldWatch, and the value is never checked here.
 */
public abstract class BaseAttribute implements IAttribute {
    private final IAttribute parent;
    private final String unlocalizedName;
    private final double defaultValue;
    private boolean shouldWatch;

    protected BaseAttribute(IAttribute parentIn, String unlocalizedNameIn, double defaultValueIn) {
        this.parent = parentIn;
        this.unlocalizedName = unlocalizedNameIn;
        this.defaultValue = defaultValueIn;
        if (unlocalizedNameIn == null) throw new IllegalArgumentException("Name cannot be null!");
    }

    public String func_111108_a() { return this.unlocalizedName; }

    public double func_111110_b() { return this.defaultValue; }

    public boolean func_111111_c() { return this.shouldWatch; }

    public BaseAttribute func_111112_a(boolean shouldWatchIn) {
        this.shouldWatch = shouldWatchIn;
        return this;
    }

    public IAttribute func_180372_d() { return this.parent; }

    public int hashCode() { return this.unlocalizedName.hashCode(); }

    public boolean equals(Object obj) {
        return obj instanceof IAttribute && this.unlocalizedName.equals(((IAttribute) obj).func_111108_a());
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.math;

import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;

public class Rotations {
    protected final float field_179419_a;
    protected final float field_179417_b;
    protected final float field_179418_c;

    public Rotations(float x, float y, float z) {
        this.field_179419_a = !Float.isInfinite(x) && !Float.isNaN(x) ? x % 360.0F : 0.0F;
        this.field_179417_b = !Float.isInfinite(y) && !Float.isNaN(y) ? y % 360.0F : 0.0F;
        this.field_179418_c = !Float.isInfinite(z) && !Float.isNaN(z) ? z % 360.0F : 0.0F;
    }

    public Rotations(NBTTagList nbt) { this(nbt.func_150308_e(0), nbt.func_150308_e(1), nbt.func_150308_e(2)); }

    public float func_179415_b() { return field_179419_a; }
    public float func_179416_c() { return field_179417_b; }
    public float func_179413_d() { return field_179418_c; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Rotations)) return false;
        Rotations r = (Rotations) o;
        return field_179419_a == r.field_179419_a && field_179417_b == r.field_179417_b && field_179418_c == r.field_179418_c;
    }

    @Override
    public int hashCode() { return Float.floatToIntBits(field_179419_a) * 31 * 31 + Float.floatToIntBits(field_179417_b) * 31 + Float.floatToIntBits(field_179418_c); }
}

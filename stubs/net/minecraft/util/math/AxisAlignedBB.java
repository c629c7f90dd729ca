// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.math;

/**
 * Unlike the game's class, which compares boxes by their six bounds in equals and hashCode, this
 * stub keeps Object's identity versions, so two boxes with the same bounds are unequal here and
 * land apart in sets and maps.
 */
public class AxisAlignedBB {
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB(BlockPos a, BlockPos b) {
        this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
    }

    public AxisAlignedBB(Vec3d a, Vec3d b) {
        this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c);
    }

    public AxisAlignedBB func_186666_e(double y2) { return new AxisAlignedBB(field_72340_a, field_72338_b, field_72339_c, field_72336_d, y2, field_72334_f); }

    /** expand: stretches the box in the direction of each sign. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
        if (x < 0) x1 += x; else x2 += x;
        if (y < 0) y1 += y; else y2 += y;
        if (z < 0) z1 += z; else z2 += z;
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    /** contract: the opposite of expand. */
    public AxisAlignedBB func_191195_a(double x, double y, double z) {
        double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
        if (x < 0) x1 -= x; else if (x > 0) x2 -= x;
        if (y < 0) y1 -= y; else if (y > 0) y2 -= y;
        if (z < 0) z1 -= z; else if (z > 0) z2 -= z;
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double v) { return func_72314_b(v, v, v); }
    public AxisAlignedBB func_186664_h(double v) { return func_72314_b(-v, -v, -v); }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186670_a(BlockPos pos) { return func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }
    public AxisAlignedBB func_191194_a(Vec3d v) { return func_72317_d(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    public boolean func_72326_a(AxisAlignedBB o) { return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f); }

    public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
    }

    public double func_72320_b() { return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D; }

    @Override
    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}

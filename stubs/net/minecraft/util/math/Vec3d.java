// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.math;

public class Vec3d {
    public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x == -0.0D ? 0.0D : x;
        this.field_72448_b = y == -0.0D ? 0.0D : y;
        this.field_72449_c = z == -0.0D ? 0.0D : z;
    }

    public Vec3d(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    public Vec3d func_72444_a(Vec3d v) { return new Vec3d(v.field_72450_a - field_72450_a, v.field_72448_b - field_72448_b, v.field_72449_c - field_72449_c); }
    public Vec3d func_72432_b() {
        // Divides by the length at full double precision, where the game divides by one rounded to
        // float.
        double l = func_72433_c();
        return l < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / l, field_72448_b / l, field_72449_c / l);
    }
    public double func_72430_b(Vec3d v) { return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c; }
    public Vec3d func_178788_d(Vec3d v) { return func_178786_a(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public Vec3d func_178786_a(double x, double y, double z) { return func_72441_c(-x, -y, -z); }
    public Vec3d func_178787_e(Vec3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    /**
     * Also at full double precision, unlike the game's distance, which is rounded to float.
     */
    public double func_72438_d(Vec3d v) { return Math.sqrt(func_72436_e(v)); }
    public double func_72436_e(Vec3d v) {
        double dx = v.field_72450_a - field_72450_a, dy = v.field_72448_b - field_72448_b, dz = v.field_72449_c - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }
    public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
    /**
     * Takes the square root at full double precision; the game's class rounds this length to
     * float, so results can differ in the last digits.
     */
    public double func_72433_c() { return Math.sqrt(func_189985_c()); }
    public double func_189985_c() { return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c; }
    public Vec3d func_178785_b(float yaw) {
        float c = MathHelper.func_76134_b(yaw), s = MathHelper.func_76126_a(yaw);
        return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vec3d)) return false;
        Vec3d v = (Vec3d) o;
        return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0 && Double.compare(v.field_72449_c, field_72449_c) == 0;
    }

    @Override
    public int hashCode() {
        long j = Double.doubleToLongBits(field_72450_a);
        int i = (int) (j ^ j >>> 32);
        j = Double.doubleToLongBits(field_72448_b);
        i = 31 * i + (int) (j ^ j >>> 32);
        j = Double.doubleToLongBits(field_72449_c);
        return 31 * i + (int) (j ^ j >>> 32);
    }

    @Override
    public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}

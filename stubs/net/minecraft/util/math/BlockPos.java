// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
    private static final int XZ_BITS = 26;
    private static final int Y_BITS = 12;

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Entity entity) { this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v); }
    public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    public BlockPos func_177963_a(double x, double y, double z) {
        return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }
    public BlockPos func_177982_a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }
    public BlockPos func_177971_a(Vec3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos func_177973_b(Vec3i v) { return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p()); }
    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
    public BlockPos func_177978_c() { return func_177964_d(1); }
    public BlockPos func_177964_d(int n) { return func_177967_a(EnumFacing.NORTH, n); }
    public BlockPos func_177968_d() { return func_177970_e(1); }
    public BlockPos func_177970_e(int n) { return func_177967_a(EnumFacing.SOUTH, n); }
    public BlockPos func_177976_e() { return func_177985_f(1); }
    public BlockPos func_177985_f(int n) { return func_177967_a(EnumFacing.WEST, n); }
    public BlockPos func_177974_f() { return func_177965_g(1); }
    public BlockPos func_177965_g(int n) { return func_177967_a(EnumFacing.EAST, n); }
    public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
    public BlockPos func_177967_a(EnumFacing f, int n) {
        return func_177982_a(f.func_82601_c() * n, f.func_96559_d() * n, f.func_82599_e() * n);
    }
    public BlockPos func_185334_h() { return this; }

    public long func_177986_g() {
        return ((long) func_177958_n() & ((1L << XZ_BITS) - 1)) << (XZ_BITS + Y_BITS)
                | ((long) func_177956_o() & ((1L << Y_BITS) - 1)) << XZ_BITS
                | ((long) func_177952_p() & ((1L << XZ_BITS) - 1));
    }

    public static BlockPos func_177969_a(long v) {
        int x = (int) (v << (64 - XZ_BITS - Y_BITS - XZ_BITS) >> (64 - XZ_BITS));
        int y = (int) (v << (64 - XZ_BITS - Y_BITS) >> (64 - Y_BITS));
        int z = (int) (v << (64 - XZ_BITS) >> (64 - XZ_BITS));
        return new BlockPos(x, y, z);
    }

    public static Iterable<BlockPos> func_177980_a(BlockPos from, BlockPos to) {
        return func_191532_a(Math.min(from.func_177958_n(), to.func_177958_n()), Math.min(from.func_177956_o(), to.func_177956_o()), Math.min(from.func_177952_p(), to.func_177952_p()),
                Math.max(from.func_177958_n(), to.func_177958_n()), Math.max(from.func_177956_o(), to.func_177956_o()), Math.max(from.func_177952_p(), to.func_177952_p()));
    }

    public static Iterable<BlockPos> func_191532_a(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<BlockPos> list = new ArrayList<BlockPos>();
        // Builds the whole list at once and visits x fastest, then z, then y; the game's version
        // yields lazily with x fastest, then y, then z.
        for (int y = y1; y <= y2; y++)
            for (int z = z1; z <= z2; z++)
                for (int x = x1; x <= x2; x++)
                    list.add(new BlockPos(x, y, z));
        return list;
    }

    /**
     * The add and offset methods are not overridden, so a zero offset returns this mutable object
     * itself, where the game's class returns an immutable copy.
     */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { this(0, 0, 0); }
        public MutableBlockPos(BlockPos pos) { this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

        public MutableBlockPos func_181079_c(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        public MutableBlockPos func_189533_g(Vec3i v) { return func_181079_c(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
        public MutableBlockPos func_189536_c(EnumFacing f) { return func_181079_c(x + f.func_82601_c(), y + f.func_96559_d(), z + f.func_82599_e()); }
        public void func_185336_p(int y) { this.y = y; }
        @Override
        public BlockPos func_185334_h() { return new BlockPos(this); }
    }

    public static final class PooledMutableBlockPos extends MutableBlockPos {
        private PooledMutableBlockPos(int x, int y, int z) { super(x, y, z); }
        /**
         * Always allocates a new object; the game's version reuses instances from a shared pool.
         */
        public static PooledMutableBlockPos func_185346_s() { return new PooledMutableBlockPos(0, 0, 0); }
        public static PooledMutableBlockPos func_185339_c(int x, int y, int z) { return new PooledMutableBlockPos(x, y, z); }
    }
}

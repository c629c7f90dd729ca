// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import java.util.Iterator;
import java.util.Random;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.Y, new Vec3i(0, -1, 0)),
    UP(1, 0, -1, "up", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.Y, new Vec3i(0, 1, 0)),
    NORTH(2, 3, 2, "north", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.Z, new Vec3i(0, 0, -1)),
    SOUTH(3, 2, 0, "south", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.Z, new Vec3i(0, 0, 1)),
    WEST(4, 5, 1, "west", EnumFacing.AxisDirection.NEGATIVE, EnumFacing.Axis.X, new Vec3i(-1, 0, 0)),
    EAST(5, 4, 3, "east", EnumFacing.AxisDirection.POSITIVE, EnumFacing.Axis.X, new Vec3i(1, 0, 0));

    public static final EnumFacing[] field_82609_l = new EnumFacing[6];
    public static final EnumFacing[] field_176754_o = new EnumFacing[4];

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final EnumFacing.Axis axis;
    private final EnumFacing.AxisDirection axisDirection;
    private final Vec3i directionVec;

    private EnumFacing(int index, int opposite, int horizontalIndex, String name, EnumFacing.AxisDirection dir, EnumFacing.Axis axis, Vec3i vec) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.axisDirection = dir;
        this.directionVec = vec;
    }

    public int func_176745_a() { return index; }
    public int func_176736_b() { return horizontalIndex; }
    public EnumFacing.AxisDirection func_176743_c() { return axisDirection; }
    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
    public EnumFacing func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }
    public EnumFacing func_176735_f() {
        switch (this) {
            case NORTH: return WEST;
            case EAST: return NORTH;
            case SOUTH: return EAST;
            case WEST: return SOUTH;
            default: throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }
    public int func_82601_c() { return axis == EnumFacing.Axis.X ? axisDirection.func_179524_a() : 0; }
    public int func_96559_d() { return axis == EnumFacing.Axis.Y ? axisDirection.func_179524_a() : 0; }
    public int func_82599_e() { return axis == EnumFacing.Axis.Z ? axisDirection.func_179524_a() : 0; }
    public String func_176742_j() { return name; }
    public EnumFacing.Axis func_176740_k() { return axis; }
    public Vec3i func_176730_m() { return directionVec; }
    public float func_185119_l() { return (float) ((horizontalIndex & 3) * 90); }

    public static EnumFacing func_82600_a(int index) { return field_82609_l[MathHelper.func_76130_a(index % field_82609_l.length)]; }
    public static EnumFacing func_176731_b(int index) { return field_176754_o[MathHelper.func_76130_a(index % field_176754_o.length)]; }
    public static EnumFacing func_176733_a(double angle) { return func_176731_b(MathHelper.func_76128_c(angle / 90.0D + 0.5D) & 3); }
    public static EnumFacing func_176741_a(Random rand) { return values()[rand.nextInt(values().length)]; }

    @Override
    public String toString() { return name; }

    @Override
    public String func_176610_l() { return name; }

    static {
        // Minecraft's static block also fills a lowercase name table for its by-name lookup. This
        // stub fills only the two index tables and has no by-name lookup.
        for (EnumFacing f : values()) {
            field_82609_l[f.index] = f;
            if (f.axis.func_176722_c()) field_176754_o[f.horizontalIndex] = f;
        }
    }

    public static enum Axis implements Predicate<EnumFacing>, IStringSerializable {
        X("x", EnumFacing.Plane.HORIZONTAL),
        Y("y", EnumFacing.Plane.VERTICAL),
        Z("z", EnumFacing.Plane.HORIZONTAL);

        private final String name;
        private final EnumFacing.Plane plane;

        private Axis(String name, EnumFacing.Plane plane) {
            this.name = name;
            this.plane = plane;
        }

        public String func_176719_a() { return name; }
        public boolean func_176720_b() { return plane == EnumFacing.Plane.VERTICAL; }
        public boolean func_176722_c() { return plane == EnumFacing.Plane.HORIZONTAL; }
        public EnumFacing.Plane func_176716_d() { return plane; }

        @Override
        public boolean apply(EnumFacing f) { return f != null && f.func_176740_k() == this; }

        @Override
        public String toString() { return name; }

        @Override
        public String func_176610_l() { return name; }
    }

    public static enum AxisDirection {
        POSITIVE(1, "Towards positive"),
        NEGATIVE(-1, "Towards negative");

        private final int offset;
        private final String description;

        private AxisDirection(int offset, String description) {
            this.offset = offset;
            this.description = description;
        }

        public int func_179524_a() { return offset; }

        @Override
        public String toString() { return description; }
    }

    public static enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL,
        VERTICAL;

        public EnumFacing[] func_179516_a() {
            switch (this) {
                case HORIZONTAL: return new EnumFacing[] {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};
                default: return new EnumFacing[] {EnumFacing.UP, EnumFacing.DOWN};
            }
        }

        @Override
        public boolean apply(EnumFacing f) { return f != null && f.func_176740_k().func_176716_d() == this; }

        @Override
        public Iterator<EnumFacing> iterator() { return Iterators.forArray(func_179516_a()); }
    }
}

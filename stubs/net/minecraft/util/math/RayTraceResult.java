// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    private BlockPos blockPos;
    public RayTraceResult.Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    public Entity field_72308_g;

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this(RayTraceResult.Type.BLOCK, hitVec, side, pos);
    }

    public RayTraceResult(Vec3d hitVec, EnumFacing side) {
        this(RayTraceResult.Type.BLOCK, hitVec, side, BlockPos.field_177992_a);
    }

    public RayTraceResult(Entity entity) {
        this(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
    }

    public RayTraceResult(RayTraceResult.Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this.field_72313_a = type;
        this.blockPos = pos;
        this.field_178784_b = side;
        // The game copies the hit vector into a new Vec3d, so a null one throws there; this stub
        // keeps the reference and accepts null.
        this.field_72307_f = hitVec;
    }

    public RayTraceResult(Entity entity, Vec3d hitVec) {
        this.field_72313_a = RayTraceResult.Type.ENTITY;
        this.field_72308_g = entity;
        this.field_72307_f = hitVec;
    }

    public BlockPos func_178782_a() { return this.blockPos; }

    @Override
    public String toString() {
        return "HitResult{type=" + field_72313_a + ", blockpos=" + blockPos + ", f=" + field_178784_b + ", pos=" + field_72307_f + ", entity=" + field_72308_g + '}';
    }

    public static enum Type {
        MISS,
        BLOCK,
        ENTITY;
    }
}

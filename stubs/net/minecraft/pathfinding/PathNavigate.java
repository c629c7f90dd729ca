// Plain stand-in for the host (game): not the real code.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Walks the entity straight toward its goal (no path finding), at its movement speed times the asked speed. */
public abstract class PathNavigate {
    protected EntityLiving field_75515_a;
    protected World field_75513_b;
    protected double field_75511_d;
    private Entity goalEntity;
    private double goalX;
    private double goalY;
    private double goalZ;
    private boolean moving;

    public PathNavigate(EntityLiving entityIn, World worldIn) {
        this.field_75515_a = entityIn;
        this.field_75513_b = worldIn;
    }

    public void func_75489_a(double speedIn) { this.field_75511_d = speedIn; }

    /**
     * Always reports success and takes the goal as it is, unlike the game's navigator, which
     * returns false when it finds no path.
     */
    public boolean func_75492_a(double x, double y, double z, double speedIn) {
        this.goalEntity = null;
        this.goalX = x;
        this.goalY = y;
        this.goalZ = z;
        this.field_75511_d = speedIn;
        this.moving = true;
        return true;
    }

    /**
     * Succeeds for any entity that is not null, where the game fails when it finds no path to the
     * entity.
     */
    public boolean func_75497_a(Entity entityIn, double speedIn) {
        if (entityIn == null) return false;
        this.func_75492_a(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, speedIn);
        this.goalEntity = entityIn;
        return true;
    }

    public boolean func_179692_a(BlockPos pos) { return false; }

    public boolean func_75500_f() { return !this.moving; }

    public void func_75499_g() {
        this.moving = false;
        this.goalEntity = null;
    }

    /** One step toward the goal; arriving (within about one block of a followed entity) ends the move. */
    public void func_75501_e() {
        if (!this.moving) return;
        if (this.goalEntity != null) {
            this.goalX = this.goalEntity.field_70165_t;
            this.goalY = this.goalEntity.field_70163_u;
            this.goalZ = this.goalEntity.field_70161_v;
        }
        EntityLiving e = this.field_75515_a;
        double dx = this.goalX - e.field_70165_t, dy = this.goalY - e.field_70163_u, dz = this.goalZ - e.field_70161_v;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double stop = this.goalEntity != null ? (e.field_70130_N + this.goalEntity.field_70130_N) / 2.0D + 0.5D : 0.1D;
        if (dist <= stop) {
            this.moving = false;
            return;
        }
        IAttributeInstance a = e.func_110148_a(SharedMonsterAttributes.field_111263_d);
        double step = Math.min(dist - stop, (a == null ? 0.25D : a.func_111126_e()) * this.field_75511_d);
        e.func_70107_b(e.field_70165_t + dx / dist * step, e.field_70163_u + dy / dist * step, e.field_70161_v + dz / dist * step);
        e.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
    }
}

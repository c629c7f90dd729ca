// Plain stand-in for the host (game): not the real code.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected EntityLiving field_75515_a;
    protected World field_75513_b;
    protected double field_75511_d;

    public PathNavigate(EntityLiving entityIn, World worldIn) {
        this.field_75515_a = entityIn;
        this.field_75513_b = worldIn;
    }

    public void func_75489_a(double speedIn) { this.field_75511_d = speedIn; }

    public boolean func_75492_a(double x, double y, double z, double speedIn) { return false; }

    public boolean func_75497_a(Entity entityIn, double speedIn) { return false; }

    public boolean func_179692_a(BlockPos pos) { return false; }

    public boolean func_75500_f() { return true; }

    public void func_75499_g() {
    }

}

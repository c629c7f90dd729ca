// Plain stand-in for the host (game): not the real code.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * The door, swim and sun flags are only stored here, where the game's ground navigator feeds them
 * into path finding.
 */
public class PathNavigateGround extends PathNavigate {
    private boolean breakDoors;
    private boolean enterDoors = true;
    private boolean canSwim;
    private boolean shouldAvoidSun;

    public PathNavigateGround(EntityLiving entitylivingIn, World worldIn) {
        super(entitylivingIn, worldIn);
    }

    public void func_179688_b(boolean canBreakDoors) { this.breakDoors = canBreakDoors; }

    public boolean func_179686_g() { return this.breakDoors; }

    public void func_179691_c(boolean enterDoors) { this.enterDoors = enterDoors; }

    public boolean func_179684_h() { return this.enterDoors; }

    public void func_179693_d(boolean canSwim) { this.canSwim = canSwim; }

    public boolean func_179689_e() { return this.canSwim; }

    public void func_179685_e(boolean avoidSun) { this.shouldAvoidSun = avoidSun; }
}

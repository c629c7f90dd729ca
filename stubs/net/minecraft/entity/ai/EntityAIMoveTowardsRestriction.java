// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    private final EntityCreature creature;
    private final double movementSpeed;

    public EntityAIMoveTowardsRestriction(EntityCreature creatureIn, double speedIn) {
        this.creature = creatureIn;
        this.movementSpeed = speedIn;
        this.func_75248_a(1);
    }

    /** Outside its home area, the mob walks back to its home position. */
    public boolean func_75250_a() { return !this.creature.func_110173_bK(); }

    public boolean func_75253_b() { return !this.creature.func_70661_as().func_75500_f(); }

    public void func_75249_e() {
        net.minecraft.util.math.BlockPos home = this.creature.func_180486_cf();
        this.creature.func_70661_as().func_75492_a(home.func_177958_n() + 0.5D, home.func_177956_o(), home.func_177952_p() + 0.5D, this.movementSpeed);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAttackMelee extends EntityAIBase {
    protected EntityCreature field_75441_b;
    double field_75440_e;
    boolean field_75437_f;

    public EntityAIAttackMelee(EntityCreature creature, double speedIn, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.field_75440_e = speedIn;
        this.field_75437_f = useLongMemory;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() { return false; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
    protected final EntityCreature field_75457_a;
    protected final double field_75454_e;
    protected int field_179481_f;

    public EntityAIWander(EntityCreature creatureIn, double speedIn) {
        this(creatureIn, speedIn, 120);
    }

    public EntityAIWander(EntityCreature creatureIn, double speedIn, int chance) {
        this.field_75457_a = creatureIn;
        this.field_75454_e = speedIn;
        this.field_179481_f = chance;
        this.func_75248_a(1);
    }

    /** Idle now and then (one in chance ticks): walks to a random spot within ten blocks. */
    public boolean func_75250_a() {
        return this.field_75457_a.func_70661_as().func_75500_f() && this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) == 0;
    }

    public boolean func_75253_b() { return !this.field_75457_a.func_70661_as().func_75500_f(); }

    public void func_75249_e() {
        java.util.Random r = this.field_75457_a.func_70681_au();
        this.field_75457_a.func_70661_as().func_75492_a(this.field_75457_a.field_70165_t + r.nextInt(21) - 10, this.field_75457_a.field_70163_u, this.field_75457_a.field_70161_v + r.nextInt(21) - 10, this.field_75454_e);
    }
}

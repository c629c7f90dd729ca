// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIPanic extends EntityAIBase {
    protected final EntityCreature field_75267_a;
    protected double field_75265_b;

    public EntityAIPanic(EntityCreature creature, double speedIn) {
        this.field_75267_a = creature;
        this.field_75265_b = speedIn;
        this.func_75248_a(1);
    }

    /** Hurt by someone or burning: runs to a random spot within five blocks. */
    public boolean func_75250_a() {
        return this.field_75267_a.func_70643_av() != null || this.field_75267_a.func_70027_ad();
    }

    public boolean func_75253_b() { return !this.field_75267_a.func_70661_as().func_75500_f(); }

    public void func_75249_e() {
        java.util.Random r = this.field_75267_a.func_70681_au();
        this.field_75267_a.func_70661_as().func_75492_a(this.field_75267_a.field_70165_t + r.nextInt(11) - 5, this.field_75267_a.field_70163_u, this.field_75267_a.field_70161_v + r.nextInt(11) - 5, this.field_75265_b);
    }
}

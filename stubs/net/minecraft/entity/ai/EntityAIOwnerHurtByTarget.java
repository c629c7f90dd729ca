// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAITarget {
    private final EntityTameable tameable;

    public EntityAIOwnerHurtByTarget(EntityTameable theDefendingTameableIn) {
        super(theDefendingTameableIn, false);
        this.tameable = theDefendingTameableIn;
        this.func_75248_a(1);
    }

    private int timestamp;

    /** A tame mob takes on whoever last hurt its owner. */
    public boolean func_75250_a() {
        net.minecraft.entity.EntityLivingBase owner = this.tameable.func_70902_q();
        if (!this.tameable.func_70909_n() || owner == null) return false;
        this.field_188509_g = owner.func_70643_av();
        // Unlike the game, the tame mob is not asked whether it will attack this target, so any
        // suitable attacker of the owner is taken on.
        return owner.func_142015_aE() != this.timestamp && this.func_75296_a(this.field_188509_g, false);
    }

    public void func_75249_e() {
        net.minecraft.entity.EntityLivingBase owner = this.tameable.func_70902_q();
        if (owner != null) this.timestamp = owner.func_142015_aE();
        super.func_75249_e();
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends EntityAITarget {
    private final EntityTameable tameable;

    public EntityAIOwnerHurtTarget(EntityTameable theEntityTameableIn) {
        super(theEntityTameableIn, false);
        this.tameable = theEntityTameableIn;
        this.func_75248_a(1);
    }

    private int timestamp;

    /** A tame mob takes on whoever its owner last hurt. */
    public boolean func_75250_a() {
        net.minecraft.entity.EntityLivingBase owner = this.tameable.func_70902_q();
        if (!this.tameable.func_70909_n() || owner == null) return false;
        this.field_188509_g = owner.func_110144_aD();
        // Unlike the game, the tame mob is not asked whether it will attack this target, so
        // anything the owner hurt can become its target.
        return owner.func_142013_aG() != this.timestamp && this.func_75296_a(this.field_188509_g, false);
    }

    public void func_75249_e() {
        net.minecraft.entity.EntityLivingBase owner = this.tameable.func_70902_q();
        if (owner != null) this.timestamp = owner.func_142013_aG();
        super.func_75249_e();
    }
}

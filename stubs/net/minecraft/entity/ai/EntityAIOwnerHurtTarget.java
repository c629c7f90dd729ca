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

    public boolean func_75250_a() { return false; }
}

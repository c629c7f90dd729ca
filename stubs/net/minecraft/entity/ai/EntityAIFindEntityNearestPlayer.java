// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIFindEntityNearestPlayer extends EntityAIBase {
    private final EntityLiving entityLiving;

    public EntityAIFindEntityNearestPlayer(EntityLiving entityLivingIn) {
        this.entityLiving = entityLivingIn;
    }

    public boolean func_75250_a() { return false; }
}

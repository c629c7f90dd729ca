// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIBreakDoor extends EntityAIDoorInteract {
    public EntityAIBreakDoor(EntityLiving entityIn) {
        super(entityIn);
    }
}

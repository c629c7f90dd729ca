// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;

public abstract class EntityAIDoorInteract extends EntityAIBase {
    protected EntityLiving field_75356_a;
    protected BlockPos field_179507_b = BlockPos.field_177992_a;

    public EntityAIDoorInteract(EntityLiving entityIn) {
        this.field_75356_a = entityIn;
    }

    public boolean func_75250_a() { return false; }
}

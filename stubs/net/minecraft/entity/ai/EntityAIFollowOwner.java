// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwner extends EntityAIBase {
    private final EntityTameable tameable;
    private final double followSpeed;
    float field_75337_b;
    float field_75338_c;

    public EntityAIFollowOwner(EntityTameable tameableIn, double followSpeedIn, float minDistIn, float maxDistIn) {
        this.tameable = tameableIn;
        this.followSpeed = followSpeedIn;
        this.field_75337_b = minDistIn;
        this.field_75338_c = maxDistIn;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() { return false; }
}

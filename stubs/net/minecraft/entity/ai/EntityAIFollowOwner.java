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

    private net.minecraft.entity.EntityLivingBase owner;

    /** A tame mob that is not sitting follows its owner once it is farther than minDist, until within maxDist. */
    public boolean func_75250_a() {
        this.owner = this.tameable.func_70902_q();
        return this.owner != null && !this.tameable.func_70906_o() && this.tameable.func_70068_e(this.owner) >= (double) (this.field_75337_b * this.field_75337_b);
    }

    public boolean func_75253_b() {
        return !this.tameable.func_70906_o() && this.tameable.func_70068_e(this.owner) > (double) (this.field_75338_c * this.field_75338_c);
    }

    public void func_75251_c() {
        this.owner = null;
        this.tameable.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, 40.0F);
        this.tameable.func_70661_as().func_75497_a(this.owner, this.followSpeed);
    }
}

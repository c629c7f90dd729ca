// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving idleEntity;

    public EntityAILookIdle(EntityLiving entitylivingIn) {
        this.idleEntity = entitylivingIn;
        this.func_75248_a(3);
    }

    private double lookX;
    private double lookZ;
    private int idleTime;

    /** Now and then looks around: a random direction for a second or two. */
    public boolean func_75250_a() { return this.idleEntity.func_70681_au().nextFloat() < 0.02F; }

    public boolean func_75253_b() { return this.idleTime >= 0; }

    public void func_75249_e() {
        double a = (Math.PI * 2D) * this.idleEntity.func_70681_au().nextDouble();
        this.lookX = Math.cos(a);
        this.lookZ = Math.sin(a);
        this.idleTime = 20 + this.idleEntity.func_70681_au().nextInt(20);
    }

    public void func_75246_d() {
        --this.idleTime;
        this.idleEntity.func_70671_ap().func_75650_a(this.idleEntity.field_70165_t + this.lookX, this.idleEntity.field_70163_u + this.idleEntity.func_70047_e(), this.idleEntity.field_70161_v + this.lookZ, 10.0F, 40.0F);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIFindEntityNearestPlayer extends EntityAIBase {
    private final EntityLiving entityLiving;

    public EntityAIFindEntityNearestPlayer(EntityLiving entityLivingIn) {
        this.entityLiving = entityLivingIn;
    }

    private net.minecraft.entity.player.EntityPlayer target;

    /** Targets the nearest player within follow range who can be hurt. */
    public boolean func_75250_a() {
        net.minecraft.entity.ai.attributes.IAttributeInstance a = this.entityLiving.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111265_b);
        double range = a == null ? 16.0D : a.func_111126_e();
        this.target = this.entityLiving.field_70170_p.func_72890_a(this.entityLiving, range);
        return this.target != null && !this.target.field_71075_bZ.field_75102_a;
    }

    /**
     * Keeps the target while it lives, unlike the game, which also drops it outside follow range.
     */
    public boolean func_75253_b() {
        net.minecraft.entity.EntityLivingBase t = this.entityLiving.func_70638_az();
        return t != null && t.func_70089_S();
    }

    public void func_75249_e() { this.entityLiving.func_70624_b(this.target); }

    public void func_75251_c() { this.entityLiving.func_70624_b(null); }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;
    private final boolean nearbyOnly;
    protected EntityLivingBase field_188509_g;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this(creature, checkSight, false);
    }

    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
        this.nearbyOnly = onlyNearby;
    }

    /** Keeps the target while it lives, stays suitable and within follow range. */
    public boolean func_75253_b() {
        EntityLivingBase target = this.field_75299_d.func_70638_az();
        if (target == null) target = this.field_188509_g;
        // Unlike the game, a target that is out of sight is dropped at once when sight counts; the
        // game keeps it for a while first.
        if (!this.func_75296_a(target, false)) return false;
        double range = this.func_111175_f();
        if (this.field_75299_d.func_70068_e(target) > range * range) return false;
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    protected double func_111175_f() {
        net.minecraft.entity.ai.attributes.IAttributeInstance a = this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return a == null ? 16.0D : a.func_111126_e();
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_188509_g);
    }

    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }

    /** A living, attackable other entity (no player who takes no damage), seen if sight counts. */
    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
        // Unlike the game, there is no check for the home area, for reachability when nearbyOnly
        // is set, or for sharing the tame mob's owner.
        if (target == null || target == this.field_75299_d || !target.func_70089_S()) return false;
        if (!this.field_75299_d.func_70686_a(target.getClass()) || this.field_75299_d.func_184191_r(target)) return false;
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75102_a) return false;
        return !this.field_75297_f || this.field_75299_d.func_70635_at().func_75522_a(target);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private final Class<?>[] excludedReinforcementTypes;
    private int revengeTimerOld;

    public EntityAIHurtByTarget(EntityCreature creatureIn, boolean entityCallsForHelpIn, Class<?>... excludedReinforcementTypes) {
        super(creatureIn, true);
        this.entityCallsForHelp = entityCallsForHelpIn;
        this.excludedReinforcementTypes = excludedReinforcementTypes;
        this.func_75248_a(1);
    }

    /** Runs when the mob was hurt by someone since it last ran, and that attacker is a suitable target. */
    public boolean func_75250_a() {
        return this.field_75299_d.func_142015_aE() != this.revengeTimerOld && this.func_75296_a(this.field_75299_d.func_70643_av(), false);
    }

    /** Targets the attacker; mobs of its kind nearby that have no target join in when it calls for help. */
    public void func_75249_e() {
        EntityLivingBase attacker = this.field_75299_d.func_70643_av();
        this.field_188509_g = attacker;
        this.revengeTimerOld = this.field_75299_d.func_142015_aE();
        if (this.entityCallsForHelp) {
            double range = this.func_111175_f();
            for (EntityCreature other : this.field_75299_d.field_70170_p.func_72872_a(this.field_75299_d.getClass(), this.field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range))) {
                if (other == this.field_75299_d || other.func_70638_az() != null || other.func_184191_r(attacker) || excluded(attacker)) continue;
                other.func_70624_b(attacker);
            }
        }
        super.func_75249_e();
    }

    private boolean excluded(EntityLivingBase attacker) {
        for (Class<?> c : this.excludedReinforcementTypes) if (c.isInstance(attacker)) return true;
        return false;
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import java.util.List;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> field_75307_b;
    private final int targetChance;
    protected final Predicate<? super T> field_82643_g;
    protected T field_75309_a;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
        this(creature, classTarget, checkSight, false);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
        this(creature, classTarget, 10, checkSight, onlyNearby, null);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super T> targetSelector) {
        super(creature, checkSight, onlyNearby);
        this.field_75307_b = classTarget;
        this.targetChance = chance;
        this.field_82643_g = targetSelector;
        this.func_75248_a(1);
    }

    /** Now and then (one in targetChance ticks) picks the nearest suitable entity of the class within follow range. */
    public boolean func_75250_a() {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) return false;
        double range = this.func_111175_f();
        // Unlike the game, players are searched like any other class here, so sneaking or
        // invisible players are not harder to find, and spectators are not filtered out.
        List<T> found = this.field_75299_d.field_70170_p.func_175647_a(this.field_75307_b, this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range),
                t -> (this.field_82643_g == null || this.field_82643_g.apply(t)) && this.func_75296_a(t, false));
        this.field_75309_a = null;
        for (T t : found) {
            if (this.field_75309_a == null || this.field_75299_d.func_70068_e(t) < this.field_75299_d.func_70068_e(this.field_75309_a)) this.field_75309_a = t;
        }
        return this.field_75309_a != null;
    }

    public void func_75249_e() {
        this.field_188509_g = this.field_75309_a;
        super.func_75249_e();
    }
}

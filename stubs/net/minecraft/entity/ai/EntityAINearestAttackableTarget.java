// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;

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

    public boolean func_75250_a() { return false; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
    protected EntityCreature field_75380_a;
    private final double farSpeed;
    private final double nearSpeed;
    private final float avoidDistance;
    private final Class<T> classToAvoid;
    private final Predicate<? super T> avoidTargetSelector;

    public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        this(entityIn, classToAvoidIn, Predicates.<T>alwaysTrue(), avoidDistanceIn, farSpeedIn, nearSpeedIn);
    }

    public EntityAIAvoidEntity(EntityCreature entityIn, Class<T> classToAvoidIn, Predicate<? super T> avoidTargetSelectorIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        this.field_75380_a = entityIn;
        this.classToAvoid = classToAvoidIn;
        this.avoidTargetSelector = avoidTargetSelectorIn;
        this.avoidDistance = avoidDistanceIn;
        this.farSpeed = farSpeedIn;
        this.nearSpeed = nearSpeedIn;
        this.func_75248_a(1);
    }

    protected T field_75376_d;

    /** An entity of the class within avoidDistance makes the mob run seven blocks straight away from it. */
    public boolean func_75250_a() {
        double d = this.avoidDistance;
        this.field_75376_d = null;
        for (T e : this.field_75380_a.field_70170_p.func_175647_a(this.classToAvoid, this.field_75380_a.func_174813_aQ().func_72314_b(d, 3.0D, d), this.avoidTargetSelector)) {
            if (e != this.field_75380_a && (this.field_75376_d == null || this.field_75380_a.func_70068_e(e) < this.field_75380_a.func_70068_e(this.field_75376_d))) this.field_75376_d = e;
        }
        if (this.field_75376_d == null) return false;
        double dx = this.field_75380_a.field_70165_t - this.field_75376_d.field_70165_t, dz = this.field_75380_a.field_70161_v - this.field_75376_d.field_70161_v;
        double len = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
        // Heads straight away for seven blocks and starts moving while still checking whether to
        // run. The game instead picks a random spot away from the entity, rejects any spot nearer
        // to it, and sets the path in a separate start step.
        return this.field_75380_a.func_70661_as().func_75492_a(this.field_75380_a.field_70165_t + dx / len * 7.0D, this.field_75380_a.field_70163_u, this.field_75380_a.field_70161_v + dz / len * 7.0D, this.farSpeed);
    }

    public boolean func_75253_b() { return !this.field_75380_a.func_70661_as().func_75500_f(); }

    public void func_75251_c() { this.field_75376_d = null; }

    public void func_75246_d() {
        this.field_75380_a.func_70661_as().func_75489_a(this.field_75380_a.func_70068_e(this.field_75376_d) < 49.0D ? this.nearSpeed : this.farSpeed);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

/**
 * Inherits the base death message; the real class names this source entity instead.
 */
public class EntityDamageSource extends DamageSource {
    protected Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    @Override
    public Entity func_76346_g() { return field_76386_o; }

    @Override
    public Vec3d func_188404_v() { return field_76386_o == null ? null : new Vec3d(field_76386_o.field_70165_t, field_76386_o.field_70163_u, field_76386_o.field_70161_v); }
}

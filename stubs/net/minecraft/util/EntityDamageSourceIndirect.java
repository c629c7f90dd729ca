// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/**
 * This stub keeps Minecraft's split between the direct and indirect source but does not override
 * func_151519_b. Minecraft's version names the indirect entity (or the direct one when the
 * indirect entity is null) and can name the held item.
 */
public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageType, Entity source, Entity indirect) {
        super(damageType, source);
        this.indirectEntity = indirect;
    }

    @Override
    public Entity func_76364_f() { return field_76386_o; }

    @Override
    public Entity func_76346_g() { return indirectEntity; }
}

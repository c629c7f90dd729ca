// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntitySenses {
    private final EntityLiving entity;

    public EntitySenses(EntityLiving entityIn) {
        this.entity = entityIn;
    }

    public boolean func_75522_a(Entity entityIn) { return this.entity.func_70685_l(entityIn); }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
    public EntityPig(World worldIn) {
        super(worldIn);
    }

    public EntityPig func_90011_a(EntityAgeable ageable) { return new EntityPig(this.field_70170_p); }
}

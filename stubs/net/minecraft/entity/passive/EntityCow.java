// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
    public EntityCow(World worldIn) {
        super(worldIn);
    }

    public EntityCow func_90011_a(EntityAgeable ageable) { return new EntityCow(this.field_70170_p); }
}

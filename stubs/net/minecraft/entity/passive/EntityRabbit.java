// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityRabbit extends EntityAnimal {
    public EntityRabbit(World worldIn) {
        super(worldIn);
    }

    public EntityRabbit func_90011_a(EntityAgeable ageable) { return new EntityRabbit(this.field_70170_p); }
}

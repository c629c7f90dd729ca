// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityShoulderRiding extends EntityTameable {
    public EntityShoulderRiding(World worldIn) {
        super(worldIn);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public abstract class EntityMinecartContainer extends EntityMinecart {
    public boolean field_94112_b = true;

    public EntityMinecartContainer(World worldIn) {
        super(worldIn);
    }
}

// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Places an entity in the world it is moved to. */
public interface ITeleporter {
    void placeEntity(World world, Entity entity, float yaw);

    default boolean isVanilla() {
        return false;
    }
}

// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** One entity type: its class and name, with the id and tracking values it was built with. */
public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> cls;
    private final String name;
    int networkId = -1;
    int trackingRange;
    int updateFrequency;
    boolean sendsVelocityUpdates;

    public EntityEntry(Class<? extends Entity> cls, String name) {
        this.cls = cls;
        this.name = name;
    }

    public Class<? extends Entity> getEntityClass() {
        return cls;
    }

    public String getName() {
        return name;
    }

    public int getNetworkId() {
        return networkId;
    }

    public int getTrackingRange() {
        return trackingRange;
    }

    public int getUpdateFrequency() {
        return updateFrequency;
    }

    public boolean sendsVelocityUpdates() {
        return sendsVelocityUpdates;
    }

    /** A new entity of this type in the world, through its (World) constructor. */
    public Entity newInstance(World world) {
        try {
            Constructor<? extends Entity> c = cls.getConstructor(World.class);
            return c.newInstance(world);
        } catch (Exception e) {
            throw new RuntimeException("Could not create " + cls.getName(), e);
        }
    }
}

// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public final class EntityEntryBuilder<E extends Entity> {
    private static final class Spawn {
        final EnumCreatureType type;
        final int weight;
        final int min;
        final int max;
        final List<Biome> biomes = new ArrayList<>();

        Spawn(EnumCreatureType type, int weight, int min, int max) {
            this.type = type;
            this.weight = weight;
            this.min = min;
            this.max = max;
        }
    }

    private Class<? extends E> entity;
    private ResourceLocation id;
    private int network = -1;
    private String name;
    private boolean tracked;
    private int trackingRange;
    private int trackingUpdateFrequency;
    private boolean trackingVelocityUpdates;
    private final List<Spawn> spawns = new ArrayList<>();

    private EntityEntryBuilder() {
    }

    public static <E extends Entity> EntityEntryBuilder<E> create() {
        return new EntityEntryBuilder<>();
    }

    @SuppressWarnings("unchecked")
    public <E2 extends E> EntityEntryBuilder<E2> entity(Class<? extends E2> entity) {
        EntityEntryBuilder<E2> self = (EntityEntryBuilder<E2>) this;
        self.entity = entity;
        return self;
    }

    public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
        this.id = id;
        this.network = network;
        return this;
    }

    public EntityEntryBuilder<E> id(String id, int network) {
        return id(new ResourceLocation(id), network);
    }

    public EntityEntryBuilder<E> name(String name) {
        this.name = name;
        return this;
    }

    public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
        this.tracked = true;
        this.trackingRange = range;
        this.trackingUpdateFrequency = updateFrequency;
        this.trackingVelocityUpdates = sendVelocityUpdates;
        return this;
    }

    public EntityEntryBuilder<E> spawn(EnumCreatureType type, int weight, int min, int max, Biome... biomes) {
        return spawn(type, weight, min, max, Arrays.asList(biomes));
    }

    public EntityEntryBuilder<E> spawn(EnumCreatureType type, int weight, int min, int max, Iterable<Biome> biomes) {
        Spawn spawn = new Spawn(type, weight, min, max);
        for (Biome b : biomes) spawn.biomes.add(b);
        spawns.add(spawn);
        return this;
    }

    /** The entry, named by id(); its spawns are added to their biomes' spawn lists. */
    @SuppressWarnings("unchecked")
    public EntityEntry build() {
        if (entity == null) throw new IllegalStateException("entity class not provided");
        if (id == null) throw new IllegalStateException("id not provided");
        if (name == null) throw new IllegalStateException("name not provided");
        EntityEntry entry = new EntityEntry(entity, name);
        entry.setRegistryName(id);
        entry.networkId = network;
        if (tracked) {
            entry.trackingRange = trackingRange;
            entry.updateFrequency = trackingUpdateFrequency;
            entry.sendsVelocityUpdates = trackingVelocityUpdates;
        }
        // Spawns enter the biome lists as soon as build() runs, whether or not the entry is ever
        // registered. Forge adds them only when the built entry is added to the entity registry.
        for (Spawn s : spawns) {
            EntityRegistry.addSpawn((Class<? extends EntityLiving>) entity, s.weight, s.min, s.max, s.type, s.biomes.toArray(new Biome[0]));
        }
        return entry;
    }
}

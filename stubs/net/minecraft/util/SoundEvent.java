// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent {
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>();
    private static int nextId = 0;
    private final ResourceLocation soundName;
    private ResourceLocation registryName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    public ResourceLocation func_187503_a() { return soundName; }

    public final SoundEvent setRegistryName(ResourceLocation name) {
        this.registryName = name;
        // Forge only stores the name, throwing if one is already set; this stub also registers the
        // event under a new id.
        if (field_187505_a.func_82594_a(name) == null) field_187505_a.func_177775_a(nextId++, name, this);
        return this;
    }

    public final SoundEvent setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }
    public final SoundEvent setRegistryName(String domain, String name) { return setRegistryName(new ResourceLocation(domain, name)); }
    public final ResourceLocation getRegistryName() { return registryName; }
    public final Class<SoundEvent> getRegistryType() { return SoundEvent.class; }

    @Override
    public String toString() { return "SoundEvent{" + soundName + "}"; }
}

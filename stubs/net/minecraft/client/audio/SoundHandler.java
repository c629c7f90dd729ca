// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.audio;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

/** No sound is heard: a played sound counts as playing until it is stopped. */
public class SoundHandler {
    private final Map<ResourceLocation, SoundEventAccessor> soundRegistry = new HashMap<ResourceLocation, SoundEventAccessor>();
    private final Set<ISound> playing = new HashSet<ISound>();

    public SoundHandler(IResourceManager manager, GameSettings gameSettingsIn) {
    }

    public SoundEventAccessor func_184398_a(ResourceLocation location) {
        // The game gives null for an unregistered location, while this stub makes and caches an
        // accessor for any location, so it never returns null.
        SoundEventAccessor accessor = this.soundRegistry.get(location);
        if (accessor == null) {
            accessor = new SoundEventAccessor(location, null);
            this.soundRegistry.put(location, accessor);
        }
        return accessor;
    }

    public void func_147682_a(ISound sound) {
        if (sound != null) {
            sound.func_184366_a(this);
            this.playing.add(sound);
        }
    }

    public void func_147683_b(ISound sound) {
        this.playing.remove(sound);
    }

    public boolean func_147692_c(ISound sound) {
        return this.playing.contains(sound);
    }
}

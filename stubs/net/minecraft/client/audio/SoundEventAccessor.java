// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class SoundEventAccessor {
    private final ResourceLocation location;

    public SoundEventAccessor(ResourceLocation locationIn, String subtitleIn) {
        this.location = locationIn;
    }

    public Sound func_148720_g() {
        return new Sound(this.location.toString(), 1.0F, 1.0F);
    }
}

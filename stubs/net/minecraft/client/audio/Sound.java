// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class Sound {
    private final ResourceLocation name;
    private final float volume;
    private final float pitch;

    public Sound(String nameIn, float volumeIn, float pitchIn) {
        this.name = new ResourceLocation(nameIn);
        this.volume = volumeIn;
        this.pitch = pitchIn;
    }
}

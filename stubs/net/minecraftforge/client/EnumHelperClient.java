// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.util.SoundEvent;

public class EnumHelperClient {
    /** A new music type with the given sound and delays. */
    public static MusicTicker.MusicType addMusicType(String name, SoundEvent sound, int minDelay, int maxDelay) {
        return new MusicTicker.MusicType(name, sound, minDelay, maxDelay);
    }
}

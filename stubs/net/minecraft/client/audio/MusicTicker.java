// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.audio;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.util.SoundEvent;

public class MusicTicker {
    private final Random rand = new Random();
    private final Minecraft mc;
    private ISound currentMusic;
    private int timeUntilNextMusic = 100;

    public MusicTicker(Minecraft mcIn) {
        this.mc = mcIn;
    }

    public void func_181558_a(MusicTicker.MusicType requestedMusicType) {
        this.currentMusic = PositionedSoundRecord.func_184387_a(requestedMusicType.func_188768_a());
        this.mc.func_147118_V().func_147682_a(this.currentMusic);
        this.timeUntilNextMusic = Integer.MAX_VALUE;
    }

    /**
     * In the game this is an enum that the mod loader extends at run time; here it is a plain
     * class so that new music types can be made.
     */
    public static class MusicType {
        private final String name;
        private final SoundEvent musicLocation;
        private final int minDelay;
        private final int maxDelay;

        public MusicType(String name, SoundEvent musicLocationIn, int minDelayIn, int maxDelayIn) {
            this.name = name;
            this.musicLocation = musicLocationIn;
            this.minDelay = minDelayIn;
            this.maxDelay = maxDelayIn;
        }

        public SoundEvent func_188768_a() {
            return this.musicLocation;
        }

        public String name() {
            return this.name;
        }
    }
}

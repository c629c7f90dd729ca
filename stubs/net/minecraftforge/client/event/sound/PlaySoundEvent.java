// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Fired before a sound plays; the sound left in getResultSound() is the one played (null: none). */
public class PlaySoundEvent extends Event {
    private final String name;
    private final ISound sound;
    private ISound result;

    public PlaySoundEvent(ISound sound) {
        this.sound = sound;
        this.name = sound.func_147650_b().func_110623_a();
        this.result = sound;
    }

    public String getName() {
        return name;
    }

    public ISound getSound() {
        return sound;
    }

    public ISound getResultSound() {
        return result;
    }

    public void setResultSound(ISound result) {
        this.result = result;
    }
}

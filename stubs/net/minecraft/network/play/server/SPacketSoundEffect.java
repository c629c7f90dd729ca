// Plain stand-in for the host (game): not the real code.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/** Tells a client to play a sound; kept as data only, nothing plays. */
public class SPacketSoundEffect implements Packet<INetHandlerPlayClient> {
    private SoundEvent sound;
    private SoundCategory category;
    private int posX;
    private int posY;
    private int posZ;
    private float soundVolume;
    private float soundPitch;

    public SPacketSoundEffect() { }

    public SPacketSoundEffect(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
        this.sound = sound;
        this.category = category;
        this.posX = (int) (x * 8.0D);
        this.posY = (int) (y * 8.0D);
        this.posZ = (int) (z * 8.0D);
        this.soundVolume = volume;
        this.soundPitch = pitch;
    }

    /**
     * Reading and writing both throw here, where the game's packet reads and writes these fields
     * on the buffer.
     */
    @Override
    public void func_148837_a(PacketBuffer buf) { throw new UnsupportedOperationException(); }

    @Override
    public void func_148840_b(PacketBuffer buf) { throw new UnsupportedOperationException(); }

    /**
     * Does nothing, where the game's packet passes itself to the handler.
     */
    @Override
    public void func_148833_a(INetHandlerPlayClient handler) { }

    public SoundEvent func_186978_a() { return sound; }
    public SoundCategory func_186977_b() { return category; }
    public double func_149207_d() { return posX / 8.0F; }
    public double func_149211_e() { return posY / 8.0F; }
    public double func_149210_f() { return posZ / 8.0F; }
    public float func_149208_g() { return soundVolume; }
    public float func_149209_h() { return soundPitch; }
}

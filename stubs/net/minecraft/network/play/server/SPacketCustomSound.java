// Plain stand-in for the host (game): not the real code.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.SoundCategory;

/** Tells a client to play a sound by name; kept as data only, nothing plays. */
public class SPacketCustomSound implements Packet<INetHandlerPlayClient> {
    private String soundName;
    private SoundCategory category;
    private int x;
    private int y = Integer.MAX_VALUE;
    private int z;
    private float volume;
    private float pitch;

    public SPacketCustomSound() { }

    public SPacketCustomSound(String soundName, SoundCategory category, double x, double y, double z, float volume, float pitch) {
        this.soundName = soundName;
        this.category = category;
        this.x = (int) (x * 8.0D);
        this.y = (int) (y * 8.0D);
        this.z = (int) (z * 8.0D);
        this.volume = volume;
        this.pitch = pitch;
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

    public String func_186930_a() { return soundName; }
    public SoundCategory func_186929_b() { return category; }
    public double func_186932_c() { return x / 8.0F; }
    public double func_186926_d() { return y / 8.0F; }
    public double func_186925_e() { return z / 8.0F; }
    public float func_186927_f() { return volume; }
    public float func_186928_g() { return pitch; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive {
    private float data;

    NBTTagFloat() { }

    public NBTTagFloat(float data) { this.data = data; }

    @Override
    void func_74734_a(DataOutput output) throws IOException { output.writeFloat(data); }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker tracker) throws IOException {
        tracker.func_152450_a(64L + 32L);
        this.data = input.readFloat();
    }

    @Override
    public byte func_74732_a() { return 5; }

    @Override
    public String toString() { return data + "f"; }

    @Override
    public NBTTagFloat func_74737_b() { return new NBTTagFloat(data); }

    @Override
    public boolean equals(Object o) { return super.equals(o) && data == ((NBTTagFloat) o).data; }

    /**
     * Hashes the value widened to double; the game's class uses the float's own bits.
     */
    @Override
    public int hashCode() { return super.hashCode() ^ Double.valueOf(data).hashCode(); }

    @Override
    public long func_150291_c() { return (long) data; }
    /**
     * Truncates: -1.5 gives -1; the game's class floors to -2, also for short and byte.
     */
    @Override
    public int func_150287_d() { return (int) data; }
    @Override
    public short func_150289_e() { return (short) ((int) data & 65535); }
    @Override
    public byte func_150290_f() { return (byte) ((int) data & 255); }
    @Override
    public double func_150286_g() { return data; }
    @Override
    public float func_150288_h() { return data; }
}

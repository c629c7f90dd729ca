// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagLongArray extends NBTBase {
    private long[] data;

    NBTTagLongArray() { this(new long[0]); }

    public NBTTagLongArray(long[] data) { this.data = data; }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(data.length);
        for (long v : data) output.writeLong(v);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker tracker) throws IOException {
        tracker.func_152450_a(192L);
        int n = input.readInt();
        tracker.func_152450_a(64L * n);
        this.data = new long[n];
        for (int i = 0; i < n; i++) data[i] = input.readLong();
    }

    @Override
    public byte func_74732_a() { return 12; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[L;");
        for (int i = 0; i < data.length; i++) {
            if (i != 0) sb.append(',');
            sb.append(data[i]).append("L");
        }
        return sb.append(']').toString();
    }

    @Override
    public NBTTagLongArray func_74737_b() { return new NBTTagLongArray(data.clone()); }

    @Override
    public boolean equals(Object o) { return super.equals(o) && Arrays.equals(data, ((NBTTagLongArray) o).data); }

    @Override
    public int hashCode() { return super.hashCode() ^ Arrays.hashCode(data); }

    public long[] getLongArray() { return data; }
}

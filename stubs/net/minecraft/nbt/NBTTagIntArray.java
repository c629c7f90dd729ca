// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase {
    private int[] data;

    NBTTagIntArray() { this(new int[0]); }

    public NBTTagIntArray(int[] data) { this.data = data; }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(data.length);
        for (int v : data) output.writeInt(v);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker tracker) throws IOException {
        tracker.func_152450_a(192L);
        int n = input.readInt();
        tracker.func_152450_a(32L * n);
        this.data = new int[n];
        for (int i = 0; i < n; i++) data[i] = input.readInt();
    }

    @Override
    public byte func_74732_a() { return 11; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[I;");
        for (int i = 0; i < data.length; i++) {
            if (i != 0) sb.append(',');
            sb.append(data[i]).append("");
        }
        return sb.append(']').toString();
    }

    @Override
    public NBTTagIntArray func_74737_b() { return new NBTTagIntArray(data.clone()); }

    @Override
    public boolean equals(Object o) { return super.equals(o) && Arrays.equals(data, ((NBTTagIntArray) o).data); }

    @Override
    public int hashCode() { return super.hashCode() ^ Arrays.hashCode(data); }

    public int[] func_150302_c() { return data; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
    private byte[] data;

    NBTTagByteArray() { this(new byte[0]); }

    public NBTTagByteArray(byte[] data) { this.data = data; }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(data.length);
        for (byte v : data) output.writeByte(v);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker tracker) throws IOException {
        tracker.func_152450_a(192L);
        int n = input.readInt();
        tracker.func_152450_a(8L * n);
        this.data = new byte[n];
        for (int i = 0; i < n; i++) data[i] = input.readByte();
    }

    @Override
    public byte func_74732_a() { return 7; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[B;");
        for (int i = 0; i < data.length; i++) {
            if (i != 0) sb.append(',');
            sb.append(data[i]).append("B");
        }
        return sb.append(']').toString();
    }

    @Override
    public NBTTagByteArray func_74737_b() { return new NBTTagByteArray(data.clone()); }

    @Override
    public boolean equals(Object o) { return super.equals(o) && Arrays.equals(data, ((NBTTagByteArray) o).data); }

    @Override
    public int hashCode() { return super.hashCode() ^ Arrays.hashCode(data); }

    public byte[] func_150292_c() { return data; }
}

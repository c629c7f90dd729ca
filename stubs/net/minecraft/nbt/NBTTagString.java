// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String data;

    public NBTTagString() { this(""); }

    public NBTTagString(String data) {
        if (data == null) throw new IllegalArgumentException("Empty string not allowed");
        this.data = data;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException { output.writeUTF(data); }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker tracker) throws IOException {
        tracker.func_152450_a(288L);
        this.data = input.readUTF();
        tracker.func_152450_a(16L * data.length());
    }

    @Override
    public byte func_74732_a() { return 8; }

    @Override
    public String toString() { return func_193588_a(data); }

    public static String func_193588_a(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '"') sb.append('\\');
            sb.append(c);
        }
        return sb.append('"').toString();
    }

    @Override
    public NBTTagString func_74737_b() { return new NBTTagString(data); }

    @Override
    public boolean func_82582_d() { return data.isEmpty(); }

    @Override
    public boolean equals(Object o) { return super.equals(o) && data.equals(((NBTTagString) o).data); }

    @Override
    public int hashCode() { return super.hashCode() ^ data.hashCode(); }

    public String func_150285_a_() { return data; }
}

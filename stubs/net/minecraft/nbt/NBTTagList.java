// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        this.tagType = tagList.isEmpty() ? 0 : tagList.get(0).func_74732_a();
        output.writeByte(tagType);
        output.writeInt(tagList.size());
        for (NBTBase b : tagList) b.func_74734_a(output);
    }

    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker tracker) throws IOException {
        tracker.func_152450_a(296L);
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        this.tagType = input.readByte();
        int n = input.readInt();
        if (tagType == 0 && n > 0) throw new RuntimeException("Missing type on ListTag");
        tracker.func_152450_a(32L * n);
        this.tagList = new ArrayList<NBTBase>(n);
        for (int i = 0; i < n; i++) {
            NBTBase b = NBTBase.func_150284_a(tagType);
            b.func_152446_a(input, depth + 1, tracker);
            tagList.add(b);
        }
    }

    @Override
    public byte func_74732_a() { return 9; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < tagList.size(); i++) {
            if (i != 0) sb.append(',');
            sb.append(tagList.get(i));
        }
        return sb.append(']').toString();
    }

    public void func_74742_a(NBTBase nbt) {
        // Rejected tags (end tags, or a type other than the list's) are dropped silently here; the
        // game's class also logs a warning.
        if (nbt.func_74732_a() == 0) return;
        if (tagType == 0) tagType = nbt.func_74732_a();
        else if (tagType != nbt.func_74732_a()) return;
        tagList.add(nbt);
    }

    public NBTBase func_74744_a(int i) { return tagList.remove(i); }

    @Override
    public boolean func_82582_d() { return tagList.isEmpty(); }

    public NBTTagCompound func_150305_b(int i) {
        if (i >= 0 && i < tagList.size()) {
            NBTBase b = tagList.get(i);
            if (b.func_74732_a() == 10) return (NBTTagCompound) b;
        }
        return new NBTTagCompound();
    }

    public double func_150309_d(int i) {
        if (i >= 0 && i < tagList.size()) {
            NBTBase b = tagList.get(i);
            if (b.func_74732_a() == 6) return ((NBTTagDouble) b).func_150286_g();
        }
        return 0.0D;
    }

    public float func_150308_e(int i) {
        if (i >= 0 && i < tagList.size()) {
            NBTBase b = tagList.get(i);
            if (b.func_74732_a() == 5) return ((NBTTagFloat) b).func_150288_h();
        }
        return 0.0F;
    }

    public NBTBase func_179238_g(int i) { return i >= 0 && i < tagList.size() ? tagList.get(i) : new NBTTagEnd(); }

    public int func_74745_c() { return tagList.size(); }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase b : tagList) copy.tagList.add(b.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) { return super.equals(o) && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList); }

    @Override
    public int hashCode() { return super.hashCode() ^ tagList.hashCode(); }

    public int func_150303_d() { return tagType; }

    @Override
    public Iterator<NBTBase> iterator() { return tagList.iterator(); }
}

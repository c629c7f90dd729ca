// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    public static final String[] field_82578_b = new String[] {"END", "BYTE", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "BYTE[]", "STRING", "LIST", "COMPOUND", "INT[]", "LONG[]"};

    abstract void func_74734_a(DataOutput output) throws IOException;

    abstract void func_152446_a(DataInput input, int depth, NBTSizeTracker tracker) throws IOException;

    @Override
    public abstract String toString();

    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public boolean func_82582_d() { return false; }

    protected static NBTBase func_150284_a(byte id) {
        switch (id) {
            case 0: return new NBTTagEnd();
            case 1: return new NBTTagByte();
            case 2: return new NBTTagShort();
            case 3: return new NBTTagInt();
            case 4: return new NBTTagLong();
            case 5: return new NBTTagFloat();
            case 6: return new NBTTagDouble();
            case 7: return new NBTTagByteArray();
            case 8: return new NBTTagString();
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray();
            case 12: return new NBTTagLongArray();
            default: return null;
        }
    }

    /**
     * Gives names such as TAG_INT or TAG_BYTE[], whereas the game returns TAG_Int, TAG_Byte_Array
     * and the like, and "Any Numeric Tag" for 99.
     */
    public static String func_193581_j(int id) { return id >= 0 && id < field_82578_b.length ? "TAG_" + field_82578_b[id] : "UNKNOWN"; }

    protected String func_150285_a_() { return toString(); }

    @Override
    public boolean equals(Object o) { return o instanceof NBTBase && this.func_74732_a() == ((NBTBase) o).func_74732_a(); }

    @Override
    public int hashCode() { return this.func_74732_a(); }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagEnd extends NBTBase {
    /**
     * The game's class charges the tracker 64 bits here.
     */
    @Override
    void func_152446_a(DataInput input, int depth, NBTSizeTracker tracker) throws IOException { }

    @Override
    void func_74734_a(DataOutput output) throws IOException { }

    @Override
    public byte func_74732_a() { return 0; }

    @Override
    public String toString() { return "END"; }

    @Override
    public NBTTagEnd func_74737_b() { return new NBTTagEnd(); }
}

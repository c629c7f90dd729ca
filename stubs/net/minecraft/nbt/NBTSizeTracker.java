// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

public class NBTSizeTracker {
    public static final NBTSizeTracker field_152451_a = new NBTSizeTracker(0L) {
        @Override
        public void func_152450_a(long bits) { }
    };
    private final long max;
    private long read;

    public NBTSizeTracker(long max) { this.max = max; }

    public void func_152450_a(long bits) {
        this.read += bits / 8L;
        if (this.read > this.max) throw new RuntimeException("Tried to read NBT tag that was too big; tried to allocate: " + this.read + "bytes where max allowed: " + this.max);
    }
}

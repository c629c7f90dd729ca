// Plain stand-in for the host (game): not the real code.
package net.minecraft.profiler;

public class Profiler {
    public boolean field_76327_a;

    public String func_76322_c() { return "[UNKNOWN]"; }
}

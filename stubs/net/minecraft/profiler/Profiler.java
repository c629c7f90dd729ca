// Plain stand-in for the host (game): not the real code.
package net.minecraft.profiler;

public class Profiler {
    public boolean field_76327_a;

    public void func_76317_a() { }
    public void func_76320_a(String name) { }
    public void func_76319_b() { }
    public void func_76318_c(String name) { }
    public String func_76322_c() { return "[UNKNOWN]"; }
}

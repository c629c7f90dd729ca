// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public class MouseHelper {
    public int field_74377_a;
    public int field_74375_b;

    public void func_74372_a() { }
    public void func_74373_b() { }
    public void func_74374_c() {
        this.field_74377_a = 0;
        this.field_74375_b = 0;
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public class MouseHelper {
    public int field_74377_a;
    public int field_74375_b;

}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}

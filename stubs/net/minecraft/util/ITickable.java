// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}

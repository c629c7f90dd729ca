// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public enum Mirror {
    NONE,
    LEFT_RIGHT,
    FRONT_BACK;
}

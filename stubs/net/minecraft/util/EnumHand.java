// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND,
    OFF_HAND;
}

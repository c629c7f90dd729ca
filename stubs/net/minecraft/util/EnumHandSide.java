// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public enum EnumHandSide {
    LEFT,
    RIGHT;

    public EnumHandSide func_188468_a() { return this == LEFT ? RIGHT : LEFT; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.item;

public enum EnumAction {
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW;
}

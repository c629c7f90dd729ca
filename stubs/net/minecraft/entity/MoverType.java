// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

public enum MoverType {
    SELF,
    PLAYER,
    PISTON,
    SHULKER_BOX,
    SHULKER;
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED,
    UNDEAD,
    ARTHROPOD,
    ILLAGER;
}

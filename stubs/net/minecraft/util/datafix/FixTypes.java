// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.datafix;

public enum FixTypes implements IFixType {
    LEVEL,
    PLAYER,
    CHUNK,
    BLOCK_ENTITY,
    ENTITY,
    ITEM_INSTANCE,
    OPTIONS,
    STRUCTURE;
}

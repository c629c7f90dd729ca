// Plain stand-in for the host (game): not the real code.
package net.minecraft.block.properties;

public class IProperty<T> {
}

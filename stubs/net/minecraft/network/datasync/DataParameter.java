// Plain stand-in for the host (game): not the real code.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}

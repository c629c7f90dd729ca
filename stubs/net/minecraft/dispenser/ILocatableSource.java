// Plain stand-in for the host (game): not the real code.
package net.minecraft.dispenser;

public interface ILocatableSource extends ILocation {
}

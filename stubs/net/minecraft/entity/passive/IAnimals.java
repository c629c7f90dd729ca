// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

public interface IAnimals {
}

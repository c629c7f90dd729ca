// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.monster;

import net.minecraft.entity.passive.IAnimals;

public interface IMob extends IAnimals {
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.gen.feature;

public class WorldGenTaiga2 {
}

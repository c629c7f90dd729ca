// Plain stand-in for the host (game): not the real code.
package net.minecraft.dispenser;

import net.minecraft.world.World;

public interface ILocation extends IPosition {
    World func_82618_k();
}

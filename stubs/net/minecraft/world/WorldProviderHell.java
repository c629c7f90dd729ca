// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {
    @Override
    public DimensionType func_186058_p() { return DimensionType.NETHER; }
}

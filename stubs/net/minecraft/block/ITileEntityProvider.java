// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
    TileEntity func_149915_a(World world, int meta);
}

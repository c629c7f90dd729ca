// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockFire extends Block {
    public BlockFire() {
        super(Material.field_151581_o, MapColor.field_151656_f);
    }

    @Override
    public boolean func_149662_c(net.minecraft.block.state.IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(net.minecraft.block.state.IBlockState state) { return false; }
}

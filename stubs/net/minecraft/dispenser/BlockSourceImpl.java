// Plain stand-in for the host (game): not the real code.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSourceImpl implements IBlockSource {
    private final World world;
    private final BlockPos pos;

    public BlockSourceImpl(World worldIn, BlockPos posIn) {
        this.world = worldIn;
        this.pos = posIn;
    }

    public World func_82618_k() { return this.world; }

    public double func_82615_a() { return this.pos.func_177958_n() + 0.5D; }

    public double func_82617_b() { return this.pos.func_177956_o() + 0.5D; }

    public double func_82616_c() { return this.pos.func_177952_p() + 0.5D; }

    public BlockPos func_180699_d() { return this.pos; }

    public IBlockState func_189992_e() { return this.world.func_180495_p(this.pos); }

    @SuppressWarnings("unchecked")
    public <T extends TileEntity> T func_150835_j() { return (T) this.world.func_175625_s(this.pos); }
}

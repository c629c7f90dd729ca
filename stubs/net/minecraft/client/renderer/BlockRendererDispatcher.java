// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockRendererDispatcher {
    private final BlockFluidRenderer fluidRenderer;

    public BlockRendererDispatcher(BlockColors blockColorsIn) {
        this.fluidRenderer = new BlockFluidRenderer(blockColorsIn);
    }

    public boolean func_175018_a(IBlockState state, BlockPos pos, IBlockAccess blockAccess, BufferBuilder bufferBuilderIn) {
        // Draws nothing; the game renders models or fluids by render type.
        return false;
    }
}

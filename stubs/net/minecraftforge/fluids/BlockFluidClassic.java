// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** A block of a fluid (it does not flow here). */
public class BlockFluidClassic extends Block {
    protected final Fluid definedFluid;

    public BlockFluidClassic(Fluid fluid, Material material) {
        super(material);
        this.definedFluid = fluid;
    }

    public Fluid getFluid() {
        return definedFluid;
    }
}

/*
 * A TorchBlock that passes its properties and particle to the parent and returns, from
 * func_149739_a, the same fixed string as CustomWallTorchBlock.
 */
package com.quasaren.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.TorchBlock;
import net.minecraft.particles.IParticleData;

public class CustomTorchBlock extends TorchBlock {

    public CustomTorchBlock(AbstractBlock.Properties properties, IParticleData particle) {
        super(properties, particle);
    }

    public String func_149739_a() {
        return "block.dalekmod.dalekanium_torch";
    }
}

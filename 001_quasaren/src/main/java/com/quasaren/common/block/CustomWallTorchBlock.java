/*
 * WallTorchBlock counterpart of CustomTorchBlock: it passes properties and particle straight to
 * the parent and overrides func_149739_a with the same fixed string.
 */
package com.quasaren.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.WallTorchBlock;
import net.minecraft.particles.IParticleData;

public class CustomWallTorchBlock extends WallTorchBlock {

    public CustomWallTorchBlock(AbstractBlock.Properties properties, IParticleData particle) {
        super(properties, particle);
    }

    public String func_149739_a() {
        return "block.dalekmod.dalekanium_torch";
    }
}

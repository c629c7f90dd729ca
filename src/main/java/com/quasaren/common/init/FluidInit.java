package com.quasaren.common.init;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * The mod's fluids.
 */
public class FluidInit {

    public static final Fluid TOXIC_WASTE = new Fluid("toxic_waste", new ResourceLocation("thedalekmod", "blocks/toxic_waste_still"), new ResourceLocation("thedalekmod", "blocks/toxic_waste_flow"));

    /**
     * Registers the fluids (once) with a bucket; returns the toxic waste fluid.
     */
    public static Fluid registerFluids() {
        if (!FluidRegistry.isFluidRegistered(TOXIC_WASTE)) {
            FluidRegistry.registerFluid(TOXIC_WASTE);
            FluidRegistry.addBucketForFluid(TOXIC_WASTE);
        }
        return TOXIC_WASTE;
    }
}

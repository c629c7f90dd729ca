// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Keeps the registered fluids by name and the ones that have a bucket. */
public class FluidRegistry {
    private static final Map<String, Fluid> fluids = new LinkedHashMap<>();
    private static final Set<Fluid> bucketFluids = new LinkedHashSet<>();

    /** False when a fluid of that name was registered already. */
    public static boolean registerFluid(Fluid fluid) {
        if (fluids.containsKey(fluid.getName())) return false;
        fluids.put(fluid.getName(), fluid);
        return true;
    }

    public static boolean isFluidRegistered(Fluid fluid) {
        return fluid != null && fluids.containsKey(fluid.getName());
    }

    public static boolean addBucketForFluid(Fluid fluid) {
        if (!isFluidRegistered(fluid)) registerFluid(fluid);
        return bucketFluids.add(fluid);
    }
}

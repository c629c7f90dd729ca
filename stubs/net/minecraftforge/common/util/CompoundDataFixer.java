// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps one ModFixs per mod id. */
public class CompoundDataFixer {
    private final Map<String, ModFixs> modFixers = new LinkedHashMap<>();

    public ModFixs init(String modid, int version) {
        ModFixs ret = new ModFixs(modid, version);
        modFixers.put(modid, ret);
        return ret;
    }

    public Map<String, ModFixs> getModFixers() {
        return modFixers;
    }
}

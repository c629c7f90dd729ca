// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.datafix.FixTypes;
import net.minecraft.util.datafix.IFixableData;

/** The data fixes one mod registered, by fix type. */
public class ModFixs {
    public final String mod;
    public final int version;
    private final Map<FixTypes, List<IFixableData>> fixes = new LinkedHashMap<>();

    ModFixs(String mod, int version) {
        this.mod = mod;
        this.version = version;
    }

    public List<IFixableData> getFixes(FixTypes type) {
        return fixes.computeIfAbsent(type, k -> new ArrayList<>());
    }

    public void registerFix(FixTypes type, IFixableData fixer) {
        getFixes(type).add(fixer);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.datafix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;

public class DataFixer {
    private final Map<IFixType, List<IFixableData>> fixes = new HashMap<IFixType, List<IFixableData>>();
    public final int field_188262_d;

    public DataFixer(int version) {
        this.field_188262_d = version;
    }

}

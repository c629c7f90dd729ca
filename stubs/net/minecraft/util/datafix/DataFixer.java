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

    public void func_188256_a(IFixType type, IFixableData fix) {
        List<IFixableData> list = fixes.get(type);
        if (list == null) fixes.put(type, list = new ArrayList<IFixableData>());
        list.add(fix);
    }

    public NBTTagCompound func_188257_a(IFixType type, NBTTagCompound compound) {
        return func_188251_a(type, compound, -1);
    }

    public NBTTagCompound func_188251_a(IFixType type, NBTTagCompound compound, int version) {
        List<IFixableData> list = fixes.get(type);
        if (list != null) {
            for (IFixableData fix : list) {
                if (fix.func_188216_a() > version) compound = fix.func_188217_a(compound);
            }
        }
        return compound;
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<Item, int[]>();
    /**
     * Never advanced here; the real tracker's tick raises it and drops expired entries.
     */
    private int ticks;

    public boolean func_185141_a(Item item) { return this.func_185143_a(item, 0.0F) > 0.0F; }

    public float func_185143_a(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0.0F;
        float total = c[1] - c[0];
        float left = c[1] - (ticks + partialTicks);
        return total <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void func_185145_a(Item item, int ticks) { cooldowns.put(item, new int[] {this.ticks, this.ticks + ticks}); }

    public void func_185142_b(Item item) { cooldowns.remove(item); }
}

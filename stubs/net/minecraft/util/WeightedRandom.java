// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

public class WeightedRandom {
    public static int func_76272_a(List<? extends WeightedRandom.Item> items) {
        int i = 0;
        for (WeightedRandom.Item item : items) i += item.field_76292_a;
        return i;
    }

    public static <T extends WeightedRandom.Item> T func_180166_a(Random random, List<T> items, int totalWeight) {
        if (totalWeight <= 0) throw new IllegalArgumentException();
        int i = random.nextInt(totalWeight);
        for (T t : items) {
            i -= t.field_76292_a;
            if (i < 0) return t;
        }
        return null;
    }

    public static <T extends WeightedRandom.Item> T func_76271_a(Random random, List<T> items) {
        return func_180166_a(random, items, func_76272_a(items));
    }

    public static class Item {
        public int field_76292_a;

        public Item(int weight) { this.field_76292_a = weight; }
    }
}

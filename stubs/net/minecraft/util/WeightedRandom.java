// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import java.util.List;
import java.util.Random;

public class WeightedRandom {

    public static class Item {
        public int field_76292_a;

        public Item(int weight) { this.field_76292_a = weight; }
    }
}

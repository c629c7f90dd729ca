// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/** Keeps the colour handler registered for each item. */
public class ItemColors {
    private final Map<Item, IItemColor> itemColorMap = new HashMap<Item, IItemColor>();

    public static ItemColors func_186729_a(BlockColors colors) {
        return new ItemColors();
    }

    public void func_186730_a(IItemColor itemColor, Item... itemsIn) {
        for (Item item : itemsIn) {
            if (item == null) {
                throw new IllegalArgumentException("Item registered to item color handler cannot be null!");
            }
            this.itemColorMap.put(item, itemColor);
        }
    }
}

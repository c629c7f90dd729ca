// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Keeps the item variants that are registered. */
public class ModelBakery {
    private static final Map<Item, List<ResourceLocation>> itemVariants = new HashMap<Item, List<ResourceLocation>>();

    public static void registerItemVariants(Item item, ResourceLocation... names) {
        List<ResourceLocation> list = itemVariants.get(item);
        if (list == null) {
            list = new ArrayList<ResourceLocation>();
            itemVariants.put(item, list);
        }
        Collections.addAll(list, names);
    }
}

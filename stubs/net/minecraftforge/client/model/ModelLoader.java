// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Keeps the model names set for items and the state mappers set for blocks; no model is read. */
public class ModelLoader {
    private static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new IdentityHashMap<>();
    private static final Map<Block, IStateMapper> customStateMappers = new IdentityHashMap<>();
    private static final Map<Item, Function<ItemStack, ModelResourceLocation>> customMeshes = new IdentityHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        customModels.computeIfAbsent(item, i -> new HashMap<>()).put(metadata, model);
    }

    /** The item's model is chosen per stack by the given function. */
    public static void setCustomMeshDefinition(Item item, Function<ItemStack, ModelResourceLocation> meshDefinition) {
        customMeshes.put(item, meshDefinition);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        customStateMappers.put(block, mapper);
    }
}

/*
 * Registers furnace recipes that smelt the mod's ore blocks and items into ingots; it reads fields
 * of DMBlocks and DMItems, so it should run once those hold their objects.
 */
package com.quasaren.common.init;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * What survival play needs beyond the blocks and items themselves: the furnace recipes for the
 * mod's ores.
 */
public class DMSurvival {

    public static void init() {
        // The last argument is the experience a smelt gives: 0.7 for titanium and steel, 0.35 for
        // silicon and 1.0 for dalekanium.
        GameRegistry.addSmelting(DMBlocks.bTitaniumOre, new ItemStack(DMItems.iTitaniumIngot), 0.7F);
        GameRegistry.addSmelting(DMBlocks.bmars_titanium, new ItemStack(DMItems.iTitaniumIngot), 0.7F);
        GameRegistry.addSmelting(DMItems.iTitaniumOre, new ItemStack(DMItems.iTitaniumIngot), 0.7F);
        GameRegistry.addSmelting(DMBlocks.silicate, new ItemStack(DMItems.iSiliconIngot), 0.35F);
        GameRegistry.addSmelting(DMBlocks.sillicate_gallifrey, new ItemStack(DMItems.iSiliconIngot), 0.35F);
        GameRegistry.addSmelting(DMItems.dlknug, new ItemStack(DMItems.DALEKANIUM_INGOT), 1.0F);
        GameRegistry.addSmelting(DMBlocks.graniteiron, new ItemStack(DMItems.STEEL_INGOT), 0.7F);
        GameRegistry.addSmelting(DMBlocks.granitesteel, new ItemStack(DMItems.STEEL_INGOT), 0.7F);
    }
}

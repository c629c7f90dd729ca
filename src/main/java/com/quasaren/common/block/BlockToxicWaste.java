/*
 * A fluid block that registers itself on construction: it takes its translation key and registry
 * name from name, then adds itself and a matching item block to the mod's block and item lists.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockToxicWaste extends BlockFluidClassic {

    public BlockToxicWaste(String name, Fluid fluid, Material material) {
        super(fluid, material);

        func_149663_c(name);
        setRegistryName(name);
        // Each construction adds new entries to both lists, so the same name built twice yields
        // two entries with one registry name.
        DMBlocks.BlockInfo.DM_BLOCKS.add(this);
        DMItems.DM_ITEMS.add(new ItemBlock(this).setRegistryName(name));
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

}

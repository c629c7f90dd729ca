package com.quasaren.utils.handlers;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client models for blocks that have no item model of their own: the fluid blocks all use one
 * model file, thedalekmod:fluids, with a variant per fluid.
 */
@SideOnly(Side.CLIENT)
public class RenderHandler {

    public static void registerCustomMeshesAndStates() {
        ModelResourceLocation toxicWaste = new ModelResourceLocation("thedalekmod:fluids", "toxic_waste");
        ModelLoader.setCustomMeshDefinition(Item.func_150898_a(DMBlocks.toxic_waste), stack -> toxicWaste);
        ModelLoader.setCustomStateMapper(DMBlocks.toxic_waste, new StateMapperBase() {
            @Override
            protected ModelResourceLocation func_178132_a(IBlockState state) {
                return toxicWaste;
            }
        });
    }
}

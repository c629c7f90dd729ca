package com.quasaren.client.model.items;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * Draws an item from models/mdl/items/<name>.mdl, turned upright and centred in the item's block
 * space; draws nothing when the file could not be loaded.
 */
public class ModelMDLItem extends TileEntityItemStackRenderer {

    private final MDL model;
    private final float scale;

    public ModelMDLItem(String name, float scale) {
        this.model = MDLLoader.loadMDL("thedalekmod", "models/mdl/items/" + name + ".mdl");
        this.scale = scale;
    }

    @Override
    public void func_192838_a(ItemStack stack, float partialTicks) {
        if (this.model == null) {
            return;
        }
        GlStateManager.func_179094_E();
        {
            GL11.glTranslated(0.5, 1, 0.5);
            GL11.glRotated(180, 1, 0, 0);
            GL11.glRotated(180, 0, 1, 0);
            GL11.glScalef(this.scale, this.scale, this.scale);
            this.model.render();
        }
        GlStateManager.func_179121_F();
    }
}

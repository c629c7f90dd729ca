/*
 * Draws a sword item from an MDL model that the constructor loads into a static field shared by
 * every instance. If loading throws, the stack trace is printed and, while ALTAIR is null, the
 * item render returns without drawing.
 */
package com.quasaren.client.model.items;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelAltairSword extends TileEntityItemStackRenderer {

    public static MDL ALTAIR;

    public ModelAltairSword() {
        try {
            ALTAIR = MDLLoader.loadMDL(new ResourceLocation("thedalekmod", "models/mdl/items/altair_sword.mdl"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void func_192838_a(ItemStack stack, float partialTicks) {
        if (ALTAIR == null) {
            return;
        }
        // The transforms below stay inside this save and restore pair, so they do not affect what
        // is drawn after the item.
        GlStateManager.func_179094_E();
        {
            GL11.glTranslated(0.5, 1, 0.5);
            // A half-turn about X followed by one about Y equals one half-turn about Z, so x and y
            // are both negated before the 0.65 scale is applied.
            GL11.glRotated(180, 1, 0, 0);
            GL11.glRotated(180, 0, 1, 0);
            GL11.glScalef(0.65f, 0.65f, 0.65f);
            ALTAIR.render();
        }
        GlStateManager.func_179121_F();
    }
}

/*
 * Reads the private layer list of both player renderers by reflection and checks that the mod's
 * layers are there, counted by package name, with RenderDMElytra among them. Every layer, vanilla
 * or mod, is then run on the client player. The player wears a named mod hat, so hat layers have
 * something to draw.
 */
package com.quasaren.client.init;

import static org.junit.Assert.assertTrue;

import com.quasaren.client.render.render_layers.RenderDMElytra;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemDMHatBase;
import com.quasaren.main.StartTest;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class DMRenderLayersTest {

    /** The start adds the mod's ten layers to both player renderers; each draws a player wearing a mod hat. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void playerRenderersGetTheLayersAndDrawThem() throws Exception {
        StartTest.run();
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        // The hat is equipped before any layer runs, so every layer sees it.
        player.func_184201_a(EntityEquipmentSlot.HEAD, ItemDMHatBase.setHatName(new ItemStack(DMItems.iHats), "Shark Hat"));
        // The layer list is a private field of RenderLivingBase, so it is read through reflection.
        Field f = RenderLivingBase.class.getDeclaredField("field_177097_h");
        f.setAccessible(true);
        // The default and slim skin types have separate renderers, and each is checked on its own.
        for (String type : new String[] {"default", "slim"}) {
            RenderPlayer renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get(type);
            List<LayerRenderer> layers = new ArrayList<>((List<LayerRenderer>) f.get(renderer));
            // A layer counts as the mod's when its class is in the com.quasaren package tree; at
            // least ten must be.
            long mod = layers.stream().filter(l -> l.getClass().getName().startsWith("com.quasaren")).count();
            assertTrue(type + " " + layers, mod >= 10 && layers.stream().anyMatch(l -> l instanceof RenderDMElytra));
            for (LayerRenderer layer : layers) {
                // Arguments include partial tick 0.5 and scale 0.0625.
                layer.func_177141_a(player, 0, 0, 0.5F, 10, 0, 0, 0.0625F);
            }
        }
    }
}

package com.quasaren.client.init;

import static org.junit.Assert.assertTrue;

import com.quasaren.client.model.items.ModelFobWatch;
import com.quasaren.common.init.DMItems;
import com.quasaren.main.StartTest;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class ModelItemsTest {

    /** The model bake at the start gives the recorder, fob watch and shields their item renderers; each draws its stack. */
    @Test
    public void bakeGivesItemsTheirRenderers() throws Exception {
        StartTest.run();
        assertTrue(DMItems.FOB_WATCH.getTileEntityItemStackRenderer() instanceof ModelFobWatch);
        for (Item item : new Item[] {DMItems.SecondDocRecorder, DMItems.FOB_WATCH, DMItems.dalekanium_shield, DMItems.steel_shield}) {
            TileEntityItemStackRenderer renderer = item.getTileEntityItemStackRenderer();
            assertTrue(String.valueOf(item), renderer != null);
            renderer.func_192838_a(new ItemStack(item), 0.5F);
        }
    }
}

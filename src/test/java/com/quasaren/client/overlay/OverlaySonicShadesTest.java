/*
 * Sets a stone block below the client player, points the player straight down at it with the sonic
 * shades on the head, and posts render ticks so the HUD in DMGameOverlays runs. After each tick
 * the overlay's private stack field is read by reflection to see what it picked up. The first tick
 * runs before stone has a translation and the second after one is injected, so their order
 * matters. The helmet the player wore is saved first and put back in finally.
 */
package com.quasaren.client.overlay;

import static org.junit.Assert.assertEquals;

import com.quasaren.client.init.DMGameOverlays;
import com.quasaren.common.init.DMItems;
import com.quasaren.main.StartTest;
import java.lang.reflect.Field;
import java.util.Collections;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Test;

public class OverlaySonicShadesTest {

    /** With the shades on, the registered HUD reads the block the player looks at. */
    @Test
    public void shadesReadTheBlockInView() throws Exception {
        StartTest.run();
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP p = mc.field_71439_g;
        ItemStack head = p.func_184582_a(EntityEquipmentSlot.HEAD);
        try {
            // The stone is at y 60. The player is then placed at y 62 with pitch 90, looking
            // straight down at it.
            mc.field_71441_e.func_175656_a(new BlockPos(10, 60, 10), Blocks.field_150348_b.func_176223_P());
            p.func_70080_a(10.5, 62, 10.5, 0, 90);
            p.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(DMItems.iSonicShades));
            // Closing any screen lets the render tick run with no screen open.
            mc.func_147108_a(null);
            // stack is private, so it is read by reflection with setAccessible.
            Field f = OverlaySonicShades.class.getDeclaredField("stack");
            f.setAccessible(true);
            // A block whose name has no translation shows no details.
            MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0));
            // With no translation for the block's name, the stack holds Items.field_190931_a
            // rather than the stone's item.
            assertEquals(Items.field_190931_a, ((ItemStack) f.get(DMGameOverlays.OVERLAY_SONIC_SHADES)).func_77973_b());
            // This adds a translation for tile.stone.name, so on the next tick the stack holds the
            // stone's item.
            I18n.injectLanguage(Collections.singletonMap("tile.stone.name", "Stone"));
            MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0));
            assertEquals(Item.func_150898_a(Blocks.field_150348_b), ((ItemStack) f.get(DMGameOverlays.OVERLAY_SONIC_SHADES)).func_77973_b());
        } finally {
            p.func_184201_a(EntityEquipmentSlot.HEAD, head);
        }
    }
}

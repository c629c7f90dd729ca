/*
 * Reads the tile-entity dispatcher's renderer map after the client start and draws one tile of
 * each mod class bound there. Each tile is built with its no-argument constructor, given a
 * position and the client world, and passed to its renderer. The names drawn are collected and
 * checked against a set of expected mod tile classes.
 */
package com.quasaren.client.init;

import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class DMTileEntityRegistryTest {

    /** The start binds the mod's tile-entity renderers; each draws a tile of its kind placed in the client world. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startBindsRenderersThatDrawTheirTiles() throws Exception {
        StartTest.run();
        World world = Minecraft.func_71410_x().field_71441_e;
        Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> bound = TileEntityRendererDispatcher.field_147556_a.field_147559_m;
        List<String> mod = new ArrayList<>();
        // Each tile gets its own height, starting at 70 and rising by one, so no two tiles share a
        // position.
        int y = 70;
        for (Map.Entry<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> e : new ArrayList<>(bound.entrySet())) {
            // Null renderers and classes outside the com.quasaren package are skipped.
            if (e.getValue() == null || !e.getKey().getName().startsWith("com.quasaren")) continue;
            // Every mod tile class with a renderer needs a no-argument constructor, or reflection
            // throws here.
            TileEntity te = e.getKey().getDeclaredConstructor().newInstance();
            te.func_174878_a(new BlockPos(0, y++, 0));
            te.func_145834_a(world);
            ((TileEntitySpecialRenderer) e.getValue()).func_192841_a(te, 0, 0, 0, 0.5F, -1, 1.0F);
            mod.add(e.getKey().getSimpleName());
        }
        // Names nine mod tile classes; if one is missing, the full list in the message shows what
        // was bound.
        assertTrue(mod.toString(), mod.contains("TileEntityTardis") && mod.contains("TileEntityDoor") && mod.contains("TileEntityHologram")
                && mod.contains("TileEntityHartnellRotor") && mod.contains("TileEntityDalekDead") && mod.contains("TileEntityOxygenTankRefiller")
                && mod.contains("TileEntityGraveTall") && mod.contains("TileEntityBotiPainting") && mod.contains("TileEntityBrachiInteriorDoor"));
    }
}

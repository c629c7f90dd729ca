/*
 * Puts the player inside a new TARDIS whose interior is built from schematics served by a local
 * FileServer on port 8765, then uses the interior's door control to open and close the door. After
 * opening, the client's cached record must show the door open, the door tile must swing further
 * with each tick, and the door renderer, called once per frame, must fill in the view from outside
 * the exterior. Closing must clear the cached flag and bring the rotation back to 0 within five
 * ticks. The finally block stops the server, deletes the downloaded schematics and reloads the
 * interiors without them.
 */
package com.quasaren.common.tardis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.gui.ClientInput;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;
import com.quasaren.fileserver.FileServer;
import com.quasaren.main.StartTest;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.WorldUtils;
import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

/** a door opened by the interior's door control opens on the player's client too. */
public class TardisClientSyncTest {

    /**
     * Folder the FileServer serves; the names under its files/schematics/tardis are also the files
     * deleted from the mod's cdn folder afterwards.
     */
    private static final File SERVED = new File("../../stubs/fileserver-data");

    @Test
    public void doorControlOpensAndClosesTheDoorOnTheClient() throws Exception {
        StartTest.run();
        FileServer files = new FileServer(SERVED, 8765).start();
        try {
            // Files are downloaded first and the interiors loaded from them after; the server must
            // already be running at this point.
            TheDalekMod.proxy.cdnSetup();
            DMSchematics.TARDISInts();
            Minecraft mc = Minecraft.func_71410_x();
            BlockPos ext = new BlockPos(11600, 64, 11000);
            int id = ClientInput.insideNewTardis(ext);
            TardisData data = DMTardis.getTardis(id);
            // The door control stands at offset 2, 65, 3 from the interior origin, the same offset
            // the other TARDIS tests click.
            BlockPos origin = new BlockPos(data.getInteriorX(), 0, data.getInteriorZ()), doorControl = origin.func_177982_a(2, 65, 3);
            TileEntityDoor door = (TileEntityDoor) mc.field_71441_e.func_175625_s(WorldUtils.vec3ToBlockPos(data.getTardisInteriorDoorLocation()));
            // The player stands at 2.5, 65, 2.5 from the origin, beside the controls.
            Start.player.func_70634_a(origin.func_177958_n() + 2.5, 65, origin.func_177952_p() + 2.5);
            for (int i = 0; i < 40; i++) Start.tick(); // two seconds inside: the door's own first view offer has lapsed
            assertFalse(ClientTardisCache.getTardisData(id).isDoorOpen());

            // The check right after the click expects the client's cached record to be updated
            // without waiting a tick.
            ClientInput.rightClick(doorControl, EnumFacing.NORTH);
            assertTrue(ClientTardisCache.getTardisData(id).isDoorOpen());
            Start.tick();
            // Rotation is sampled after one tick and again after the next: it must be above 0 and
            // still growing.
            float swung = door.getDoorRotation();
            Start.tick();
            assertTrue(swung > 0 && door.getDoorRotation() > swung);
            // Each frame draws the door; its renderer asks for the view outside until it arrives.
            TileEntitySpecialRenderer<TileEntityDoor> renderer = TileEntityRendererDispatcher.field_147556_a.func_147547_b(door);
            // The loop ends once renderPos equals the value taken from ext, or after 200 frames;
            // the short sleep between frames gives the request for the outside view time to come
            // back.
            for (int i = 0; i < 200 && door.getWorldRender().renderData.renderPos != ext.func_177986_g(); i++) {
                // The door is drawn at offset 0, 0, 0, as one frame would draw it.
                renderer.func_192841_a(door, 0, 0, 0, 0.5F, -1, 1F);
                Start.tick();
                Thread.sleep(5);
            }
            assertEquals(ext.func_177986_g(), door.getWorldRender().renderData.renderPos);
            // A view that has arrived must carry at least one block.
            assertFalse(door.getWorldRender().renderData.blocks.isEmpty());

            ClientInput.rightClick(doorControl, EnumFacing.NORTH);
            assertFalse(ClientTardisCache.getTardisData(id).isDoorOpen());
            for (int i = 0; i < 5; i++) Start.tick();
            // Five ticks after closing, the rotation must be exactly 0, with no tolerance.
            assertEquals(0F, door.getDoorRotation(), 0F);
        } finally {
            // The screen is cleared and the downloaded schematic files are deleted before the
            // interiors are reloaded, so later tests see the set they expect.
            Minecraft.func_71410_x().func_147108_a(null);
            files.stop();
            for (File f : new File(SERVED, "files/schematics/tardis").listFiles()) {
                new File("mods/Dalek Mod/cdn/schematics/tardis", f.getName()).delete();
            }
            DMSchematics.TARDISInts();
        }
    }
}

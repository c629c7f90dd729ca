/*
 * Tests how TARDIS records reach disk and come back. The first test saves a record owned by the
 * player and checks for its file under saves/world/Tardis_Data/Tardises. It then drops the cached
 * copy, so getTardis must read a new object back with the same owner and exterior, and rebuilds
 * the owner's lookup. The second test sends each permission level through the settings packet and
 * rereads the record after dropping the cache. It then checks that the default record is not saved
 * and that a removed id is handed out again.
 */
package com.quasaren.common.tardis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.main.StartTest;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisSettings;
import java.io.File;
import java.util.UUID;
import net.minecraft.launcher.Start;
import net.minecraftforge.fml.relauncher.FMLInjectionData;
import org.junit.Test;

/** TARDIS records are kept in saves/<world>/Tardis_Data, per owner, with permissions. */
public class TardisSaveHandlerTest {

    @Test
    public void recordIsWrittenToTheWorldFolderAndReadBack() throws Exception {
        StartTest.run();
        UUID me = Start.player.func_110124_au();
        int id = DMTardis.addTardis(DMTardisSkinReg.TARDIS_2005.getID());
        TardisData data = DMTardis.getTardis(id);
        data.setCurrentOwner(me);
        data.setOwner("Player");
        TardisSaveHandler.saveTardis(data);
        // The file is expected under the folder FMLInjectionData gives, named after the id with a
        // .dat ending.
        File file = new File((File) FMLInjectionData.data()[6], "saves/world/Tardis_Data/Tardises/" + id + ".dat");
        assertTrue(file.isFile());

        // After this removal the next getTardis returns a different object, so its owner and
        // exterior must have come from the saved file.
        DMTardis.removeTardis(id);
        TardisData back = DMTardis.getTardis(id);
        assertNotSame(data, back);
        assertEquals(me, back.getCurrentOwner());
        assertEquals(DMTardisSkinReg.TARDIS_2005.getID(), back.getExteriorID());

        // The lookup is rebuilt from the owner's UUID string and must then list this id.
        DMTardis.reconstructPlayerLookup(me.toString());
        assertTrue(DMTardis.getUserTardises(me).getTardises().contains(id));
    }

    @Test
    public void permissionLevelsAndRemovedIds() throws Exception {
        StartTest.run();
        int id = DMTardis.addTardis(0);
        DMTardis.getTardis(id).setCurrentOwner(Start.player.func_110124_au());
        // Each pair is the value sent and the level expected back; for example, "owner" and the
        // unknown "bogus" both end as NOBODY.
        String[][] cases = {{"Everyone", "EVERYONE"}, {"companions", "COMPANIONS"}, {"owner", "NOBODY"}, {"bogus", "NOBODY"}};
        for (String[] c : cases) {
            PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(id, "permission_level", c[0]));
            // The command run gives the server its turn to handle the packet before the cached
            // record is dropped and reread.
            StartTest.run("dalek-mod version");
            DMTardis.removeTardis(id);
            assertEquals(c[0], TardisPermission.valueOf(c[1]), DMTardis.getTardis(id).getTardisPermissions());
        }

        // The default record is never written; a removed TARDIS's id is handed out again.
        TardisSaveHandler.saveTardis(DMTardis.DEFAULT_DATA);
        // Saving DEFAULT_DATA must leave no 0.dat file.
        assertFalse(new File((File) FMLInjectionData.data()[6], "saves/world/Tardis_Data/Tardises/0.dat").exists());
        // Removing with the player succeeds once; the second call on the same id must return
        // false.
        assertTrue(DMTardis.removeTardis(DMTardis.getTardis(id), Start.player, false));
        assertFalse(DMTardis.removeTardis(DMTardis.getTardis(id), Start.player, false));
        // After removal, the next addTardis must hand out the same id again.
        assertEquals(id, DMTardis.addTardis(0));
    }
}

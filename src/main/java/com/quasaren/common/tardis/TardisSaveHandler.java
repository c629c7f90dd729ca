/*
 * Builds file paths for TARDIS records and routes saving and loading through FileUtils, with
 * saveTardis also updating the DMTardis map.
 */
package com.quasaren.common.tardis;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.FileUtils;

import java.io.File;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

/**
 * Where TARDIS records live: saves/<world>/Tardis_Data/.
 */
public class TardisSaveHandler {

    public static File getDataFolder() {
        MinecraftServer server = TheDalekMod.FML.getMinecraftServerInstance();
        // Without a running server the folder name falls back to "world".
        String world = server == null ? "world" : server.func_71270_I();
        return new File(((File) FMLInjectionData.data()[6]).getAbsolutePath() + "/saves/" + world + "/Tardis_Data/");
    }

    public static File getTardisFile(int id) {
        // For id 7 this resolves to Tardis_Data/Tardises/7.dat inside the data folder; loadTardis
        // reads the same path.
        return new File(getDataFolder(), "Tardises/" + id + ".dat");
    }

    /**
     * Writes the record to disk, keeps it as the live copy and, on a running server, sends it to
     * every player's client.
     */
    public static void saveTardis(TardisData data) {
        // Null records and ones flagged isDefault are never stored or written.
        if (data == null || data.isDefault) {
            return;
        }
        // The map is updated before the file is written.
        DMTardis.getTardises().put(data.getTardisID(), data);
        FileUtils.writeObjectToFile(data, getTardisFile(data.getTardisID()));
        if (TheDalekMod.FML.getMinecraftServerInstance() != null) {
            DMTardis.loadClientData(data.getTardisID(), null);
        }
    }

    public static TardisData loadTardis(int id) {
        return FileUtils.loadObjectFromFile(getTardisFile(id), TardisData.class);
    }
}

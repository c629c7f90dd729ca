// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

/** Keeps the registered dimension ids with their types, and the loaded world of each id. */
public class DimensionManager {
    private static final Map<Integer, DimensionType> dimensions = new TreeMap<>();
    private static final Map<Integer, WorldServer> worlds = new TreeMap<>();

    static {
        registerDimension(0, DimensionType.OVERWORLD);
        registerDimension(-1, DimensionType.NETHER);
        registerDimension(1, DimensionType.THE_END);
    }

    public static void registerDimension(int id, DimensionType type) {
        if (dimensions.containsKey(id)) {
            throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
        }
        dimensions.put(id, type);
    }

    public static boolean isDimensionRegistered(int dim) {
        return dimensions.containsKey(dim);
    }

    public static Integer[] getStaticDimensionIDs() {
        return dimensions.keySet().toArray(new Integer[0]);
    }

    /** A new provider of the dimension's type, set to that dimension id. */
    public static WorldProvider createProviderFor(int dim) {
        DimensionType type = dimensions.get(dim);
        if (type == null) throw new RuntimeException(String.format("No WorldProvider bound for dim %s", dim));
        WorldProvider provider = type.func_186070_d();
        provider.setDimension(dim);
        return provider;
    }

    /** The server names each world it loads (null when it unloads). */
    public static void setWorld(int id, WorldServer world) {
        if (world == null) worlds.remove(id); else worlds.put(id, world);
    }

    public static WorldServer getWorld(int id) {
        return worlds.get(id);
    }

    /** Ids of the loaded worlds. */
    public static Integer[] getIDs() {
        return worlds.keySet().toArray(new Integer[0]);
    }

    /** The running save's folder: <game>/saves/<folder name>. */
    public static File getCurrentSaveRootDirectory() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server == null) return null;
        return new File(new File((File) FMLInjectionData.data()[6], "saves"), server.func_71270_I());
    }
}

package com.quasaren.common.init;

import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.UserTardises;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_RequestTardisDataSync;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.WorldUtils;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Registry of TARDIS records (kept on disk by TardisSaveHandler, cached here by id), of the
 * chameleon skins and of which player owns which TARDIS. TARDIS n has its interior in the TARDIS
 * dimension in the square x = n * TARDIS_SPACING .. + TARDIS_SPACING - 1, z = 0 .. TARDIS_SPACING - 1.
 */
public class DMTardis {

    public static final int TARDIS_SPACING = 1024;

    /**
     * Side of the walled box around an interior (from the config at start-up).
     */
    public static int INTERIOR_BOUNDS = DMConfig.tardis.TARDIS_Boundary_Size;

    public static final TardisData DEFAULT_DATA = new TardisData(0);

    /**
     * Every chameleon skin, in the order of their ids.
     */
    public static List<ChameleonCircuitBase> ccTardisesAL = new ArrayList<>();

    /**
     * Ids of removed TARDISes, handed out again before new ones.
     */
    public static List<Integer> removed_tardis = new ArrayList<>();

    private static Map<Integer, TardisData> tardises = new HashMap<>();
    private static Map<String, UserTardises> userTardises = new HashMap<>();
    private static int nextChameleonID = 0;

    public static Map<Integer, TardisData> getTardises() {
        return tardises;
    }

    public static List<Integer> getRemoved_tardis() {
        return removed_tardis;
    }

    public static int getNextFreeTardisChameleonID() {
        return nextChameleonID++;
    }

    public static ChameleonCircuitBase addTardisSkin(ChameleonCircuitBase skin) {
        ccTardisesAL.add(skin);
        return skin;
    }

    public static ChameleonCircuitBase getTardisSkin(int id) {
        for (ChameleonCircuitBase skin : ccTardisesAL) {
            if (skin.getID() == id) {
                return skin;
            }
        }
        return DMTardisSkinReg.SKIN_DEFAULT;
    }

    public static ChameleonCircuitBase[] getTardisSkinArray() {
        return ccTardisesAL.toArray(new ChameleonCircuitBase[0]);
    }

    public static int getIDForXZ(int x, int z) {
        if (x < 0 || z < 0 || z >= TARDIS_SPACING) {
            return -1;
        }
        return x / TARDIS_SPACING;
    }

    public static boolean doesTardisExist(int id) {
        return id > 0 && getTardis(id) != null;
    }

    /**
     * The live record, read from disk the first time. Null for unknown ids.
     */
    public static TardisData getTardis(int id) {
        if (id <= 0) {
            return null;
        }
        TardisData data = tardises.get(id);
        if (data == null && TheDalekMod.FML.getMinecraftServerInstance() != null) {
            data = TardisSaveHandler.loadTardis(id);
            if (data != null) {
                tardises.put(id, data);
            }
        }
        return data;
    }

    /**
     * The TARDIS whose interior holds pos.
     */
    public static TardisData getTardis(BlockPos pos) {
        return getTardis(getIDForXZ(pos.func_177958_n(), pos.func_177952_p()));
    }

    /**
     * On the server the record itself, on the client the copy the server last sent.
     */
    public static TardisData getTardis(boolean server, int id) {
        if (server) {
            return getTardis(id);
        }
        return tardises.get(id);
    }

    public static String[] getTardisListAsArray() {
        List<String> ids = new ArrayList<>();
        File[] files = new File(TardisSaveHandler.getDataFolder(), "Tardises").listFiles();
        if (files != null) {
            for (File f : files) {
                String name = f.getName();
                if (name.endsWith(".dat")) {
                    ids.add(name.substring(0, name.length() - 4));
                }
            }
        }
        ids.sort((a, b) -> {
            try {
                return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
            } catch (NumberFormatException e) {
                return a.compareTo(b);
            }
        });
        return ids.toArray(new String[0]);
    }

    /**
     * Makes a new TARDIS with the given exterior skin and returns its id. Removed ids are reused
     * first.
     */
    public static int addTardis(int exteriorID) {
        int id;
        if (removed_tardis.size() > 0) {
            id = removed_tardis.remove(0);
            saveRemovedTardises();
        } else {
            id = 1;
            while (TardisSaveHandler.getTardisFile(id).exists() || tardises.containsKey(id)) {
                id++;
            }
        }
        TardisData data = new TardisData(id);
        data.setExteriorID(exteriorID);
        data.setTardisInteriorPosition(new int[]{id * TARDIS_SPACING, 0});
        ChameleonCircuitBase skin = getTardisSkin(exteriorID);
        Vector3 offset = skin.getSpawnOffsetPosition();
        data.setTardisInteriorDoorLocation(new Vector3(data.getInteriorX() + offset.x, offset.y, data.getInteriorZ() + offset.z));
        data.setSpawnFacing(skin.getDefaultSpawnRotation());
        data.setHumID(skin.getHumId());
        data.setInteriorState(TardisData.InteriorState.PENDING);
        TardisSaveHandler.saveTardis(data);
        return id;
    }

    /**
     * Drops a record from the cache (it stays on disk).
     */
    public static void removeTardis(int id) {
        tardises.remove(id);
    }

    /**
     * Removes a TARDIS for good: its exterior block (when auto, searched in its last dimension),
     * its owner's list entry; its id becomes free again.
     */
    public static boolean removeTardis(TardisData data, EntityPlayerMP player, boolean auto) {
        if (data == null || data.isRemoved()) {
            return false;
        }
        MinecraftServer server = TheDalekMod.FML.getMinecraftServerInstance();
        if (auto && server != null && data.getCurrentTardisPosition() != null) {
            WorldServer world = server.func_71218_a(data.getTardisCurrentdimension());
            if (world != null) {
                BlockPos pos = WorldUtils.vec3ToBlockPos(data.getCurrentTardisPosition());
                if (world.func_180495_p(pos).func_177230_c() == DMBlocks.tardis) {
                    world.func_175698_g(pos);
                }
            }
        }
        if (data.getCurrentOwner() != null) {
            UserTardises owner = getUserTardises(data.getCurrentOwner());
            owner.getTardises().remove((Integer) data.getTardisID());
            updateUserTardisData(owner, data.getCurrentOwner());
        }
        data.setRemoved(true);
        TardisSaveHandler.saveTardis(data);
        if (!removed_tardis.contains(data.getTardisID())) {
            removed_tardis.add(data.getTardisID());
        }
        saveRemovedTardises();
        return true;
    }

    private static File getRemovedFile() {
        return new File(TardisSaveHandler.getDataFolder(), "removed_tardises.dat");
    }

    public static void loadRemovedTardises() {
        removed_tardis.clear();
        Integer[] ids = FileUtils.loadObjectFromFile(getRemovedFile(), Integer[].class);
        if (ids != null) {
            for (Integer id : ids) {
                if (id != null && !removed_tardis.contains(id)) {
                    removed_tardis.add(id);
                }
            }
        }
    }

    private static void saveRemovedTardises() {
        FileUtils.writeObjectToFile(removed_tardis, getRemovedFile());
    }

    private static File getUserFile(String uuid) {
        return new File(TardisSaveHandler.getDataFolder(), "Users/" + uuid + ".dat");
    }

    /**
     * The list of TARDISes the player owns (empty if none yet).
     */
    public static UserTardises getUserTardises(UUID uuid) {
        String key = uuid.toString();
        UserTardises t = userTardises.get(key);
        if (t == null) {
            t = FileUtils.loadObjectFromFile(getUserFile(key), UserTardises.class);
            if (t == null) {
                t = new UserTardises();
            }
            userTardises.put(key, t);
        }
        return t;
    }

    public static void updateUserTardisData(UserTardises t, String uuid) {
        userTardises.put(uuid, t);
        FileUtils.writeObjectToFile(t, getUserFile(uuid));
    }

    public static void updateUserTardisData(UserTardises t, UUID uuid) {
        updateUserTardisData(t, uuid.toString());
    }

    /**
     * Rebuilds the player's list from the TARDIS records on disk.
     */
    public static void reconstructPlayerLookup(String uuid) {
        UserTardises t = new UserTardises();
        for (String id : getTardisListAsArray()) {
            try {
                TardisData data = getTardis(Integer.parseInt(id));
                if (data != null && !data.isRemoved() && data.getCurrentOwner() != null && data.getCurrentOwner().toString().equals(uuid)) {
                    t.addTardis(data.getTardisID());
                }
            } catch (NumberFormatException e) {
            }
        }
        updateUserTardisData(t, uuid);
    }

    public static boolean hasPermission(TardisData data, EntityPlayer player) {
        if (data == null || player == null) {
            return false;
        }
        if (data.getCurrentOwner() == null || data.getCurrentOwner().equals(player.func_110124_au())) {
            return true;
        }
        TardisPermission perm = data.getTardisPermissions();
        if (perm == TardisPermission.EVERYONE) {
            return true;
        }
        return perm == TardisPermission.COMPANIONS && data.isCompanion(player);
    }

    /**
     * Permission for the TARDIS whose interior holds pos; positions outside any interior are free.
     */
    public static boolean hasPermission(BlockPos pos, EntityPlayer player) {
        int id = getIDForXZ(pos.func_177958_n(), pos.func_177952_p());
        TardisData data = getTardis(id);
        if (data == null) {
            return true;
        }
        return hasPermission(data, player);
    }

    /**
     * Sends the record to the player, or to everyone when player is null.
     */
    public static void loadClientData(int id, EntityPlayerMP player) {
        TardisData data = getTardis(id);
        if (data == null) {
            return;
        }
        if (player != null) {
            PacketHandler.INSTANCE.sendTo(new Packet_RequestTardisDataSync(data), player);
        } else {
            PacketHandler.INSTANCE.sendToAll(new Packet_RequestTardisDataSync(data));
        }
    }

    /**
     * Fuel (in percent) a trip between the two points uses: one percent per 1000 blocks.
     */
    public static double calculateFuel(Vec3d from, Vec3d to) {
        return Math.min(100, Math.round(from.func_72438_d(to) / 10.0D) / 100.0D);
    }

    /**
     * Pastes the interior at the TARDIS's interior origin and puts the door where the interior (or
     * its schematic, else the skin) says. The walls follow the config "Tardis Boundary Generation".
     */
    public static void generateInterior(TardisData data, TardisInterior interior) {
        MinecraftServer server = TheDalekMod.FML.getMinecraftServerInstance();
        if (data == null || server == null) {
            return;
        }
        World world = server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        BlockPos origin = new BlockPos(data.getInteriorX(), 0, data.getInteriorZ());
        // A skin of the older kind names its schematic as its interior: null when the file is absent.
        Schematic schematic = interior == null ? null : interior.getSchematic();
        if (schematic != null && world != null) {
            SchematicUtils.generateSchematic(world, origin, schematic);
        }
        Vector3 offset = interior == null ? null : interior.getSpawnOffset();
        if (offset == null && schematic != null) {
            offset = schematic.getSpawnOffset();
        }
        if (offset == null) {
            offset = getTardisSkin(data.getExteriorID()).getSpawnOffsetPosition();
        }
        data.setTardisInteriorDoorLocation(new Vector3(origin.func_177958_n() + offset.x, offset.y, origin.func_177952_p() + offset.z));
        data.setInteriorState(TardisData.InteriorState.GENERATED);
        TardisSaveHandler.saveTardis(data);
        // The server tick then walls the interior's box in (DMSchematics.TARDISBoundary).
        if (DMConfig.serverSide.TARDIS_BOUNDS) {
            DMSchematics.TARDIS_BOUNDARIES.add(origin);
        }
    }
}

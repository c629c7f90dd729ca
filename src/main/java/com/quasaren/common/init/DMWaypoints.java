/*
 * Stores each TARDIS's waypoints as separate object files under the save handler's data folder in
 * Waypoints/<id>, with ".dat" added to each file name. Reads go through getWaypoint, which stamps
 * the file name onto the loaded object; getWaypoints loads every file in name order, and
 * getWaypointsAsNBT slices that list into pages. editWaypoint reloads, renames and saves back
 * under the same file name, overwriting the file.
 */
package com.quasaren.common.init;

import com.quasaren.common.data.WaypointData;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Waypoints of each TARDIS, one file per waypoint under Tardis_Data/Waypoints/<tardis id>/,
 * handed to the monitor ten to a page.
 */
public class DMWaypoints {

    public static final int PAGE_SIZE = 10;

    public static File getWaypointFolder(int tardisID) {
        return new File(TardisSaveHandler.getDataFolder(), "Waypoints/" + tardisID + "/");
    }

    /**
     * Saves the waypoint under the given file name, or under a new one when it is null.
     */
    public static void saveWaypoint(int tardisID, WaypointData data, String fileName) {
        if (data == null) {
            return;
        }
        // The name falls back first to the one stored on the object, so re-saving a loaded
        // waypoint overwrites its own file.
        if (fileName == null || fileName.isEmpty()) {
            fileName = data.getWaypointFileName();
        }
        if (fileName == null || fileName.isEmpty()) {
            fileName = "wp_" + System.currentTimeMillis();
            // Appends underscores until the name is free, e.g. "wp_123" becomes "wp_123_" when
            // wp_123.dat already exists.
            while (new File(getWaypointFolder(tardisID), fileName + ".dat").exists()) {
                fileName = fileName + "_";
            }
        }
        // Storing the chosen name lets a later save with a null file name reach the same file.
        data.setWaypointFileName(fileName);
        FileUtils.writeObjectToFile(data, new File(getWaypointFolder(tardisID), fileName + ".dat"));
    }

    public static void deleteWaypoint(int tardisID, String fileName) {
        File file = new File(getWaypointFolder(tardisID), fileName + ".dat");
        if (file.exists()) {
            file.delete();
        }
    }

    public static void editWaypoint(int tardisID, String fileName, String newName) {
        WaypointData data = getWaypoint(tardisID, fileName);
        if (data != null) {
            data.setWaypointName(newName);
            saveWaypoint(tardisID, data, fileName);
        }
    }

    public static WaypointData getWaypoint(int tardisID, String fileName) {
        WaypointData data = FileUtils.loadObjectFromFile(new File(getWaypointFolder(tardisID), fileName + ".dat"), WaypointData.class);
        if (data != null) {
            // The name comes from the argument rather than the file contents, so "fn" in the page
            // tag matches the file the waypoint was loaded from.
            data.setWaypointFileName(fileName);
        }
        return data;
    }

    /**
     * All waypoints of the TARDIS, oldest first.
     */
    public static List<WaypointData> getWaypoints(int tardisID) {
        List<WaypointData> list = new ArrayList<>();
        File[] files = getWaypointFolder(tardisID).listFiles((dir, name) -> name.endsWith(".dat"));
        // listFiles gives null when the folder is missing or can't be listed, which yields an
        // empty list.
        if (files == null) {
            return list;
        }
        // A plain string sort on file names, e.g. "wp_123.dat" before "wp_124.dat"; files that
        // fail to load are skipped below.
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        for (File f : files) {
            // Dropping the last four characters removes ".dat" to give the name getWaypoint
            // expects.
            WaypointData data = getWaypoint(tardisID, f.getName().substring(0, f.getName().length() - 4));
            if (data != null) {
                list.add(data);
            }
        }
        return list;
    }

    public static int getTotalWaypoints(int tardisID) {
        return getWaypoints(tardisID).size();
    }

    /**
     * One page: "wp_0".."wp_9", each with name n, x, y, z, dimension d, rotation r and file name fn.
     */
    public static NBTTagCompound getWaypointsAsNBT(int tardisID, int pageID) {
        NBTTagCompound tag = new NBTTagCompound();
        List<WaypointData> list = getWaypoints(tardisID);
        // Page 2 takes list indexes 20 to 29; a negative page is read as page 0, and a page past
        // the end gives an empty tag.
        int start = Math.max(0, pageID) * PAGE_SIZE;
        for (int i = 0; i < PAGE_SIZE && start + i < list.size(); i++) {
            WaypointData wp = list.get(start + i);
            NBTTagCompound t = new NBTTagCompound();
            t.func_74778_a("n", wp.getWaypointName());
            t.func_74768_a("x", wp.getPos().x);
            t.func_74768_a("y", wp.getPos().y);
            t.func_74768_a("z", wp.getPos().z);
            t.func_74768_a("d", wp.getDimension());
            t.func_74776_a("r", wp.getRotation());
            t.func_74778_a("fn", wp.getWaypointFileName());
            // Keys number the slots on the page from wp_0, not positions in the whole list.
            tag.func_74782_a("wp_" + i, t);
        }
        return tag;
    }
}

package com.quasaren.client.gui.vortex.waypoints;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The vortex manipulator's saved waypoints, kept as JSON files in the mod's waypoint folder.
 */
public class WaypointInfo
{
	public static final File WAYPOINT_FOLDER = new File("mods/Dalek Mod/vortex_waypoints/");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Filled by initWaypoints, ordered by file name.
	 */
	public static List<Waypoint> waypoints = new ArrayList<Waypoint>();

	/**
	 * Rereads every waypoint file, replacing the list.
	 */
	public static void initWaypoints() throws IOException
	{
		waypoints.clear();
		if (!WAYPOINT_FOLDER.exists())
		{
			WAYPOINT_FOLDER.mkdirs();
		}
		File[] files = WAYPOINT_FOLDER.listFiles((dir, name) -> name.endsWith(".json"));
		if (files == null)
		{
			return;
		}
		Arrays.sort(files, Comparator.comparing(File::getName));
		for (File file : files)
		{
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
			{
				Waypoint point = GSON.fromJson(reader, Waypoint.class);
				if (point != null)
				{
					point.setFileLocation(file);
					waypoints.add(point);
				}
			}
			catch (RuntimeException e)
			{
				// A damaged file is skipped; the rest still load.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Saves the waypoint to a new file and adds it to the list.
	 */
	public static void addWaypoint(Waypoint point) throws IOException
	{
		if (!WAYPOINT_FOLDER.exists())
		{
			WAYPOINT_FOLDER.mkdirs();
		}
		File file = new File(WAYPOINT_FOLDER, "waypoint_" + System.currentTimeMillis() + ".json");
		int n = 1;
		while (file.exists())
		{
			file = new File(WAYPOINT_FOLDER, "waypoint_" + System.currentTimeMillis() + "_" + n++ + ".json");
		}
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
		{
			GSON.toJson(point, writer);
		}
		point.setFileLocation(file);
		waypoints.add(point);
	}

	public static String toJson(Waypoint point)
	{
		return GSON.toJson(point);
	}

	public static Waypoint fromJson(String json)
	{
		return GSON.fromJson(json, Waypoint.class);
	}
}

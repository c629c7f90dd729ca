package com.quasaren.client.init;

import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.IOUtils;

/**
 * Lists the mod's file server hands out: the downloadable images and the players allowed to use
 * the sub-weapons. A list stays null when the server gives no answer.
 */
public class DMDownload {

	public static final String IMAGE_LIST_URL = "http://cdn.modfiles.example/images.php";
	public static final String SUB_WEAPONS_URL = "http://cdn.modfiles.example/subweapons.php";

	public static String[] imageList;
	public static String[] SubWeapons;

	public static void init() {
		imageList = readList(IMAGE_LIST_URL);
		SubWeapons = readList(SUB_WEAPONS_URL);
	}

	private static String[] readList(String url) {
		try {
			String json = IOUtils.getRawJsonFromURL(url);
			if (json != null) {
				return TheDalekMod.GSON.fromJson(json, String[].class);
			}
		} catch (Exception e) {
			TheDalekMod.LOG.warn("Could not read " + url + ": " + e);
		}
		return null;
	}
}

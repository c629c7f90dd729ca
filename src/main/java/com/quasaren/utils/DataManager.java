package com.quasaren.utils;

/**
 * Reads pages from the mod's file server (addresses go through IOUtils, so the setting
 * thedalekmod.fileServer points them at this machine).
 */
public class DataManager
{
	/**
	 * The page at url as text, or null when it can't be read.
	 */
	public static String getPage(String url)
	{
		return IOUtils.getRawJsonFromURL(url);
	}
}

/*
 * Keeps the set of players drawn with a fez. init loads it from a JSON array of names in fez.json,
 * and after each add or remove save writes the whole set back. The set is sorted and
 * case-insensitive, so "Abc" and "abc" count once and the file lists names alphabetically. Read
 * and write failures are logged, not thrown, and leave the set in memory as it was.
 */
package com.quasaren.client.data;

import com.quasaren.main.TheDalekMod;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

/**
 * Players this client draws wearing a fez, kept in the mod's fez.json.
 */
public class FezData {

	public static final File FEZ_FILE = new File("mods/Dalek Mod/fez.json");

	private static final Set<String> PLAYERS = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

	public static void init() {
		// Cleared first so a repeated init replaces rather than merges what was loaded; a missing
		// file leaves the set empty.
		PLAYERS.clear();
		if (!FEZ_FILE.isFile()) {
			return;
		}
		try (Reader reader = Files.newBufferedReader(FEZ_FILE.toPath(), StandardCharsets.UTF_8)) {
			String[] names = TheDalekMod.GSON.fromJson(reader, String[].class);
			if (names != null) {
				for (String name : names) {
					PLAYERS.add(name);
				}
			}
		} catch (Exception e) {
			TheDalekMod.LOG.warn("Could not read " + FEZ_FILE + ": " + e);
		}
	}

	public static boolean hasFez(String username) {
		return PLAYERS.contains(username);
	}

	public static void addFez(String username) {
		PLAYERS.add(username);
		save();
	}

	public static void removeFez(String username) {
		PLAYERS.remove(username);
		save();
	}

	public static Set<String> getPlayers() {
		return PLAYERS;
	}

	private static void save() {
		try {
			FEZ_FILE.getParentFile().mkdirs();
			try (Writer writer = Files.newBufferedWriter(FEZ_FILE.toPath(), StandardCharsets.UTF_8)) {
				TheDalekMod.GSON.toJson(PLAYERS.toArray(new String[0]), writer);
			}
		} catch (Exception e) {
			TheDalekMod.LOG.warn("Could not write " + FEZ_FILE + ": " + e);
		}
	}
}

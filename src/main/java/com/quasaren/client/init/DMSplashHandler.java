package com.quasaren.client.init;

import com.quasaren.main.TheDalekMod;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Splash lines of the title screen, one per line of assets/thedalekmod/texts/splashes.txt.
 */
public class DMSplashHandler {

	public static final String SPLASH_FILE = "/assets/thedalekmod/texts/splashes.txt";

	/**
	 * Never empty, so a random index can always be drawn from it.
	 */
	public static String[] SPLASHES = new String[] { "The Ultimate Doctor Who Experience" };

	public static void init() {
		List<String> lines = new ArrayList<String>();
		try (InputStream in = DMSplashHandler.class.getResourceAsStream(SPLASH_FILE)) {
			if (in != null) {
				BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
				String line;
				while ((line = reader.readLine()) != null) {
					// Blank lines and lines starting with # are skipped.
					if (!line.trim().isEmpty() && !line.startsWith("#")) {
						lines.add(line.trim());
					}
				}
			}
		} catch (Exception e) {
			TheDalekMod.LOG.catching(e);
		}
		if (!lines.isEmpty()) {
			SPLASHES = lines.toArray(new String[0]);
		}
	}
}

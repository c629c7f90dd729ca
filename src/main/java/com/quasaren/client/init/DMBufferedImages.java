package com.quasaren.client.init;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

/**
 * Images read at runtime (downloaded or from packs), by name. Cleared by /clear-cache.
 */
public class DMBufferedImages {

	public static Map<String, BufferedImage> images = new HashMap<String, BufferedImage>();

	public static BufferedImage getImage(String name) {
		return images.get(name);
	}

	public static void addImage(String name, BufferedImage image) {
		images.put(name, image);
	}
}

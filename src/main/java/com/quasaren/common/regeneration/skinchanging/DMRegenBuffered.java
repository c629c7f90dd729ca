package com.quasaren.common.regeneration.skinchanging;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The skins a player can regenerate into, read from the PNG files under
 * SKIN_DIR/alex (slim arms) and SKIN_DIR/steve (wide arms).
 */
@SideOnly(Side.CLIENT)
public class DMRegenBuffered {

	public static final File SKIN_DIR = new File("mods/thedalekmod/skins/regeneration");

	public static List<BufferedImage> alexSkins = new ArrayList<BufferedImage>();
	public static List<BufferedImage> steveSkins = new ArrayList<BufferedImage>();

	/**
	 * (Re)loads the skins of the given kind; RANDOM (or NONE) loads both kinds.
	 */
	public static void getAllSkinsbyType(SkinChangingHandler.SkinChoice choice) {
		if (choice != SkinChangingHandler.SkinChoice.STEVE) {
			alexSkins.clear();
			alexSkins.addAll(load(new File(SKIN_DIR, "alex")));
		}
		if (choice != SkinChangingHandler.SkinChoice.ALEX) {
			steveSkins.clear();
			steveSkins.addAll(load(new File(SKIN_DIR, "steve")));
		}
	}

	private static List<BufferedImage> load(File dir) {
		List<BufferedImage> images = new ArrayList<BufferedImage>();
		if (!dir.exists()) {
			dir.mkdirs();
			return images;
		}
		File[] files = dir.listFiles();
		if (files == null) return images;
		for (File file : files) {
			if (file.isFile() && file.getName().toLowerCase().endsWith(".png")) {
				try {
					BufferedImage image = ImageIO.read(file);
					if (image != null) images.add(image);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return images;
	}
}

package com.quasaren.client.init;

import com.quasaren.client.model.obj.ModelOBJ;
import com.quasaren.common.data.OBJBlockData;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.model.obj.OBJLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * OBJ block models shipped through the file server: each <name>.swdj file in the cdn obj folder
 * describes one model (mesh file, texture, scale, offset).
 */
public class DMObjViewer {

	public static final File OBJ_FOLDER = new File("mods/Dalek Mod/cdn/obj/");

	/**
	 * Keyed by the .swdj file name without extension.
	 */
	public static Map<String, OBJBlockData> OBJECTS = new HashMap<String, OBJBlockData>();

	/**
	 * Contents of a .swdj descriptor.
	 */
	public static class SWDJInfo {
		public String name = "";
		public String model = "";
		public String texture = "";
		public float scale = 1.0F;
		public float[] offset = { 0, 0, 0 };
	}

	/**
	 * Rereads every descriptor and its mesh, replacing what was loaded before.
	 */
	public static void init() throws Exception {
		OBJECTS.clear();
		if (!OBJ_FOLDER.exists()) {
			OBJ_FOLDER.mkdirs();
		}
		File[] files = OBJ_FOLDER.listFiles((dir, n) -> n.endsWith(".swdj"));
		if (files == null) {
			return;
		}
		for (File file : files) {
			String key = file.getName().substring(0, file.getName().length() - 5);
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				SWDJInfo info = TheDalekMod.GSON.fromJson(reader, SWDJInfo.class);
				if (info == null) {
					continue;
				}
				OBJBlockData data = new OBJBlockData(key, info);
				File mesh = new File(OBJ_FOLDER, info.model);
				if (mesh.isFile()) {
					try (InputStream in = new FileInputStream(mesh)) {
						data.setModel(new ModelOBJ(OBJLoader.INSTANCE.loadModel(in)));
					}
				}
				OBJECTS.put(key, data);
			} catch (Exception e) {
				TheDalekMod.LOG.warn("Could not load OBJ model " + file.getName() + ": " + e);
			}
		}
	}

	public static OBJBlockData getObject(String name) {
		return OBJECTS.get(name);
	}
}

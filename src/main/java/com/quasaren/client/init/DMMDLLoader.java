/*
 * Builds a ModelMDL from one model folder on the classpath, reading each file on its own so that a
 * failing one only logs a warning. The two JSON files go through Gson; model.json's shapes become
 * a tree of ModelRendererPatch parts through buildShape, which recurses into children, and the
 * images and OBJ mesh are attached last.
 */
package com.quasaren.client.init;

import com.google.gson.Gson;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.client.model.mdl.ModelRendererPatch;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.model.obj.OBJLoader;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Loads box models for ModelMDL from assets/thedalekmod/models/mdl/<name>/: model.json (the
 * shapes), data.json (placement, states and labels), texture.png, texture_lm.png and model.obj.
 * Every file is optional; a missing model gives an empty ModelMDL that draws nothing.
 */
public class DMMDLLoader {

	/**
	 * The leading slash makes getResourceAsStream resolve from the classpath root, not from this
	 * class's package, so the name "dalek" reads from /assets/thedalekmod/models/mdl/dalek/.
	 */
	public static final String MODEL_ROOT = "/assets/thedalekmod/models/mdl/";
	private static final Gson GSON = new Gson();

	/**
	 * Shape list of a model, as read from model.json.
	 */
	public static class BoxModelData {
		/**
		 * Keys missing from model.json keep these defaults, since Gson builds the object with its
		 * no-argument constructor.
		 */
		public int[] texture_size = { 64, 32 };
		public ShapeData[] shapes = new ShapeData[0];
	}

	/**
	 * One box: texture offset, box origin and size, pivot, rotation in degrees, offset, children.
	 */
	public static class ShapeData {
		public String name = "";
		public int[] texture_offset = { 0, 0 };
		public float[] origin = { 0, 0, 0 };
		public int[] size = { 1, 1, 1 };
		public float inflate = 0;
		public float[] position = { 0, 0, 0 };
		public float[] rotation = { 0, 0, 0 };
		public float[] offset = { 0, 0, 0 };
		public boolean mirror = false;
		public ShapeData[] children = new ShapeData[0];
	}

	public static ModelMDL loadModel(String name) {
		return loadModel(name, false);
	}

	/**
	 * @param useTexture true when the model binds its own texture.png instead of the caller's
	 */
	public static ModelMDL loadModel(String name, boolean useTexture) {
		ModelMDL model = new ModelMDL();
		model.setUseTexture(useTexture);
		String base = MODEL_ROOT + name + "/";

		// A missing, empty or unreadable data.json falls back to a default MDLData, so the model
		// is never given null data.
		MDLData data = readJson(base + "data.json", MDLData.class);
		model.setModelData(data != null ? data : new MDLData());

		BoxModelData boxes = readJson(base + "model.json", BoxModelData.class);
		if (boxes != null) {
			// Read before any shape is built, because buildShape copies the model's texture size
			// into each part; an array shorter than two leaves the model's size untouched.
			if (boxes.texture_size != null && boxes.texture_size.length >= 2) {
				model.field_78090_t = boxes.texture_size[0];
				model.field_78089_u = boxes.texture_size[1];
			}
			if (boxes.shapes != null) {
				for (ShapeData shape : boxes.shapes) {
					// Only top-level shapes are added to the model; nested ones reach it as
					// children of their parents.
					model.addPart(buildShape(model, shape));
				}
			}
		}

		model.setTexture(readImage(base + "texture.png"));
		model.setLightMaptexture(readImage(base + "texture_lm.png"));

		try (InputStream in = DMMDLLoader.class.getResourceAsStream(base + "model.obj")) {
			if (in != null) {
				model.setObjModel(OBJLoader.INSTANCE.loadModel(in));
			}
		} catch (Exception e) {
			TheDalekMod.LOG.warn("Could not read " + base + "model.obj: " + e);
		}
		return model;
	}

	private static ModelRendererPatch buildShape(ModelMDL model, ShapeData shape) {
		ModelRendererPatch part = new ModelRendererPatch(model, shape.name);
		part.func_78787_b(model.field_78090_t, model.field_78089_u);
		// Cloned so the part holds its own default arrays, apart from the ShapeData that Gson
		// filled.
		part.default_texture_offset = shape.texture_offset.clone();
		part.func_78784_a(shape.texture_offset[0], shape.texture_offset[1]);
		part.field_78809_i = shape.mirror;
		part.func_78790_a(shape.origin[0], shape.origin[1], shape.origin[2], shape.size[0], shape.size[1], shape.size[2], shape.inflate);
		part.default_position = shape.position.clone();
		part.default_rotation = shape.rotation.clone();
		part.default_offset = shape.offset.clone();
		part.field_78800_c = shape.position[0];
		part.field_78797_d = shape.position[1];
		part.field_78798_e = shape.position[2];
		// model.json gives rotations in degrees while these angle fields take radians: 90 becomes
		// about 1.5708.
		part.field_78795_f = (float) Math.toRadians(shape.rotation[0]);
		part.field_78796_g = (float) Math.toRadians(shape.rotation[1]);
		part.field_78808_h = (float) Math.toRadians(shape.rotation[2]);
		if (shape.children != null) {
			for (ShapeData child : shape.children) {
				part.func_78792_a(buildShape(model, child));
			}
		}
		return part;
	}

	/**
	 * Returns null for a missing resource, an empty file (for which Gson gives null), or any read
	 * or parse error, which is logged.
	 */
	private static <T> T readJson(String path, Class<T> type) {
		try (InputStream in = DMMDLLoader.class.getResourceAsStream(path)) {
			if (in != null) {
				return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
			}
		} catch (Exception e) {
			TheDalekMod.LOG.warn("Could not read " + path + ": " + e);
		}
		return null;
	}

	private static BufferedImage readImage(String path) {
		try (InputStream in = DMMDLLoader.class.getResourceAsStream(path)) {
			if (in != null) {
				// ImageIO.read also returns null when no installed reader recognises the format,
				// so an unreadable texture gives no texture and no warning.
				return ImageIO.read(in);
			}
		} catch (Exception e) {
			TheDalekMod.LOG.warn("Could not read " + path + ": " + e);
		}
		return null;
	}
}

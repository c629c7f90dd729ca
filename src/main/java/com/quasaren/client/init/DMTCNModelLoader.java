/*
 * Reads Techne archives into TCNModel objects kept in MODELS, one name-keyed map per ModelPath.
 * initModels lists the folder of a path, passes each archive to loadTCN and puts the finished map
 * in at the end, replacing the old one whole; a file that throws is logged and left out. loadTCN
 * parses model.xml, keeps one PNG and turns each Shape element into a ModelRenderer through the
 * text, floats and ints helpers.
 */
package com.quasaren.client.init;

import com.quasaren.common.tileentity.TileEntityTCNLoader;
import com.quasaren.main.TheDalekMod;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Techne models (.tcn archives: model.xml plus a texture) for the TCN loader block, read from a
 * folder per model path: MODELS from the mod's tcn folder, CDN from the file server's folder.
 */
public class DMTCNModelLoader {

	/**
	 * A path never passed to initModels has no entry here, and getModel then returns null.
	 */
	private static final Map<TileEntityTCNLoader.ModelPath, Map<String, TCNModel>> MODELS = new EnumMap<>(TileEntityTCNLoader.ModelPath.class);

	public static File getFolder(TileEntityTCNLoader.ModelPath path) {
		return path == TileEntityTCNLoader.ModelPath.CDN ? new File("mods/Dalek Mod/cdn/tcn/") : new File("mods/Dalek Mod/tcn/");
	}

	/**
	 * Rereads every .tcn archive of the folder, replacing the models of that path.
	 */
	public static void initModels(TileEntityTCNLoader.ModelPath path) {
		Map<String, TCNModel> models = new HashMap<>();
		File folder = getFolder(path);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		// The filter ignores case, so "Box.TCN" is included and, once its last four characters are
		// cut, stored as "Box".
		File[] files = folder.listFiles((dir, n) -> n.toLowerCase().endsWith(".tcn"));
		if (files != null) {
			for (File file : files) {
				try {
					models.put(file.getName().substring(0, file.getName().length() - 4), loadTCN(file));
				} catch (Exception e) {
					TheDalekMod.LOG.warn("Could not load Techne model " + file.getName() + ": " + e);
				}
			}
		}
		MODELS.put(path, models);
	}

	public static TCNModel getModel(TileEntityTCNLoader.ModelPath path, String name) {
		Map<String, TCNModel> models = MODELS.get(path);
		return models == null ? null : models.get(name);
	}

	public static TCNModel loadTCN(File file) throws Exception {
		TCNModel model = new TCNModel();
		try (ZipFile zip = new ZipFile(file)) {
			Document doc = null;
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				if (entry.getName().equalsIgnoreCase("model.xml")) {
					try (InputStream in = zip.getInputStream(entry)) {
						DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
						// External general and parameter entities, the external DTD and XInclude
						// are all switched off, so parsing reads only the bytes of this entry.
						factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
						factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
						factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
						factory.setXIncludeAware(false);
						factory.setExpandEntityReferences(false);
						doc = factory.newDocumentBuilder().parse(in);
					}
				} else if (entry.getName().toLowerCase().endsWith(".png") && model.texture == null) {
					try (InputStream in = zip.getInputStream(entry)) {
						model.texture = ImageIO.read(in);
					}
				}
			}
			// Checked after the whole scan because model.xml may come after the texture in the
			// archive; without it the archive is rejected, and initModels logs and skips it.
			if (doc == null) {
				throw new IllegalArgumentException("no model.xml");
			}
			NodeList sizes = doc.getElementsByTagName("TextureSize");
			if (sizes.getLength() > 0) {
				int[] size = ints(sizes.item(0).getTextContent());
				model.field_78090_t = size[0];
				model.field_78089_u = size[1];
			}
			// getElementsByTagName searches the whole document, so Shape elements at any depth are
			// collected in document order and all become flat top-level parts.
			NodeList shapes = doc.getElementsByTagName("Shape");
			for (int i = 0; i < shapes.getLength(); i++) {
				Element shape = (Element) shapes.item(i);
				ModelRenderer part = new ModelRenderer(model, shape.getAttribute("name"));
				int[] tex = ints(text(shape, "TextureOffset", "0,0"));
				float[] offset = floats(text(shape, "Offset", "0,0,0"));
				float[] position = floats(text(shape, "Position", "0,0,0"));
				float[] rotation = floats(text(shape, "Rotation", "0,0,0"));
				int[] size = ints(text(shape, "Size", "1,1,1"));
				// Texture size, texture offset and mirror flag are set before func_78789_a adds
				// the box, because the box takes its texture coordinates and mirroring from the
				// part when it is created.
				part.func_78787_b(model.field_78090_t, model.field_78089_u);
				part.func_78784_a(tex[0], tex[1]);
				part.field_78809_i = Boolean.parseBoolean(text(shape, "IsMirrored", "false").toLowerCase());
				part.func_78789_a(offset[0], offset[1], offset[2], size[0], size[1], size[2]);
				part.func_78793_a(position[0], position[1], position[2]);
				part.field_78795_f = (float) Math.toRadians(rotation[0]);
				part.field_78796_g = (float) Math.toRadians(rotation[1]);
				part.field_78808_h = (float) Math.toRadians(rotation[2]);
				model.parts.add(part);
			}
		}
		return model;
	}

	private static String text(Element e, String tag, String def) {
		NodeList list = e.getElementsByTagName(tag);
		return list.getLength() > 0 ? list.item(0).getTextContent().trim() : def;
	}

	/**
	 * Splits on commas and trims each piece, so " 1, 2.5 ,3" gives {1.0, 2.5, 3.0}; a piece that
	 * is not a number throws NumberFormatException.
	 */
	private static float[] floats(String s) {
		String[] p = s.split(",");
		float[] out = new float[p.length];
		for (int i = 0; i < p.length; i++) out[i] = Float.parseFloat(p[i].trim());
		return out;
	}

	private static int[] ints(String s) {
		String[] p = s.split(",");
		int[] out = new int[p.length];
		// Parsed as float and truncated, so values such as "64.0" or "1.9" give 64 and 1.
		for (int i = 0; i < p.length; i++) out[i] = (int) Float.parseFloat(p[i].trim());
		return out;
	}

	/**
	 * A loaded Techne model: its boxes and the texture that came with it.
	 */
	public static class TCNModel extends ModelBase {
		public final List<ModelRenderer> parts = new ArrayList<>();
		public BufferedImage texture;

		public void renderAll(float scale) {
			for (ModelRenderer part : parts) {
				part.func_78785_a(scale);
			}
		}

		/**
		 * Ignores the entity and animation arguments and draws the parts as read, at the given
		 * scale.
		 */
		@Override
		public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			renderAll(scale);
		}
	}
}

package com.quasaren.utils.model.obj;

import com.quasaren.mdl.obj.Model;

import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

/**
 * Loads a single .obj file as an Obj; the text is parsed by the MDL library's OBJ reader.
 */
public class OBJLoader {

	public static OBJLoader INSTANCE = new OBJLoader();

	/**
	 * Returns null when the resource cannot be opened.
	 */
	public Obj loadModel(ResourceLocation resource) {
		Model model = com.quasaren.mdl.obj.OBJLoader.INSTANCE.loadModel(resource);
		return model == null ? null : new Obj(model);
	}

	public Obj loadModel(InputStream stream) {
		return new Obj(com.quasaren.mdl.obj.OBJLoader.INSTANCE.loadModel(stream));
	}
}

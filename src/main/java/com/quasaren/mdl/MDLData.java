/*
 * Gson fills this from the JSON: the texture paths and one settings entry per named object.
 */
package com.quasaren.mdl;

/**
 * Gson target for data_mdl.json. Field names must match the JSON keys.
 */
public class MDLData {

	public static class ObjectData {
		public String name;
		public String[] children = new String[0];
		public int texture_index;
		
		public double xOffset, yOffset, zOffset;
		public double xTransform, yTransform, zTransform;
		
		public boolean blending = false;
		public float opacity;

		/**
		 * Gson keeps these initial values when a key is missing. Scale starts at 1 on each axis,
		 * and the others start at 0.
		 */
		public double[] offset = {0, 0, 0}, transform = {0, 0, 0}, rotate = {0, 0, 0}, scale = {1, 1, 1}, origin = {0, 0, 0};
		public boolean hidden, disable_shading, glow;
	}
	
	public String[] textures;
	public ObjectData[] object_data;
}

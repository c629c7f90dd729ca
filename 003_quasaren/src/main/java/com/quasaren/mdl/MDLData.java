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
	}
	
	public String[] textures;
	public ObjectData[] object_data;
}

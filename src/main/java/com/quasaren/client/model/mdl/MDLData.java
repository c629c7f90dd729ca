package com.quasaren.client.model.mdl;

/**
 * Gson target for the json of a ModelMDL: root placement, per-state part poses, text labels, door
 * animation and wreath placement. Field names must match the JSON keys.
 */
public class MDLData {

	public float master_scale = 1.0F;
	public double[] transform = { 0, 0, 0 };
	public double[] offset = { 0, 0, 0 };
	public double[] rotation = { 0, 0, 0 };
	public double[] scale = { 1, 1, 1 };
	public boolean lightmap = false;

	public MDLStates[] model_states = new MDLStates[0];
	public MDLTextData[] font_renderer;

	public double[] animation_rotation_offset = { 0, 0, 0 };
	public double[] animation_position_offset = { 0, 0, 0 };
	public double[] animation_rotation = { 0, 0, 0 };
	public double[] animation_translation = { 0, 0, 0 };
	public float[] animation_scale = { 1, 1, 1 };

	public boolean render_wreath = false;
	public double[] wreath = { 0, 0, 0 };
	public double[] wreath_scale = { 1, 1, 1 };
	public double[] wreath_rotate = { 0, 0, 0 };

	/**
	 * The pose one shape takes in one state; a null array leaves that part of the pose as it is.
	 */
	public static class MDLStates {
		public MDLState state = MDLState.DEFAULT;
		public String shape_name = "";
		public float[] state_position;
		public float[] state_rotation;
		public float[] state_offset;
		public int[] state_texture_offset;
	}

	/**
	 * One text label drawn with the model.
	 */
	public static class MDLTextData {
		public String text = "";
		public boolean auto_scale = false;
		public boolean center_text = false;
		public String center = "";
		public boolean glow = false;
		public int stack = 1;
		public float[] color_rgba = { 1, 1, 1, 1 };
		public double[] transform = { 0, 0, 0 };
		public double[] offset = { 0, 0, 0 };
		public double[] rotation = { 0, 0, 0 };
		public double[] scale = { 1, 1, 1 };

		public String getText() {
			return text;
		}
	}
}

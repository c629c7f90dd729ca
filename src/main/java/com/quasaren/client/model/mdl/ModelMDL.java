/*
 * Draws a model built from ModelRendererPatch parts, an optional Obj mesh and optional text
 * labels, with all placement read from an MDLData instance. Each renderModel call first resets
 * every part, and every ModelRendererPatch child beneath it, to its default pose, then applies the
 * pose entries of the requested MDLState. It then draws the parts and mesh with the main texture
 * and, when enabled, draws them again with a lightmap texture at full brightness. Text labels are
 * drawn last. Callers must supply model data through setModelData, and images through setTexture
 * and setLightMaptexture, before the first render.
 */
package com.quasaren.client.model.mdl;

import com.quasaren.client.init.DMFontRenderer;
import com.quasaren.client.render.IRenderExtender;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.model.obj.Obj;

import java.awt.image.BufferedImage;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ModelMDL extends ModelBase {
	private BufferedImage texture;
	private BufferedImage textureLM;
	private Obj objmodel;
	private int textureID;
	private int textureIDLM;
	/**
	 * Set on the first textured render and never cleared, so both images are uploaded only once; a
	 * texture set after that point is not uploaded, and the stored IDs are used instead.
	 */
	private boolean loadingTexture;

	/**
	 * Top-level parts, drawn in insertion order. Their children are reached through the
	 * child-model lists, not through this list.
	 */
	private List<ModelRendererPatch> parts = new ArrayList<ModelRendererPatch>();

	private boolean useTexture;
	/**
	 * Read without a null check at the start of renderModel, so it must be set before any render
	 * call.
	 */
	private MDLData model_data;

	private IRenderExtender renderExtender;

	public ModelMDL() {}

	/**
	 * Draws the DEFAULT state; the tile entity is passed through but is not read by the rendering
	 * code.
	 */
	public void renderModel(TileEntity t, float... scale) {
		renderModel(MDLState.DEFAULT, t, scale);
	}
	
	public void renderModel(float... scale) {
		renderModel(MDLState.DEFAULT, null, scale);
	}

	/**
	 * Steps in order: capture GL state, push a matrix, apply the model transform, reset poses,
	 * apply state poses, upload and bind textures, draw the mesh and parts, run the optional
	 * lightmap pass, draw the text, then restore colour, texture and matrix.
	 */
	public void renderModel(MDLState state, TileEntity t, float... scale) {
		// The current colour is saved so the text pass can use its alpha and the final colour
		// restore can undo any colour changes made by the font calls.
		FloatBuffer light2FloatBuffer = BufferUtils.createFloatBuffer(16);
		GL11.glGetFloat(GL11.GL_CURRENT_COLOR, light2FloatBuffer);
		float alphaValue = light2FloatBuffer.get(3);
		float rValue = light2FloatBuffer.get(0);
		float gValue = light2FloatBuffer.get(1);
		float bValue = light2FloatBuffer.get(2);
		
		int oldBrightX = (int) OpenGlHelper.lastBrightnessX;
		int oldBrightY = (int) OpenGlHelper.lastBrightnessY;
		// 240 % 65536 = 240 and 240 / 65536 = 0, so the full-bright lightmap coordinates are (240,
		// 0). The old coordinates are kept so they can be restored after glowing text and the
		// lightmap pass.
		int bright = 240;
		int brightX = bright % 65536;
		int brightY = bright / 65536;
		

		// Rebound at the very end so the caller's texture binding survives this call.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		// Only translation and offset are multiplied by master_scale; rotation and scale are not.
		// For example, transform {2, 0, 0} with master_scale 0.5 gives a 1.0 translation on X.
		float master_scale = model_data.master_scale;
		double tx = model_data.transform[0] * master_scale;
		double ty = model_data.transform[1] * master_scale;
		double tz = model_data.transform[2] * master_scale;
		double ox = model_data.offset[0] * master_scale;
		double oy = model_data.offset[1] * master_scale;
		double oz = model_data.offset[2] * master_scale;
		double rx = model_data.rotation[0];
		double ry = model_data.rotation[1];
		double rz = model_data.rotation[2];
		double sx = model_data.scale[0];
		double sy = model_data.scale[1];
		double sz = model_data.scale[2];

		// Paired with the final pop at the end of the method, so every transform applied below is
		// undone for the caller.
		GlStateManager.func_179094_E();

		if (parts != null) {
			// Blending is switched off again afterwards only if it was off on entry.
			boolean enabled = GL11.glIsEnabled(GL11.GL_BLEND);
			if (!enabled) {
				GL11.glEnable(GL11.GL_BLEND);
			}
			GL11.glBlendFunc(770, 771);

			/**
			 * DEFAULT SETTINGS:
			 */
			if (model_data != null) {
				// The model is translated, then scaled about the point y = 1.5 (shift up, scale,
				// shift back), then rotated about X, Y and Z, then moved by the offset.
				GlStateManager.func_179137_b(tx, ty, tz);

				/* ESSENTIALS */
				GlStateManager.func_179137_b(0, 1.5, 0);
				GL11.glScaled(sx, sy, sz);
				GlStateManager.func_179137_b(0, -1.5, 0);

				/* NON ESSENTIALS */
				GL11.glRotated(rx, 1, 0, 0);
				GL11.glRotated(ry, 0, 1, 0);
				GL11.glRotated(rz, 0, 0, 1);

				GlStateManager.func_179137_b(ox, oy, oz);
			}

			// Initially set so the parts can be reset.
			for (ModelRendererPatch p : parts) {
				p.field_78800_c = p.default_position[0];
				p.field_78797_d = p.default_position[1];
				p.field_78798_e = p.default_position[2];
				
				p.field_78795_f = (float) Math.toRadians(p.default_rotation[0]);
				p.field_78796_g = (float) Math.toRadians(p.default_rotation[1]);
				p.field_78808_h = (float) Math.toRadians(p.default_rotation[2]);
				
				p.field_82906_o = p.default_offset[0];
				p.field_82908_p = p.default_offset[1];
				p.field_82907_q = p.default_offset[2];
				
				p.func_78784_a(p.default_texture_offset[0], p.default_texture_offset[1]);
				
				defaultChildElements(p);
			}

			// State names are compared without regard to case. Shape names are compared exactly. A
			// null state array leaves that property at its default.
			for (int i = 0; i < model_data.model_states.length; i++) {
				MDLData.MDLStates s = model_data.model_states[i];
				if (s.state.name.equalsIgnoreCase(state.name)) {
					for (ModelRendererPatch p : parts) {
						if (p.getShapeName().equals(s.shape_name)) {
							if (s.state_position != null) {
								p.field_78800_c = s.state_position[0];
								p.field_78797_d = s.state_position[1];
								p.field_78798_e = s.state_position[2];
							}
							if (s.state_rotation != null) {
								p.field_78795_f = (float) Math.toRadians(s.state_rotation[0]);
								p.field_78796_g = (float) Math.toRadians(s.state_rotation[1]);
								p.field_78808_h = (float) Math.toRadians(s.state_rotation[2]);
							}
							if (s.state_offset != null) {
								p.field_82906_o = s.state_offset[0];
								p.field_82908_p = s.state_offset[1];
								p.field_82907_q = s.state_offset[2];
							}
							if (s.state_texture_offset != null) {
								p.func_78784_a(s.state_texture_offset[0], s.state_texture_offset[1]);
							}
						}
						// This runs for every top-level part whether or not that part matched, so
						// a state entry can reach a child nested at any depth.
						checkChildElementsForStates(model_data, p, s);
					}
				}
			}

			// The first textured render uploads both the main image and the lightmap image; every
			// later call only binds the stored ID.
			if (useTexture && texture != null) {
				if (!loadingTexture) {
					loadingTexture = true;
					if (texture != null) {
						textureID = Graphics.loadTexture(texture);
					}
					if (textureLM != null) {
						textureIDLM = Graphics.loadTexture(textureLM);
					}
				}
				Graphics.bindTexture(textureID);
			}

			// The mesh is drawn inside its own matrix push, rotated 180 degrees about X and
			// shifted down 1.5. It binds texture id 1, so the main texture is rebound afterwards
			// for the parts.
			if (objmodel != null) {
				GlStateManager.func_179094_E();
				GlStateManager.func_179114_b(180f, 1, 0, 0);
				GlStateManager.func_179137_b(0, -1.5, 0);
				GlStateManager.func_179144_i(1);
				objmodel.renderAll();
				GlStateManager.func_179121_F();
				if (useTexture && texture != null) {
					Graphics.bindTexture(textureID);
				}
			}

			for (ModelRendererPatch r : parts) {
				// Every caller must pass at least one float, because scale[0] is read here and again
				// in the lightmap pass; an empty varargs array throws
				// ArrayIndexOutOfBoundsException.
				r.func_78791_b(scale[0]);
			}

			if (useTexture) {
				// The lightmap pass needs useTexture, a lightmap image and the lightmap flag in
				// the model data. It redraws the parts and mesh with lighting disabled at full
				// brightness.
				if (textureLM != null && model_data.lightmap) {
					if (!loadingTexture) {
						loadingTexture = true;
						if (textureLM != null) {
							textureIDLM = Graphics.loadTexture(textureLM);
						}
					}
					Graphics.bindTexture(textureIDLM);
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) brightX, (float) brightY);
					GlStateManager.func_179140_f();

					for (ModelRendererPatch r : parts) {
						r.func_78791_b(scale[0]);
					}

					if (objmodel != null) {
						GlStateManager.func_179094_E();
						GlStateManager.func_179114_b(180f, 1, 0, 0);
						GlStateManager.func_179137_b(0, -1.5, 0);
						GlStateManager.func_179144_i(1);
						objmodel.renderAll();
						GlStateManager.func_179121_F();
					}

					GlStateManager.func_179145_e();
					// Lighting and the caller's lightmap coordinates are restored before the blend
					// state is reset.
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) oldBrightX, (float) oldBrightY);
				}
			}

			if (!enabled) {
				GL11.glDisable(GL11.GL_BLEND);
			}

			if (useTexture) {
			}

		}

		// Text entries are drawn after the model's matrix has been transformed and before the
		// final pop, so labels follow the model's placement.
		if (model_data != null && model_data.font_renderer != null) {
			for (int i = 0; i < model_data.font_renderer.length; i++) {
				MDLData.MDLTextData d = model_data.font_renderer[i];
				if (d != null) {

					// With auto_scale the text is scaled to one unit wide; for example, a width of
					// 32 gives a factor of 1/32. Otherwise a fixed factor of 1/64 is used.
					float scaletext = 1f / DMFontRenderer.getStringWidth(d.getText());
					if (d.auto_scale) {
						scaletext = 1f / DMFontRenderer.getStringWidth(d.getText());
					} else {
						scaletext = 1f / 64f;
					}

					double ftx = d.transform[0] * master_scale;
					double fty = d.transform[1] * master_scale;
					double ftz = d.transform[2] * master_scale;
					double fox = d.offset[0] * master_scale;
					double foy = d.offset[1] * master_scale;
					double foz = d.offset[2] * master_scale;
					double frx = d.rotation[0];
					double fry = d.rotation[1];
					double frz = d.rotation[2];
					double fsx = d.scale[0];
					double fsy = d.scale[1];
					double fsz = d.scale[2];
					
					// A stack below 1 is treated as 1. Copies are spread evenly around the Y axis
					// with integer degrees; for example, stack 3 gives 0, 120 and 240, and stack 7
					// gives 0, 51, 102 and so on.
					int stack = d.stack;
					if(d.stack < 1) {
						stack = 1;
					}

					GlStateManager.func_179094_E();
					for(int j = 0; j < stack; j++) {
						GlStateManager.func_179094_E();
						GL11.glRotated(360*j/stack, 0, 1, 0);

						GlStateManager.func_179137_b(ftx, fty, ftz);

						// ESSENTIALS
						GlStateManager.func_179137_b(0, 1.5, 0);

						GlStateManager.func_179137_b(0, -1.5, 0);

						GL11.glRotated(frx, 1, 0, 0);
						GL11.glRotated(fry, 0, 1, 0);
						GL11.glRotated(frz, 0, 0, 1);

						GlStateManager.func_179137_b(fox, foy, foz);

						GL11.glScaled(fsx * scaletext, fsy * scaletext, fsz * scaletext);

						// The alpha always comes from the current GL colour, clamped at 0. A
						// three-element colour {1, 0, 0} drawn under alpha 0.5 becomes {1, 0, 0,
						// 0.5}.
						float[] colorValues = d.color_rgba.clone();
						if (colorValues.length <= 3) {
							colorValues = new float[4];
							colorValues[0] = d.color_rgba[0];
							colorValues[1] = d.color_rgba[1];
							colorValues[2] = d.color_rgba[2];
							colorValues[3] = 1;
						}
						if (colorValues.length > 3) {
							colorValues[3] = alphaValue;
							if (colorValues[3] < 0)
								colorValues[3] = 0;

						}

						// Glowing text uses the full-bright coordinates (240, 0); other text uses
						// the coordinates that were current on entry.
						if (d.glow) {
							OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)brightX, (float)brightY);
						} else {
							OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)oldBrightX, (float)oldBrightY);
						}

						// Text ending in ".auto" is not drawn as written. Two exact names select
						// fixed multi-line layouts built from chained translations and scales, and
						// any other ".auto" name draws nothing.
						if (d.getText().toString().endsWith(".auto")) {
							if (d.getText().toString().equals("PoliceBox.auto")) {

								GlStateManager.func_179109_b(0, -0.5F, 0);
								DMFontRenderer.drawCenteredMiddleString("POLICE     BOX", 0, 0, colorValues);
								GlStateManager.func_179109_b(8.5f, 0.5f, 0);
								GlStateManager.func_179152_a(0.45f, 0.45f, 0.45f);
								DMFontRenderer.drawCenteredTopString("PUBLIC", 0, 0, colorValues);
								DMFontRenderer.drawCenteredString("CALL", 0, 0, colorValues);

							}

							if (d.getText().toString().equals("PullToOpen.auto")) {
								
								GlStateManager.func_179152_a(0.6F, 0.57f, 1);
								
								GlStateManager.func_179152_a(1.4F, 1f, 1);
								
								DMFontRenderer.drawCenteredString("POLICE TELEPHONE", 0, 0, colorValues);
								
								GlStateManager.func_179152_a(1.2f, 1.5f, 1F);
								GlStateManager.func_179109_b(0, 10, 0);
								
								DMFontRenderer.drawCenteredString("FREE", 0, 0, colorValues);
								
								GlStateManager.func_179109_b(0, 12, 0);
								
								GlStateManager.func_179152_a(1.5f / 2.25f, 1.5f / 2.25f, 1);
								
								DMFontRenderer.drawCenteredString("FOR USE OF", 0, 0, colorValues);
								GlStateManager.func_179152_a(1.5f, 1.5f, 1.5f);
								
								GlStateManager.func_179109_b(0, 9, 0);
								DMFontRenderer.drawCenteredString("PUBLIC", 0, 0, colorValues);
								GlStateManager.func_179109_b(0, 16, 0);
								GlStateManager.func_179152_a(1.5f / 2.25f, 1.5f / 2.25f, 1);
								GlStateManager.func_179152_a(1f / 1.1f, 1f, 1);
								DMFontRenderer.drawCenteredString("ADVICE & ASSISTANCE", 0, 0, colorValues);
								GlStateManager.func_179109_b(0, 10, 0);
								DMFontRenderer.drawCenteredString("OBTAINABLE IMMEDIATELY", 0, 0, colorValues);
								GlStateManager.func_179109_b(0, 18, 0);
								GlStateManager.func_179152_a(0.9f, 0.9f, 0.9f);
								DMFontRenderer.drawCenteredString("OFFICERS & CARS", 0, 0, colorValues);
								GlStateManager.func_179109_b(0, 10, 0);
								DMFontRenderer.drawCenteredString("RESPOND TO ALL CALLS", 0, 0, colorValues);
								GlStateManager.func_179152_a(1f / 0.9f, 1f / 0.9f, 1 / 0.9f);
								GlStateManager.func_179152_a(1.5f, 1.5f, 1.5f);
								GlStateManager.func_179109_b(0, 11, 0);
								GlStateManager.func_179152_a(1.26F, 1.1f, 1f);
								DMFontRenderer.drawCenteredString("PULL TO OPEN", 0, 0, colorValues);
								GlStateManager.func_179109_b(0, 1, 0);


							}
						} else if (d.center_text) {
							// An empty centre string or "center_bottom" draws text centred above
							// the baseline, and "center_middle" shifts it up 0.35 before drawing.
							// Any unrecognised value draws nothing.
							if (d.center.equals("center_bottom") || d.center.equals("")) {
								DMFontRenderer.drawCenteredString(d.getText(), 0, 0, colorValues);
							} else if (d.center.equals("center_middle")) {
								GlStateManager.func_179109_b(0, -0.35f, 0);
								DMFontRenderer.drawCenteredMiddleString(d.getText(), 0, 0, colorValues);

							} else if (d.center.equals("center_top") || d.center.equals("")) {
								DMFontRenderer.drawCenteredTopString(d.getText(), 0, 0, colorValues);
							}
						} else {
							DMFontRenderer.drawString(d.getText(), 0, 0, colorValues);
						}
						GlStateManager.func_179121_F();
					}
					// Restores the entry lightmap coordinates after the glow setting, once per
					// text entry.
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) oldBrightX, (float) oldBrightY);
					GlStateManager.func_179121_F();
				}
			}
			// Undoes any colour changes made by the font draw calls.
			GlStateManager.func_179131_c(rValue, gValue, bValue, alphaValue);
		}
		Graphics.bindTexture(previousTexture);
		GlStateManager.func_179121_F();
	}

	/**
	 * Walks the whole child tree depth first, applying state s to each ModelRendererPatch whose
	 * shape name matches. Children of other types are skipped, along with everything beneath them.
	 */
	public void checkChildElementsForStates(MDLData data, ModelRendererPatch mr, MDLData.MDLStates s) {
		if (mr.field_78805_m != null) {
			for (Object child : mr.field_78805_m) {
				if (child instanceof ModelRendererPatch) {
					ModelRendererPatch p = (ModelRendererPatch) child;
					if (p.getShapeName().equals(s.shape_name)) {
						if (s.state_position != null) {
							p.field_78800_c = s.state_position[0];
							p.field_78797_d = s.state_position[1];
							p.field_78798_e = s.state_position[2];
						}
						if (s.state_rotation != null) {
							p.field_78795_f = (float) Math.toRadians(s.state_rotation[0]);
							p.field_78796_g = (float) Math.toRadians(s.state_rotation[1]);
							p.field_78808_h = (float) Math.toRadians(s.state_rotation[2]);
						}

						if (s.state_offset != null) {
							p.field_82906_o = s.state_offset[0];
							p.field_82908_p = s.state_offset[1];
							p.field_82907_q = s.state_offset[2];
						}
						if (s.state_texture_offset != null) {
							p.func_78784_a(s.state_texture_offset[0], s.state_texture_offset[1]);
						}
					}
					checkChildElementsForStates(data, p, s);
				}
			}
		}
	}

	/**
	 * Resets every ModelRendererPatch descendant to its default pose using the same
	 * degree-to-radian rule as the top-level parts. It recurses into every child, including those
	 * of other types.
	 */
	public void defaultChildElements(ModelRenderer m) {
		if (m.field_78805_m != null) {
			if (m.field_78805_m.size() > 0) {

				for (Object child : m.field_78805_m) {
					if (child instanceof ModelRendererPatch) {
						ModelRendererPatch p = (ModelRendererPatch) child;

						p.field_78800_c = p.default_position[0];
						p.field_78797_d = p.default_position[1];
						p.field_78798_e = p.default_position[2];
						
						p.field_78795_f = (float) Math.toRadians(p.default_rotation[0]);
						p.field_78796_g = (float) Math.toRadians(p.default_rotation[1]);
						p.field_78808_h = (float) Math.toRadians(p.default_rotation[2]);
						
						p.field_82906_o = p.default_offset[0];
						p.field_82908_p = p.default_offset[1];
						p.field_82907_q = p.default_offset[2];
						
						p.func_78784_a(p.default_texture_offset[0], p.default_texture_offset[1]);
					}
					defaultChildElements((ModelRenderer) child);
				}
			}
		}
	}

	public int getTextureID() {
		return textureID;
	}

	public int getTextureIDLM() {
		return textureIDLM;
	}

	public void setTextureID(int id) {
		this.textureID = id;
	}

	public void setTextureIDLM(int id) {
		this.textureIDLM = id;
	}

	public void setTexture(BufferedImage texture) {
		this.texture = texture;
	}

	public void setLightMaptexture(BufferedImage texture) {
		this.textureLM = texture;
	}

	public BufferedImage getTexture() {
		return texture;
	}

	public void setObjModel(Obj obj) {
		this.objmodel = obj;
	}

	public Obj getObjModel() {
		return this.objmodel;
	}

	public BufferedImage getTextureLM() {
		return textureLM;
	}

	public List<ModelRendererPatch> getParts() {
		return this.parts;
	}

	public void addPart(ModelRendererPatch r) {
		this.parts.add(r);
	}

	/**
	 * Unlike state and default rotations, these values are stored as given, so they must already
	 * be in radians.
	 */
	public void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The extender hooks run around this model's own drawing, before the superclass render
		// call.
		if (getRenderExtender() != null) {
			getRenderExtender().preRender(entityIn, 0);
		}
		// The null resolves to the TileEntity overload, so entity rendering always draws the
		// DEFAULT state with scale as scale[0].
		renderModel(null, scale);
		if (getRenderExtender() != null) {
			getRenderExtender().postRender(entityIn, 0);
		}
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	public boolean canUseTexture() {
		return this.useTexture;
	}

	public void setUseTexture(boolean useTexture) {
		this.useTexture = useTexture;
	}

	public void setRenderExtender(IRenderExtender renderExtender) {
		this.renderExtender = renderExtender;
	}

	public IRenderExtender getRenderExtender() {
		return this.renderExtender;
	}

	/**
	 * Replacing the data takes effect on the next render, but it does not reset the texture upload
	 * flag.
	 */
	public void setModelData(MDLData model_data) {
		this.model_data = model_data;
	}

	public MDLData getModelData() {
		return model_data;
	}
}

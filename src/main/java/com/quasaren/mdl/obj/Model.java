/*
 * One OBJ mesh as a node in a part tree, holding geometry lists, placement values, colour, flags
 * and child parts. renderAll pushes a matrix and applies this part's placement. It then runs an
 * optional render hook, sets the shade model, glow and lighting, tints the current colour and
 * draws the geometry from a display list. Afterwards it restores colour and lighting and recurses
 * into non-hidden children before popping. Textures and display lists are created on first draw
 * through the owning MDL, whose texture arrays must already be set.
 */
package com.quasaren.mdl.obj;

import com.quasaren.mdl.IRenderHook;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.graphics.Graphics;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;

public class Model
{
	/**
	 * Single slot; addRenderHook replaces any earlier hook.
	 */
	public IRenderHook renderHook;

	public String objName;
	/**
	 * -1 until the first renderAll compiles a display list through MDL.createDisplayList.
	 */
	public int renderListID = -1;
	/**
	 * Set by the loader for linked parts, so MDL.render draws them only through their parent.
	 */
	public boolean isChild = false;
	
	/**
	 * Only the no-argument constructor creates this list, so a model built with the other
	 * constructor needs it set before renderAll runs with children.
	 */
	public List<Model> children;
	public double xOrigin, yOrigin, zOrigin;
	public double xOffset, yOffset, zOffset;
	public double xRotation, yRotation, zRotation;
	public double xScale, yScale, zScale;
	public double xTransform, yTransform, zTransform;
	/**
	 * Multiplied into the current GL colour during the draw, so 1.0 keeps that component as it is.
	 */
	public float opacity = 1.0F;
	public float r = 1.0F, g = 1.0F, b = 1.0F;
	public boolean hidden = false;
	public boolean glow = false;
	public boolean blending, disable_shading, portal;

	private final List<Vector3f> vertices;
	private final List<Vector2f> textureCoords;
	private final List<Vector3f> normals;
	private final List<Face> faces;
	private boolean enableSmoothShading;

	public int textureIndex = 0;

	/**
	 * Stores the given lists by reference; children stays null here.
	 */
	public Model(List<Vector3f> vertices, List<Vector2f> textureCoords,
			List<Vector3f> normals, List<Face> faces, boolean enableSmoothShading)
	{
		this.vertices = vertices;
		this.textureCoords = textureCoords;
		this.normals = normals;
		this.faces = faces;
		this.enableSmoothShading = enableSmoothShading;
	}

	public Model()
	{
		this(new ArrayList<Vector3f>(), new ArrayList<Vector2f>(),
				new ArrayList<Vector3f>(), new ArrayList<Model.Face>(), true);
		this.children = new ArrayList<Model>();
	}

	public void smoothShading()
	{
		if (isSmoothShadingEnabled())
		{
			GL11.glShadeModel(GL11.GL_SMOOTH);
		}
		else
		{
			GL11.glShadeModel(GL11.GL_FLAT);
		}
	}

	/**
	 * Returns whether this model has texture coordinates.
	 */
	public boolean hasTextureCoordinates()
	{
		return getTextureCoordinates().size() > 0;
	}

	/**
	 * Returns whether this model has normals
	 */
	public boolean hasNormals()
	{
		return getNormals().size() > 0;
	}

	/**
	 * Returns the list of vertices.
	 */
	public List<Vector3f> getVertices()
	{
		return vertices;
	}

	/**
	 * Returns the list of texture coordinates.
	 */
	public List<Vector2f> getTextureCoordinates()
	{
		return textureCoords;
	}

	/**
	 * Returns the list of normals.
	 */
	public List<Vector3f> getNormals()
	{
		return normals;
	}

	/**
	 * Returns the list of faces.
	 */
	public List<Face> getFaces()
	{
		return faces;
	}

	public boolean isSmoothShadingEnabled()
	{
		return enableSmoothShading;
	}

	public void setSmoothShadingEnabled(boolean isSmoothShadingEnabled)
	{
		this.enableSmoothShading = isSmoothShadingEnabled;
	}

	/**
	 * Index arrays for one polygon; the normal and texture-coordinate arrays may be null when the
	 * face has none, which hasNormals and hasTextureCoords report.
	 */
	public static class Face
	{
		private final int[] vertexIndices;
		private final int[] normalIndices;
		private final int[] textureCoordinateIndices;

		public boolean hasNormals()
		{
			return normalIndices != null;
		}

		public boolean hasTextureCoords()
		{
			return textureCoordinateIndices != null;
		}

		public int[] getVertices()
		{
			return vertexIndices;
		}

		public int[] getTextureCoords()
		{
			return textureCoordinateIndices;
		}

		public int[] getNormals()
		{
			return normalIndices;
		}

		public Face(int[] vertexIndices, int[] textureCoordinateIndices,
				int[] normalIndices)
		{
			this.vertexIndices = vertexIndices;
			this.normalIndices = normalIndices;
			this.textureCoordinateIndices = textureCoordinateIndices;
		}

		@Override
		public String toString()
		{
			return String.format(
					"Face[vertexIndices%s normalIndices%s textureCoordinateIndices%s]",
					Arrays.toString(vertexIndices),
					Arrays.toString(normalIndices),
					Arrays.toString(textureCoordinateIndices));
		}
	}

	/**
	 * Uploads the image at textureIndex the first time any part needs it; textureIndex must be a
	 * valid index into mdl.textures, so setTextures must have run.
	 */
	public void loadTextures(MDL mdl)
	{
		if (mdl.textures[this.textureIndex] == -1
				&& !mdl.loadingTextures[this.textureIndex])
		{
			mdl.textures[this.textureIndex] = Graphics
					.loadTexture(mdl.textureFiles[this.textureIndex]);
			mdl.loadingTextures[this.textureIndex] = true;
		}
	}

	float[] oldlight = new float[] { OpenGlHelper.lastBrightnessX,
			OpenGlHelper.lastBrightnessY };

	/**
	 * Reused across draws to read the current colour; 16 floats are allocated and only the first
	 * four are read.
	 */
	FloatBuffer previousColor;

	/**
	 * When ignoreChildren is set, both the render hook and the children are skipped, drawing only
	 * this part's own geometry.
	 */
	public void renderAll(MDL mdl, boolean ignoreChildren)
	{
		loadTextures(mdl);
		if (previousColor == null)
		{
			previousColor = BufferUtils.createFloatBuffer(16);
		}
		// The current colour is saved so the tint below multiplies it and the original is put back
		// after the draw. Example: current alpha 0.5 with opacity 0.5 draws at alpha 0.25.
		GL11.glGetFloat(GL11.GL_CURRENT_COLOR, previousColor);
		float[] rgbaOld = new float[] {previousColor.get(0), previousColor.get(1),
				previousColor.get(2), previousColor.get(3)};

		float oldlight[] = new float[] { OpenGlHelper.lastBrightnessX,
				OpenGlHelper.lastBrightnessY };

		GL11.glPushMatrix();

		// Same call order as MDLTransform, so vertices get the offset first and the translation
		// last; Z translation, Z offset and Z rotation are negated here while X and Y are used as
		// stored.
		GL11.glTranslated(this.xTransform, this.yTransform, -this.zTransform);
		GL11.glScaled(this.xScale, this.yScale, this.zScale);
		GL11.glRotated(-this.zRotation, 0, 0, 1);
		GL11.glRotated(this.yRotation, 0, 1, 0);
		GL11.glRotated(this.xRotation, 1, 0, 0);
		GL11.glTranslated(this.xOffset, this.yOffset, -this.zOffset);

		// The hook runs with this part's matrix in place but before its own geometry.
		if (!ignoreChildren && this.renderHook != null)
			this.renderHook.render();

		{
			smoothShading();

			// The brightness values saved in oldlight just above are put back after the draw.
			if (this.glow)
			{
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 0f);
			}

			// Paired with the matching GlStateManager call after the draw.
			if (this.disable_shading)
			{
				GlStateManager.func_179140_f();
			}

			GL11.glColor4f(this.r * rgbaOld[0], this.g * rgbaOld[1], this.b * rgbaOld[2], this.opacity * rgbaOld[3]);

			Graphics.bindTexture(mdl.textures[this.textureIndex]);

			// The first call compiles the geometry and keeps the list id; later calls replay that
			// list.
			if (this.renderListID == -1)
				this.renderListID = mdl.createDisplayList(this);

			else
				GL11.glCallList(this.renderListID);
            GL11.glColor4f(rgbaOld[0], rgbaOld[1], rgbaOld[2], rgbaOld[3]);

			if (this.glow)
			{
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b,
						oldlight[0], oldlight[1]);
			}

			if (this.disable_shading)
			{
				GlStateManager.func_179145_e();
			}

            // Children are drawn inside this part's pushed matrix, so they inherit its placement.
            if (!ignoreChildren)
            {
                for (int i = 0; i < this.children.size(); i++)
                {
                    if (!this.children.get(i).hidden)
                        this.children.get(i).renderAll(mdl);
                }
            }
		}

		GL11.glPopMatrix();
	}

	public void renderAll(MDL mdl)
	{
		renderAll(mdl, false);
	}

	public void render(MDL mdl)
	{
			OBJLoader.INSTANCE.render(this);
	}

	public void addRenderHook(IRenderHook renderHook)
	{
		this.renderHook = renderHook;
	}
}

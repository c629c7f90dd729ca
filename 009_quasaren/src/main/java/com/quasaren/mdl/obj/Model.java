/*
 * Builds and draws one node of a model tree: it holds mesh lists (vertices, texture coordinates,
 * normals, faces) plus child models and per-node transform, opacity, glow and shading flags.
 * renderAll is the entry point; it sets the shade model, loads the node's texture through the
 * shared MDL once, applies this node's transform, compiles or replays a display list, then renders
 * every child while that transform is still applied. Afterwards it undoes the transform in reverse
 * order, so the caller's matrix is restored. Colour, blending, glow brightness and shading changes
 * are reset before the children draw.
 */
package com.quasaren.mdl.obj;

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
	public String objName;
	/**
	 * -1 means no display list has been built yet; renderAll replaces it with the id returned by
	 * MDL.createDisplayList.
	 */
	public int renderListID = -1;
	public boolean isChild = false;
	public boolean hidden = false;
	public boolean glow = false;

	
	public List<Model> children;
	/**
	 * Origin is the pivot for scale and rotation; transform and offset are plain translations
	 * applied outside and inside that pivot. Every z component is negated when applied.
	 */
	public double xOrigin, yOrigin, zOrigin;
	public double xOffset, yOffset, zOffset;
	public double xRotation, yRotation, zRotation;
	public double xScale, yScale, zScale;
	public double xTransform, yTransform, zTransform;
	public boolean blending;
	
	public float opacity = 1.0F;
	public boolean disable_shading;
	
	private final List<Vector3f> vertices;
	private final List<Vector2f> textureCoords;
	private final List<Vector3f> normals;
	private final List<Face> faces;
	private boolean enableSmoothShading;
	/**
	 * Index into the parallel MDL arrays textures, loadingTextures and textureFile.
	 */
	public int textureIndex = 0;
	

	public Model(final List<Vector3f> vertices, final List<Vector2f> textureCoords, final List<Vector3f> normals, final List<Face> faces,
			final boolean enableSmoothShading)
	{
		this.vertices = vertices;
		this.textureCoords = textureCoords;
		this.normals = normals;
		this.faces = faces;
		this.enableSmoothShading = enableSmoothShading;
	}

	/**
	 * Starts with empty mesh lists, smooth shading on and an empty child list.
	 */
	public Model()
	{
		this(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), true);
		this.children = new ArrayList();
	}

	/**
	 * renderAll calls this first and sets GL_FLAT again after the children are drawn.
	 */
	public void enableStates()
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
	 * True only when the model-level list is non-empty; Face.hasTextureCoords instead checks
	 * whether a face's index array is non-null.
	 */
	public boolean hasTextureCoordinates()
	{
		if(getTextureCoordinates().size() > 0)
			return true;
		return false;
	}
	
	public boolean hasNormals()
	{
		if(getNormals().size() > 0)
			return true;
		return false;
	}

	public List<Vector3f> getVertices()
	{
		return vertices;
	}

	public List<Vector2f> getTextureCoordinates()
	{
		return textureCoords;
	}

	public List<Vector3f> getNormals()
	{
		return normals;
	}

	public List<Face> getFaces()
	{
		return faces;
	}

	public boolean isSmoothShadingEnabled()
	{
		return enableSmoothShading;
	}

	public void setSmoothShadingEnabled(final boolean isSmoothShadingEnabled)
	{
		this.enableSmoothShading = isSmoothShadingEnabled;
	}

	/**
	 * Holds per-face index arrays into the owning model's vertex, texture coordinate and normal
	 * lists; a null array means the face has no indices of that kind.
	 */
	public static class Face
	{
		private final int[] vertexIndices,
							normalIndices,
							textureCoordinateIndices;
		
		public boolean hasNormals() 
		{
			if(normalIndices != null) return true;
			return false;
		}
		
		public boolean hasTextureCoords() 
		{
			if(textureCoordinateIndices != null) return true;
			return false;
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

		public Face(final int[] vertexIndices, final int[] textureCoordinateIndices, final int[] normalIndices)
		{
			this.vertexIndices = vertexIndices;
			this.normalIndices = normalIndices;
			this.textureCoordinateIndices = textureCoordinateIndices;
		}

		@Override
		public String toString()
		{
			return String.format("Face[vertexIndices%s normalIndices%s textureCoordinateIndices%s]",
					Arrays.toString(vertexIndices), Arrays.toString(normalIndices), Arrays.toString(textureCoordinateIndices));
		}
	}
	
	/**
	 * loadingTextures is set right after the load whether or not the returned id is still -1, so
	 * each texture index is loaded at most once per MDL.
	 */
	public void loadTextures(MDL mdl)
	{
        if (mdl.textures[textureIndex] == -1 && !mdl.loadingTextures[textureIndex])
        {
        	mdl.textures[textureIndex] = Graphics.loadTexture(mdl.textureFile[textureIndex]);
        	mdl.loadingTextures[textureIndex] = true;
        }
	}
	
	/**
	 * Keeps the lightmap brightness saved by the glow branch so it can be put back after this node
	 * draws.
	 */
	float[] oldlight = new float[] {OpenGlHelper.lastBrightnessX, OpenGlHelper.lastBrightnessY};
	
	public void renderAll(MDL mdl) 
	{
		enableStates();
		loadTextures(mdl);
		
		if(previousColor == null)
		{	
			previousColor = BufferUtils.createFloatBuffer(16);
		}
		// Only the first four floats are read. Opacity scales the alpha, so a current alpha of 0.8
		// with opacity 0.5 draws at 0.4.
		GL11.glGetFloat(GL11.GL_CURRENT_COLOR, previousColor);

		float rgbaOld[] = new float[]
		{
            previousColor.get(0),
            previousColor.get(1),
            previousColor.get(2),
            previousColor.get(3)
        };

		
		if (this.glow) 
		{
			oldlight[0] = OpenGlHelper.lastBrightnessX;
			oldlight[1] = OpenGlHelper.lastBrightnessY;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 0F);
		}
		if (this.disable_shading) 
		{
			GlStateManager.func_179140_f();
		}
		
		// Order is transform, move to origin, scale, rotate Z (negated), Y, X, offset, move back
		// from origin; the block at the end applies the exact inverses in reverse order.
		GL11.glTranslated(this.xTransform, this.yTransform, -this.zTransform);
		GL11.glTranslated(this.xOrigin, this.yOrigin, -this.zOrigin);
		GL11.glScaled(this.xScale, this.yScale, this.zScale);
		GL11.glRotated(-this.zRotation, 0.0D, 0.0D, 1.0D);
		GL11.glRotated(this.yRotation, 0.0D, 1.0D, 0.0D);
		GL11.glRotated(this.xRotation, 1.0D, 0.0D, 0.0D);
		GL11.glTranslated(this.xOffset, this.yOffset, -this.zOffset);
		GL11.glTranslated(-this.xOrigin, -this.yOrigin, this.zOrigin);
		Graphics.bindTexture(mdl.textures[textureIndex]);
		
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(rgbaOld[0], rgbaOld[1], rgbaOld[2], this.opacity * rgbaOld[3]);
		
		// On the first call the list is only created; glCallList runs from the next call on.
		if(this.renderListID == -1) 
		{
			this.renderListID = mdl.createDisplayList(this);
		}
		else 
		{
			GL11.glCallList(this.renderListID);
		}

		if (this.glow) 
		{
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, oldlight[0], oldlight[1]);
		}
		if (this.disable_shading) 
		{
			GlStateManager.func_179145_e();
		}
		// Restoring the caller's colour before the children draw means each child scales the
		// original alpha rather than this node's reduced one.
		GL11.glColor4f(rgbaOld[0], rgbaOld[1], rgbaOld[2], rgbaOld[3]);
		GL11.glDisable(GL11.GL_BLEND);
		
		for (int i = 0; i < this.children.size(); i++) 
		{
			this.children.get(i).renderAll(mdl);
		}
		
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glTranslated(this.xOrigin, this.yOrigin, -this.zOrigin);
		GL11.glTranslated(-this.xOffset, -this.yOffset, this.zOffset);
		GL11.glRotated(-this.xRotation, 1.0D, 0.0D, 0.0D);
		GL11.glRotated(-this.yRotation, 0.0D, 1.0D, 0.0D);
		GL11.glRotated(this.zRotation, 0.0D, 0.0D, 1.0D);
		GL11.glScaled(1.0D / this.xScale, 1.0D / this.yScale, 1.0D / this.zScale);
		GL11.glTranslated(-this.xOrigin, -this.yOrigin, this.zOrigin);
		GL11.glTranslated(-this.xTransform, -this.yTransform, this.zTransform);
	}
	
	/**
	 * Allocated on the first renderAll and reused for every later colour read.
	 */
	FloatBuffer previousColor;
	public void render(MDL mdl)
	{
		// The mdl argument is not used; drawing goes straight to OBJLoader.INSTANCE.
		OBJLoader.INSTANCE.render(this);
	}
}

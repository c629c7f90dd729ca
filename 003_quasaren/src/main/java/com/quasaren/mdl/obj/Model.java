package com.quasaren.mdl.obj;

import com.quasaren.mdl.MDL;
import com.quasaren.mdl.graphics.Graphics;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.Vector2f;
import org.lwjgl.util.vector.Vector3f;

/**
 * Model represents a structured model of 3D data.
 * 
 */
public class Model {

	public String objName;
	/**
	 * -1 means no display list has been made yet. The first renderAll stores the id that
	 * MDL.createDisplayList returns, and later calls replay it.
	 */
	public int renderListID = -1;
	public boolean isChild = false;
	/**
	 * Only the no-argument constructor creates this list. renderAll walks it, so a model built
	 * with the five-argument constructor needs it set before rendering.
	 */
	public List<Model> children;
	public double xOffset;
	public double yOffset;
	public double zOffset;
	
	public double xRotation;
	public double yRotation;
	public double zRotation;
	
	public double xTransform;
	public double yTransform;
	public double zTransform;
	
	public boolean blending;
	/**
	 * This multiplies the alpha of the current GL colour, so 0.5 over an alpha of 0.8 draws at
	 * 0.4. It has a visible effect only when blending is true.
	 */
	public float opacity = 1.0f;
	
	private final List<Vector3f> vertices;
    private final List<Vector2f> textureCoords;
    private final List<Vector3f> normals;

    private final List<Face> faces;
    private boolean enableSmoothShading;
    
    public int textureIndex = 0;

    /**
     * The lists are stored by reference and the getters return them as they are. The loader fills
     * a model by adding to them in place.
     */
    public Model(
            List<Vector3f> vertices,
            List<Vector2f> textureCoords,
            List<Vector3f> normals,
            List<Face> faces,
            boolean enableSmoothShading) {
        this.vertices = vertices;
        this.textureCoords = textureCoords;
        this.normals = normals;
        this.faces = faces;
        this.enableSmoothShading = enableSmoothShading;
    }
	
	public Model() {
        this(new ArrayList<Vector3f>(), new ArrayList<Vector2f>(), new ArrayList<Vector3f>(), new ArrayList<Face>(), true);
        this.children = new ArrayList<Model>();
    }
	
    public void enableStates() {
    	if (isSmoothShadingEnabled()) {
            GL11.glShadeModel(GL11.GL_SMOOTH);
        } else {
            GL11.glShadeModel(GL11.GL_FLAT);
        }
    }
	
    /**
     * This is true when the model has any texture coordinates at all, whatever individual faces
     * reference.
     */
    public boolean hasTextureCoordinates() {
        if(getTextureCoordinates().size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean hasNormals() {
        if(getNormals().size() > 0) {
            return true;
        }
        else {
            return false;
        }
    }

    public List<Vector3f> getVertices() {
        return this.vertices;
    }

    public List<Vector2f> getTextureCoordinates() {
        return this.textureCoords;
    }

    public List<Vector3f> getNormals() {
        return this.normals;
    }

    public List<Model.Face> getFaces() {
        return this.faces;
    }
    
    public boolean isSmoothShadingEnabled() {
        return this.enableSmoothShading;
    }

    public void setSmoothShadingEnabled(boolean isSmoothShadingEnabled) {
        this.enableSmoothShading = isSmoothShadingEnabled;
    }


    /**
     * Represents a <a href="http://en.wikipedia.org/wiki/Polygon_mesh#Face-vertex_meshes">face-vertex</a>
     * model data structure as defined by the Wavefront OBJ Model format.
     * <br><br>
     * Specifically what you should know is that <code>Faces</code> are unlike vertices and texture coordinates,
     * as they do not contain raw floating-point values. Instead, an <code>int</code> array is given which contains
     * indices to entries in the raw vertex, texture coordinate and normals arrays of the associated {@link Model}.
     * <br><br>
     * The order of application of the indices is described below:<br><br>
     * for vertices: <code>i-1 in Model.vertices</code><br>
     * for texture coordinates: <code>i-1 in Model.textureCoordinates</code><br>
     * for normals: <code>i-1 in Model.normals</code><br>
     *
     */
    public static class Face {

        /**
         * Array to store vertex indices.
         */
        private final int[] vertexIndices;
        /**
         * Array to store normal indices.
         */
        private final int[] normalIndices;
        /**
         * Array to store texture indices.
         */
        private final int[] textureCoordinateIndices;

        /**
         * This only checks that the array is non-null. An array whose entries are 0 still counts.
         */
        public boolean hasNormals(){
            if(this.normalIndices!=null){
                return true;
            }
            return false;
        }
        public boolean hasTextureCoords(){
            if(this.textureCoordinateIndices!=null){
                return true;
            }
            return false;
        }

        public int[] getVertices(){
            return this.vertexIndices;
        }

        public int[] getTextureCoords(){
            return this.textureCoordinateIndices;
        }

        public int[] getNormals(){
            return this.normalIndices;
        }

        /**
         * Class Constructor.
         *
         * @param vertexIndices An array containing vertex indices.
         * @param textureCoordinateIndices An array containing texture coordinate indices.
         * @param normalIndices An array containing normal indices.
         */
        public Face(int[] vertexIndices, int[] textureCoordinateIndices, int[] normalIndices) {



            // The arrays are kept as given. Within one face all three are read by the same
            // position i, so they must have the same length.
            this.vertexIndices = vertexIndices;
            this.normalIndices = normalIndices;
            this.textureCoordinateIndices = textureCoordinateIndices;

        }


        @Override
        public String toString(){
            return String.format("Face[vertexIndices%s normalIndices%s textureCoordinateIndices%s]", Arrays.toString(this.vertexIndices), Arrays.toString(this.normalIndices), Arrays.toString(this.textureCoordinateIndices));
        }
    }

	/**
	 * The loading flag is set whatever loadTexture returns, so each texture slot is attempted at
	 * most once.
	 */
	public void loadTextures(MDL mdl) {
		if (mdl.textures[textureIndex] == -1 && !mdl.loadingTextures[textureIndex]) {
			mdl.textures[textureIndex] = Graphics.loadTexture(mdl.textureFile[textureIndex]);
			mdl.loadingTextures[textureIndex] = true;
		}
	}
	
	/**
	 * Transforms are applied with translate and rotate calls and undone with inverse calls at the
	 * end, rather than with a matrix push and pop. Children are drawn while the parent's transform
	 * is still applied.
	 */
	public void renderAll(MDL mdl) {
		enableStates();
		
		loadTextures(mdl);
		
		if (previousColor == null) {
			previousColor = BufferUtils.createFloatBuffer(16);
		}
		// The current colour is saved so the opacity can scale its alpha and the colour can be put
		// back afterwards.
		GL11.glGetFloat(GL11.GL_CURRENT_COLOR, previousColor);
		float[] rgbaOld = new float[4];
		rgbaOld[0] = previousColor.get(0);
		rgbaOld[1] = previousColor.get(1);
		rgbaOld[2] = previousColor.get(2);
		rgbaOld[3] = previousColor.get(3);
		
		GL11.glTranslated(xTransform, yTransform, zTransform);
		
		// Translating to the offset, rotating, and translating back makes the rotation pivot about
		// the offset. For example, an offset of (0, 1, 0) spins the model around y = 1 instead of
		// the origin.
		GL11.glTranslated(xOffset, yOffset, zOffset);
		GL11.glRotated(xRotation, 1, 0, 0);
		GL11.glRotated(yRotation, 0, 1, 0);
		GL11.glRotated(zRotation, 0, 0, 1);
		GL11.glTranslated(-xOffset, -yOffset, -zOffset);
		
		Graphics.bindTexture(mdl.textures[textureIndex]);
		
		if (blending) {
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		}
		
		GL11.glColor4f(rgbaOld[0], rgbaOld[1], rgbaOld[2], opacity * rgbaOld[3]);
		
		if (renderListID == -1) {
			renderListID = mdl.createDisplayList(this);
		}
		else {
			GL11.glCallList(renderListID);
		}
		
		// The colour is restored before the children are drawn. Each child then reads the unscaled
		// colour, so opacities do not compound down the tree.
		GL11.glColor4f(rgbaOld[0], rgbaOld[1], rgbaOld[2], rgbaOld[3]);
		
		if (blending) {
			GL11.glDisable(GL11.GL_BLEND);
		}
		
		for (int i = 0; i < children.size(); i++) {
			children.get(i).renderAll(mdl);
		}
		
		GL11.glTranslated(xOffset, yOffset, zOffset);
		GL11.glRotated(-zRotation, 0, 0, 1);
		GL11.glRotated(-yRotation, 0, 1, 0);
		GL11.glRotated(-xRotation, 1, 0, 0);
		GL11.glTranslated(-xOffset, -yOffset, -zOffset);
		
		GL11.glTranslated(-xTransform, -yTransform, -zTransform);
	}
	
	/**
	 * The buffer is reused across calls. It holds 16 floats because LWJGL's glGetFloat requires at
	 * least 16 remaining, but only the first four are read.
	 */
	FloatBuffer previousColor;

	/**
	 * This ignores mdl and draws immediately through the shared loader, without a display list.
	 */
	public void render(MDL mdl) {
		OBJLoader.INSTANCE.render(this);
	}
    
}

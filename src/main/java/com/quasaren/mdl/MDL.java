/*
 * Holds a loaded set of OBJ parts plus their texture images, and draws them with legacy OpenGL
 * matrix calls. A whole-object MDLTransform is applied once around the draw. render() then draws
 * each visible top-level part, and each part draws its own children. Texture ids start at -1 and
 * are uploaded by Model.loadTextures on first draw, so setTextures and setModels must run before
 * render. The static portal methods forward to an optional global IPortalSetup and do nothing when
 * it is unset.
 */
package com.quasaren.mdl;

import com.quasaren.mdl.graphics.Graphics;
import com.quasaren.mdl.obj.Model;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class MDL
{	
	/**
	 * Set by the loader from an MDL_ICO.PNG entry; null if the archive has none.
	 */
	public BufferedImage MDLIcon;
	/**
	 * Null until setModels runs; both render methods return without drawing while it is null.
	 */
	private Model[] models;
	/**
	 * Caches name-to-index lookups from getPart; cleared whenever setModels replaces the array,
	 * since old indices would point into the wrong array.
	 */
	private Map<String, Integer> modelIndexes = new HashMap<String, Integer>();
	/**
	 * Parallel to models and filled with -1 by setModels; each Model keeps its own list id in
	 * renderListID.
	 */
	public int[] displayLists;
	/**
	 * Parallel to textureFiles: -1 until Model.loadTextures uploads the image, then the id
	 * returned by Graphics.loadTexture.
	 */
	public int[] textures;        
	public BufferedImage[] textureFiles;
	/**
	 * Marks indices whose upload has started, so loadTextures uploads each image at most once.
	 */
	public boolean[] loadingTextures;
    public boolean blending;
    /**
     * Global and optional; the static portal methods below do nothing while it is null.
     */
    public static IPortalSetup portalSetup;

    public MDLTransform transform = new MDLTransform();
    public boolean portalRender;
    
    public MDL()
    {
        // Default pose is a 180 degree flip about X, then a drop by 1.5; the worked effect is at
        // MDLTransform.transform.
        transform.rotate(180, 0, 0);
        transform.offset(0, -1.5D, 0);
        blending = true;
    }

    /**
     * Draws a single part and its children with the same whole-object transform and state
     * save/restore as render(); does nothing if the part is null or no models are set.
     */
    public void render(Model part)
    {
        if (part == null) return;
        if (this.models == null)
        {
            return;
        }
        else
        {
            GL11.glPushMatrix();

            blending();

            transform.transform();
            // The current texture binding and shade model are read before drawing so the restore
            // afterwards leaves GL state as the caller had it.
            int previousTexture = GL11.glGetInteger(32873);
            int lastShade = GL11.glGetInteger(2900);

            {
                part.renderAll(this);
            }

            // Parts change the bound texture and shade model while drawing, so both are put back
            // before the matrix pop.
            Graphics.bindTexture(previousTexture);
            GL11.glShadeModel(lastShade);
            GL11.glPopMatrix();
        }
    }

	public void render()
	{	
		if(this.models == null)
		{
			return;
		}
			
		else
		{
			GL11.glPushMatrix();

            blending();

            transform.transform();
			int previousTexture = GL11.glGetInteger(32873);
			int lastShade = GL11.glGetInteger(2900);

			// Children are drawn by their parents
			for(Model model : this.models)
			{
				// A hidden top-level part is skipped together with its whole subtree, since
				// children are reached only through renderAll.
				if(!model.isChild && !model.hidden)
				{
					model.renderAll(this);
				}
			}
			
			Graphics.bindTexture(previousTexture);
			GL11.glShadeModel(lastShade);
			GL11.glPopMatrix();
			
		}
	}
	
	/**
	 * Compiles the part's geometry into a new display list; Model.renderAll calls this once and
	 * stores the returned id in renderListID.
	 */
	public int createDisplayList(Model model)
    {
        int displayList = GL11.glGenLists(1);
        GL11.glNewList(displayList, 4864);
        model.render(this);
        GL11.glEndList();
        return displayList;
    }
	
	public Model[] getModels()
	{
		return this.models;
	}

    /**
     * Uses the cached index when this exact name was asked before; otherwise scans
     * case-insensitively, caches the match under the name as given, and returns null when nothing
     * matches. Example: getPart("Arm") with a part named "arm" at index 2 caches "Arm" -> 2.
     */
    public Model getPart(String name)
    {
        if (this.modelIndexes.containsKey(name))
        {
            return this.models[this.modelIndexes.get(name)];
        }
        for (int i = 0; i < this.models.length; ++i)
        {
            if (this.models[i].objName.equalsIgnoreCase(name))
            {
                this.modelIndexes.put(name, i);
                return this.models[i];
            }
        }
        return null;
    }

    /**
     * Every display-list slot is reset to -1 and the name cache is cleared along with the new
     * array.
     */
    public void setModels(Model[] models)
    {
        this.models = models;
        this.modelIndexes.clear();
        this.displayLists = new int[models.length];

        for (int i = 0; i < models.length; ++i)
        {
            this.displayLists[i] = -1;
        }
    }

    /**
     * Every slot starts as not uploaded (-1) and not loading, so each image is uploaded on the
     * first draw of a part that uses it.
     */
    public void setTextures(BufferedImage[] imgs)
    {
        textureFiles = imgs;
        textures = new int[imgs.length];
        loadingTextures = new boolean[imgs.length];

        for (int i = 0; i < imgs.length; ++i)
        {
            textures[i] = -1;
            loadingTextures[i] = false;
        }
    }

    public void enableBlending(boolean enabled)
    {
        this.blending = enabled;
    }

    /**
     * Applies standard alpha blending only while the flag is set; the constructor sets it by
     * default.
     */
    private void blending()
    {
        if (!this.blending) return;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * These four forward to portalSetup and are no-ops while it is null.
     */
    public static void definePortal()
    {
        if (portalSetup != null)
        {
            portalSetup.definePortal();
        }
    }

    public static void openPortal()
    {
        if (portalSetup != null)
        {
            portalSetup.openPortal();
        }
    }

    public static void preOverlay()
    {
        if (portalSetup != null)
        {
            portalSetup.predrawOverlay();
        }
    }

    public static void closePortal()
    {
        if (portalSetup != null)
        {
            portalSetup.closePortal();
        }
    }

    /**
     * Whole-object transform with translation, scale, Euler rotation and a pre-offset; the fields
     * start at identity (scale 1, everything else 0).
     */
    public class MDLTransform
    {
        /**
         * Each setter overwrites the previous triple rather than adding to it.
         */
        public void move(double x, double y, double z)
        {
            this.tx = x;
            this.ty = y;
            this.tz = z;
        }

        public void rotate(double x, double y, double z)
        {
            this.rx = x;
            this.ry = y;
            this.rz = z;
        }

        public void offset(double x, double y, double z)
        {
            this.ox = x;
            this.oy = y;
            this.oz = z;
        }

        public void scale(double x, double y, double z)
        {
            this.sx = x;
            this.sy = y;
            this.sz = z;
        }

        public void reset()
        {
            this.tx = 0;
            this.ty = 0;
            this.tz = 0;

            this.rx = 0;
            this.ry = 0;
            this.rz = 0;

            this.ox = 0;
            this.oy = 0;
            this.oz = 0;

            this.sx = 1;
            this.sy = 1;
            this.sz = 1;
        }

        double tx = 0, ty = 0, tz = 0;
        double rx = 0, ry = 0, rz = 0;
        double ox = 0, oy = 0, oz = 0;
        double sx = 1, sy = 1, sz = 1;

        /**
         * OpenGL post-multiplies, so a vertex gets the offset first, then X, Y and Z rotation,
         * then scale, and translation last. Example with the constructor defaults: the origin
         * moves to (0, -1.5, 0), and 180 degrees about X takes it to (0, 1.5, 0).
         */
        public void transform()
        {
            GL11.glTranslated(tx, ty, tz);
            GL11.glScaled(sx, sy, sz);
            GL11.glRotated(rz, 0, 0, 1);
            GL11.glRotated(ry, 0, 1, 0);
            GL11.glRotated(rx, 1, 0, 0);
            GL11.glTranslated((ox), (oy), (oz));
        }

        /**
         * Undoes transform() by applying each inverse step in reverse order, so calling both
         * leaves the matrix unchanged; a zero scale component gives an infinite factor here.
         */
        public void transformInverse()
        {
            GL11.glTranslated(-ox, -oy, -oz);
            GL11.glRotated(-rx, 1, 0, 0);
            GL11.glRotated(-ry, 0, 1, 0);
            GL11.glRotated(-rz, 0, 0, 1);
            GL11.glScaled(1 / sx, 1 / sy, 1 / sz);
            GL11.glTranslated(-tx, -ty, -tz);
        }
    }
}

/*
 * Holds one loaded set of models and images together with the GL handles made for them, and draws
 * the set inside a temporary flip and offset. setModels and setTextures each replace their arrays
 * and size the matching handle arrays to the same length, starting every handle at -1 and every
 * loading flag at false. render passes this instance to each top-level model's renderAll, so that
 * drawing code can use these arrays, createDisplayList and the lightmap helpers. The lightmap
 * texture and its location are static, so every instance shares them.
 */
package com.quasaren.mdl;

import com.quasaren.mdl.graphics.Graphics;
import com.quasaren.mdl.obj.Model;

import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MDL {

	/**
	 * Static and 16x16, so one texture serves every instance.
	 */
	public static DynamicTexture lightmapTexture = new DynamicTexture(16, 16);
    /**
     * Registered by the first constructor call only; later instances reuse the same location.
     */
    public static ResourceLocation locationLightMap;
    
	private Model[] models;
	/**
	 * Index-aligned with models; each entry starts at -1 until a handle is stored.
	 */
	public int[] displayLists;
	
	public BufferedImage[] textureFile;
	public int[] textures;
	/**
	 * Index-aligned with textureFile and textures; each entry starts false.
	 */
	public boolean[] loadingTextures;
	
	public MDL() {
        if (locationLightMap == null)
        {
            locationLightMap = Minecraft.func_71410_x().func_110434_K().func_110578_a("lightMap", lightmapTexture);
        }
	}
	
	/**
	 * models must be non-null; any earlier displayLists array is replaced, not merged.
	 */
	public void setModels(Model[] models) {
		this.models = models;
		
		this.displayLists = new int[models.length];
		
		for (int i = 0; i < models.length; i++) displayLists[i] = -1;
	}
	
	public void setTextures(BufferedImage[] imgs) {
		this.textureFile = imgs;
		this.textures = new int[imgs.length];
		this.loadingTextures = new boolean[imgs.length];
		for (int i = 0; i < imgs.length; i++) {
			this.textures[i] = -1;
			this.loadingTextures[i] = false;
		}
	}
	
	/**
	 * Does nothing until setModels has been called. The closing translate and rotate run in
	 * reverse order to the opening ones, so the caller's matrix ends where it started. The texture
	 * bound before drawing is read first and rebound afterwards.
	 */
	public void render() {
		if(models != null) {
			GL11.glRotatef(180.0f, 1, 0, 0);
			GL11.glTranslatef(0.0f, -1.5f, 0.0f);
			
			int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
			for(Model m1 : models) {
				// Models that the loader linked as children are skipped, so only top-level models
				// are drawn from here.
				if(!m1.isChild) {
					Minecraft.func_71410_x().field_71460_t.func_180436_i();
					m1.renderAll(this);
					Minecraft.func_71410_x().field_71460_t.func_175072_h();
				}
			}
			Graphics.bindTexture(previousTexture);
			GL11.glTranslatef(0.0f, 1.5f, 0.0f);
			GL11.glRotatef(180.0f, -1, 0, 0);
		}
	}
	 
	/**
	 * GL_COMPILE records the GL calls made by model.render into the new list without drawing them
	 * now; the caller keeps the returned list id.
	 */
	public int createDisplayList(Model model) {
		int displayList = GL11.glGenLists(1);

        GL11.glNewList(displayList, GL11.GL_COMPILE);
        model.render(this);
        GL11.glEndList();

	    return displayList;
	}
	
	public Model[] getModels() {
		return this.models;
	}

	 public void enableLightmap()
	    {
	        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
	        GlStateManager.func_179128_n(5890);
	        GlStateManager.func_179096_D();
	        // f is 1/256. With the 8.0 offset that follows, a coordinate c maps to (c+8)/256, so
	        // 240 becomes 0.96875.
	        float f = 0.00390625F;
	        GlStateManager.func_179152_a(f, f, f);
	        GlStateManager.func_179109_b(8.0F, 8.0F, 8.0F);
	        GlStateManager.func_179128_n(5888);
	        Minecraft.func_71410_x().func_110434_K().func_110577_a(locationLightMap);
	        System.out.println(locationLightMap);
	        GlStateManager.func_187421_b(3553, 10241, 9729);
	        GlStateManager.func_187421_b(3553, 10240, 9729);
	        GlStateManager.func_187421_b(3553, 10242, 10496);
	        GlStateManager.func_187421_b(3553, 10243, 10496);
	        GlStateManager.func_179098_w();
	        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);
	    }

	    /**
	     * Turns texturing off on the unit that enableLightmap set up, then selects the other unit
	     * again. The texture matrix set there is left as it is.
	     */
	    public void disableLightmap()
	    {
	        GlStateManager.func_179138_g(OpenGlHelper.field_77476_b);
	        GlStateManager.func_179090_x();
	        GlStateManager.func_179138_g(OpenGlHelper.field_77478_a);
	    }
	    
	    /**
	     * Blending is switched on here, and nothing in this class switches it off again.
	     */
	    public void enableBlendingAndLightmap() {
	    	 GL11.glEnable(GL11.GL_BLEND);
	         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	         Minecraft.func_71410_x().field_71460_t.func_180436_i();
	    }

}

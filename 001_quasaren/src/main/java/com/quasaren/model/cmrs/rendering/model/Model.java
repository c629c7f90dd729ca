/*
 * Builds a renderable model from a path through ModelManager and caches it by location when
 * loading sets one. render draws the parent model first and then each top-level shape, all inside
 * this model's own transform. Before each draw it copies render_lightmap down to the parent and to
 * every shape. addShape records each shape and all its descendants in a name map, making names
 * unique with numeric suffixes. getShape reads that map and returns ShapeRenderer.EMPTY on a miss.
 */
package com.quasaren.model.cmrs.rendering.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.model.cmrs.loading.ModelManager;
import com.quasaren.model.cmrs.rendering.ShapeRenderer;

import it.unimi.dsi.fastutil.objects.ObjectListIterator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class Model extends ModelTransform
{
	/**
	 * The parent is drawn inside this model's transform, so it moves with this model.
	 */
	public Model parent;
	public ResourceLocation location;
	public Map<String,ResourceLocation> textures = new HashMap<String,ResourceLocation>();
	/**
	 * Holds every registered shape, including nested children. This map is for lookup only;
	 * drawing walks the shapes list.
	 */
	public Map<String,ShapeRenderer> shape_address = new HashMap<String,ShapeRenderer>();
	public List<ShapeRenderer> shapes = new ArrayList<ShapeRenderer>();
	public boolean render_lightmap = true;

	public Model() { }
	
	/**
	 * If loading throws IOException, the stack trace is printed and the model is left as far as
	 * setupModel got. It is cached only when a location was set.
	 */
	public Model(String path)
	{
		try
		{
			ModelManager.setupModel(this, path);
			if(this.location != null)
			{
				ModelManager.putInCache(this.location, this);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public Model(ResourceLocation path)
	{
		try
		{
			ModelManager.setupModel(this, path);
			if(this.location != null)
			{
				ModelManager.putInCache(this.location, this);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The push here and the pop at the end keep this model's transform from affecting anything
	 * drawn afterwards.
	 */
	public void render(MatrixStack matrix, IRenderTypeBuffer buffer, float r, float g, float b, float a, int packedLightIn, int packedOverlayIn)
	{
		matrix.func_227860_a_();
		this.transform(matrix);

		if(this.parent != null)
		{
			this.parent.render_lightmap = this.render_lightmap;
			this.parent.render(matrix, buffer, r, g, b, a, packedLightIn, packedOverlayIn);
		}
		
		if(this.shapes.size() > 0)
		{
			for(ShapeRenderer shape : this.shapes)
			{
				shape.render_lightmap = this.render_lightmap;
				shape.render(matrix, buffer, r, g, b, a, packedLightIn, packedOverlayIn);
			}
		}

		matrix.func_227865_b_();
	}

	/**
	 * A null shape is ignored. Children added to a shape after this call are not put into the name
	 * map.
	 */
	public void addShape(String name, ShapeRenderer shape)
	{
		if(shape != null)
		{
			this.addAddress(name, shape);
			this.shapes.add(shape);
		}
	}
	
	/**
	 * Duplicate names receive a suffix. For example, if "arm" and "arm_0" are taken, the next
	 * "arm" is stored as "arm_1". The method then recurses so every descendant is registered under
	 * its own name.
	 */
	private void addAddress(String name, ShapeRenderer shape)
	{
		int j = 0;
		String name1 = name;
		while(this.shape_address.containsKey(name1)) 
		{
			name1 = name + "_" + j;
			j++;
		}
		this.shape_address.put(name1, shape);

		if(shape.children.size() > 0)
		{
			ObjectListIterator iterator = shape.children.iterator();
			while(iterator.hasNext())
			{
				ShapeRenderer c = (ShapeRenderer)iterator.next();
				this.addAddress(c.name,c);
			}
		}
	}
	
	/**
	 * Returns the shared EMPTY shape instead of null, so callers can set fields on the result
	 * without a null check.
	 */
	public ShapeRenderer getShape(String name)
	{
		if(this.shape_address.containsKey(name))
		{
			return this.shape_address.get(name);
		}
		else
		{
			return ShapeRenderer.EMPTY;
		}
	}

	public boolean hasShape(String name)
	{
		return this.shape_address.containsKey(name);
	}

	/**
	 * Plain data holder. The defaults are a 16x16 texture size, zero position, rotation and
	 * offset, and unit scale.
	 */
	public static class ModelData
	{
		public static class Element
		{
			public String name;
			
			public float[] from;
			public float[] to;
			public float[] size;
			
			public float[] pos;
			public float[] off;
			public float[] rot;
			public float[] origin;
			
			public String mesh_path;

			public Map<String,Object> rotation;
			public Map<String,Face> faces;

			/**
			 * Elements can nest, which forms a tree like the ShapeRenderer children.
			 */
			public List<Element> elements;
		}
		
		public static class Face
		{
			public String texture;
			public float[] uv;
			public int rotation = 0;

			public boolean cull = true;
			public boolean glow = false;
		}
		
		public String parent;
		public Map<String,String> textures;
		public int[] texture_size = new int[] { 16, 16 };
		public boolean static_model = false;
		
		public float[] model_position = new float[] { 0, 0, 0 };
		public float[] model_rotation = new float[] { 0, 0, 0 };
		public float[] model_offset   = new float[] { 0, 0, 0 };
		public float[] model_scale    = new float[] { 1, 1, 1 };
		
		public List<Element> elements;
	}
}

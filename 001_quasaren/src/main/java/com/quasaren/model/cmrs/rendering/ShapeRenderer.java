/*
 * Draws one node of a model tree. It holds shared vertex, UV and normal arrays plus groups of
 * four-cornered quads, and each group has its own texture and render type. render applies this
 * node's ModelTransform inside a push/pop pair and writes every group through buildBuffer and
 * build. It then recurses into the children, so a child's transform stacks on top of its parent's.
 * Each quad corner stores indexes into the three shared arrays, so corners can reuse the same
 * position, UV or normal.
 */
package com.quasaren.model.cmrs.rendering;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.quasaren.model.cmrs.rendering.model.ModelTransform;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;
import it.unimi.dsi.fastutil.objects.ObjectListIterator;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShapeRenderer extends ModelTransform
{
	/**
	 * Model.getShape returns this shared instance for unknown names. As built it has no quads and
	 * no children, so render draws nothing for it.
	 */
	public static final ShapeRenderer EMPTY = new ShapeRenderer(new float[0][0],new float[0][0],new float[0][0],new TexturedQuads[0]);
	/**
	 * Model.addAddress uses this as the lookup key when it registers child shapes.
	 */
	public String name = "empty";
	/**
	 * Offsets are in texels and are scaled by the group's reciprocal texture size in build. For
	 * example, with a 64-wide texture, an xTexOffs of 16 adds 16 * (1/64) = 0.25 to each u.
	 */
	public float xTexOffs = 0, yTexOffs = 0;
	public boolean visible = true;
	/**
	 * When false, build skips quad groups whose type is beaconBeam. Model.render overwrites this
	 * on every frame before it draws the shape.
	 */
	public boolean render_lightmap = true;
	
	/**
	 * Each entry is an {x, y, z} position. Quad index column 0 selects the entry.
	 */
	private final float[][] vertice;
	/**
	 * Each entry is a {u, v} pair, selected by Quad index column 1.
	 */
	private final float[][] uv_maps;
	/**
	 * Each entry is an {x, y, z} normal, selected by Quad index column 2.
	 */
	private final float[][] normals;
	private final TexturedQuads[] texturedquads;	
	public ObjectList<ShapeRenderer> children;
	
	public ShapeRenderer(float[][] vertices, float[][] uvs, float[][] normals, TexturedQuads[] texturedquads)
	{
		this.children = new ObjectArrayList<>();
		this.vertice = vertices;
		this.uv_maps = uvs;
		this.normals = normals;
		this.texturedquads = texturedquads;
	}
	
	public void setTexOffset(float x, float y)
	{
		this.xTexOffs = x;
		this.yTexOffs = y;
	}
	
	public void addTexOffset(float x, float y)
	{
		this.xTexOffs += x;
		this.yTexOffs += y;
	}
	
	/**
	 * The name argument is ignored; Model indexes children by their own name field instead.
	 * Children are drawn in the order they are added.
	 */
	public void addChild(String name, ShapeRenderer sr)
	{
		this.children.add(sr);
	}
	
	public ObjectList<ShapeRenderer> getChildren()
	{
		return this.children;
	}
	
	public TexturedQuads[] getTexturedQuads()
	{
		return texturedquads;
	}
	
	public void render(MatrixStack matrix, IRenderTypeBuffer buffer, float r, float g, float b, float a, int packedLightIn, int packedOverlayIn)
	{
		// A hidden node also hides all of its children. A node with no quads and no children is
		// skipped without touching the matrix stack.
		if(this.visible && !(this.texturedquads.length <= 0 && this.children.isEmpty()))
		{
			matrix.func_227860_a_();
			this.transform(matrix);
			if(this.texturedquads.length > 0)
			{
				// The pose is read after this node's transform, so quads are placed in this node's
				// local space.
				this.buildBuffer(matrix.func_227866_c_(),buffer, r, g, b, a, packedLightIn, packedOverlayIn);
			}
			
			if(!this.children.isEmpty())
			{
				ObjectListIterator iterator = this.children.iterator();
				while(iterator.hasNext())
				{
					ShapeRenderer c = (ShapeRenderer)iterator.next();
					c.render(matrix, buffer, r, g, b, a, packedLightIn, packedOverlayIn);
				}
			}
			// This pops the matching push, so neither this node's transform nor any child's leaks
			// into the siblings drawn next.
			matrix.func_227865_b_();
		}
	}
	
	private void buildBuffer(MatrixStack.Entry matrix, IRenderTypeBuffer buffer, float r, float g, float b, float a, int packedLightIn, int packedOverlayIn)
	{
		for(int i = 0; i < this.texturedquads.length; i++)
		{
			if(this.texturedquads[i].type == RenderingType.beaconBeam)
			{
				if(!this.render_lightmap) { continue; }
			}
			// Each group asks the buffer for a builder that matches its own render type, so groups
			// within one shape can use different textures and blend modes.
			IVertexBuilder builder = buffer.getBuffer(this.texturedquads[i].getRenderType());
			this.build(matrix, builder, r, g, b, a, packedLightIn, packedOverlayIn, this.texturedquads[i]);
		}
	}
	
	private void build(MatrixStack.Entry matrix, IVertexBuilder builder, float r, float g, float b, float a, int packedLightIn, int packedOverlayIn, TexturedQuads texturedquads)
	{
		// A null group or an empty quad array writes no vertices.
		if(texturedquads != null) if(texturedquads.quads.length > 0)
		{
			for(int j = 0; j < texturedquads.quads.length; j++)
			{
				Quad quad = texturedquads.quads[j];
				
				// Every quad writes exactly four corners in the order its indexes were given.
				for(int i = 0; i < 4; i++)
				{
				      Matrix4f matrix4f = matrix.func_227870_a_();
				      Matrix3f matrix3f = matrix.func_227872_b_();
				      float[] vertex = this.vertice[quad.indexes[i][0]];
				      float[] uv_map = this.uv_maps[quad.indexes[i][1]];
				      float[] normal = this.normals[quad.indexes[i][2]];

				      Vector3f vector3f = new Vector3f(normal[0],normal[1],normal[2]);
				      // The normal goes through the 3x3 normal matrix, so it rotates but is not
				      // translated.
				      vector3f.func_229188_a_(matrix3f);
				      float nx = vector3f.func_195899_a();
				      float ny = vector3f.func_195900_b();
				      float nz = vector3f.func_195902_c();

				      // w is set to 1 so that the 4x4 pose matrix applies translation as well as
				      // rotation to the position.
				      Vector4f vector4f = new Vector4f(vertex[0],vertex[1],vertex[2],1);
				      vector4f.func_229372_a_(matrix4f);
				      float x = vector4f.func_195910_a();
				      float y = vector4f.func_195913_b();
				      float z = vector4f.func_195914_c();
					
				      float u = uv_map[0];
				      float v = uv_map[1];
				      
				      // A zero offset leaves the stored UV untouched. A non-zero offset shifts it
				      // by offset / texture size.
				      if(this.xTexOffs != 0)
				      {
				    	  u += this.xTexOffs * (float)texturedquads.texWidth;
				      }
				      if(this.yTexOffs != 0)
				      {
				    	  v += this.yTexOffs * (float)texturedquads.texHeight;
				      }

					  // Writes position, colour, UV, overlay, light and normal in that order, then
					  // ends the vertex. The order follows the entity vertex layout that these
					  // render types use.
					  builder.func_225582_a_(x,y,z).func_227885_a_(r, g, b, a).func_225583_a_(u, v).func_227891_b_(packedOverlayIn).func_227886_a_(packedLightIn).func_225584_a_(nx,ny,nz).func_181675_d();
				}
			}
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static class Quad
	{
		/**
		 * Row i holds corner i as {vertex index, uv index, normal index}.
		 */
		private final int[][] indexes = new int[4][3];
		/**
		 * Each array must have at least four entries, and only the first four are read.
		 */
		public Quad(int[] vertex_index, int[] uv_index, int[] normal_index)
		{
			for(int i = 0; i < 4; i++)
			{
				indexes[i][0] = vertex_index[i];
				indexes[i][1] = uv_index[i];
				indexes[i][2] = normal_index[i];
			}
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static class TexturedQuads
	{
		private final RenderingType type;
		private final Quad[] quads;	
		
		/**
		 * texHeight and texWidth below hold 1/size after construction, not the size in texels.
		 */
		public ResourceLocation texture;
		public float texHeight, texWidth;
		
		/**
		 * Height comes before width in the parameter list. A size of 0 would store Infinity.
		 */
		public TexturedQuads(ResourceLocation texture, float texHeight, float texWidth, RenderingType type, Quad[] quads)
		{
			this.type = type;
			this.quads = quads;
			this.texture = texture;
			// Stored as reciprocals so texture offsets scale into UV space
			this.texHeight = 1.0f / texHeight;
			this.texWidth = 1.0f / texWidth;
		}
		
        public RenderType getRenderType()
        {
        	switch(this.type)
        	{
        		case entityTranslucent:
        			return RenderType.func_228646_f_(this.texture);
				case entityTranslucentCull:
        			return RenderType.func_228642_d_(this.texture);
				case beaconBeam:
					return RenderType.func_228637_a_(this.texture, true);
        		default:
        			return RenderType.func_228644_e_(this.texture);
        	}
        }
	}
	
	public static enum RenderingType
	{
		entityTranslucent,
		entityTranslucentCull,
		beaconBeam;
	}
}

/*
 * Builds a client-side model part from boxes and loose quads, then turns it into a ShapeRenderer.
 * BoxBuilder turns pixel sizes into six QuadBuilder faces in block units, with UVs laid out as an
 * unfolded box. addBox applies the box's matrix and passes each face to addQuad, which groups
 * quads by Material (same rendering type and texture) into TexturedQuadsBuilder lists. compile()
 * walks those groups. Each QuadBuilder.compile adds its position, UV and normal arrays to this
 * shape's shared pools, without duplicates, and records their indices; the pools, groups,
 * transforms and recursively compiled children then form the ShapeRenderer. The pools are filled
 * only during compile, so all faces must be added first.
 */
package com.quasaren.model.cmrs.loading;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.model.cmrs.rendering.ShapeRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShapeBuilder {
	
	/**
	 * Copied to the compiled renderer; a parent also uses it as the key when it adds this shape as
	 * a child.
	 */
	public String name;
	/**
	 * Pool of three-float positions, filled only while compile runs; each quad stores indices into
	 * it instead of coordinates.
	 */
	public List<float[]> shape_vertice = new ArrayList<>();
	/**
	 * Pool of two-float UVs, deduplicated the same way as the positions.
	 */
	public List<float[]> shape_UV_maps = new ArrayList<>();
	/**
	 * Pool of three-float normals, deduplicated the same way as the positions.
	 */
	public List<float[]> shape_normals = new ArrayList<>();
	
	/**
	 * One group per material, as decided by Material.compare; the list order is the order in which
	 * groups are compiled.
	 */
	public List<TexturedQuadsBuilder> texturedquads = new ArrayList<>();
	/**
	 * Compiled recursively by compile(), each into its own renderer with its own pools.
	 */
	public List<ShapeBuilder> children = new ArrayList<ShapeBuilder>();
	
	public float xTexOffs = 0, yTexOffs = 0;
    /**
     * Pivot in block units, because setPos divides pixel values by 16.
     */
    public float x, y, z;
    public float xOff, yOff, zOff;
    /**
     * Rotation in radians, set from degrees by setRot.
     */
    public float xRot, yRot, zRot;
    public boolean visible = true;

    /**
     * The matrix is applied only while matrixApplied is false; applyMatrix rebuilds the faces,
     * transforms them and scales their UVs. Then each of the six faces goes through addQuad.
     */
    public void addBox(BoxBuilder box) {
    	if(!box.matrixApplied) box.applyMatrix();
    	for(QuadBuilder quad : box.getFaces()) {
    		this.addQuad(quad);
    	}
    }
    
    /**
     * Merges into the first group whose material compares equal, through addFace, so mismatched or
     * zero-area quads are dropped there; with no match, the passed group object itself is appended
     * as it is.
     */
    public void addTexturedQuads(TexturedQuadsBuilder texturedquads) {
    	boolean needsNew = true;
    	for(TexturedQuadsBuilder tmptexturedquads : this.texturedquads) {
    		if(tmptexturedquads.material.compare(texturedquads.material)) {
    			needsNew = false;
    			for(QuadBuilder quad : texturedquads.quads) {    				
    				tmptexturedquads.addFace(quad);
    			}
    			break;
    		}
    	}
    	if(needsNew) this.texturedquads.add(texturedquads);
    }
    
    /**
     * Adds to the first group with a matching material; otherwise starts a new group with the
     * quad's material.
     */
    public void addQuad(QuadBuilder quad) {
    	boolean needsNew = true;
    	if(this.texturedquads.size() > 0)
    	for(TexturedQuadsBuilder tmptexturedquads : this.texturedquads) {
    		if(tmptexturedquads.material.compare(quad.material)) {
    			needsNew = false;
    			tmptexturedquads.addFace(quad);
    			break;
    		}
    	}
    	if(needsNew) {
    		// addFaceOrMakeNew skips a quad whose should_compile is false, so a zero-area quad can
    		// leave an empty group here, which its compile later turns into null.
    		this.texturedquads.add(new TexturedQuadsBuilder(quad.material).addFaceOrMakeNew(quad));
    	}
    }
    
    public ShapeBuilder() {
    	
    }
    
    /**
     * One four-vertex face lying in an axis-aligned plane, positioned from a corner, a width, a
     * height and a facing direction.
     */
    @OnlyIn(Dist.CLIENT)
    public static class QuadBuilder{
    	
    	/**
    	 * Corner slots; build fills them in a winding that depends on the direction, and setUV
    	 * assigns UVs by slot.
    	 */
    	public VertexBuilder[] vert = new VertexBuilder[4];
    	public Direction direction;
    	public float x, y, z;
    	public float width, height;
    	/**
    	 * False when width times height is 0, for example width 4 and height 0; such quads are
    	 * skipped when grouped and compile returns null for them.
    	 */
    	public boolean should_compile = true;
    	/**
    	 * Default material: entityTranslucent (no cull, no glow), texture "missing", 16 by 16.
    	 */
    	public Material material = new Material(getRenderingType(false, false), new ResourceLocation("missing"), 16, 16);
    	/**
    	 * compile appends four entries to each of these index lists and reads back the first four.
    	 */
    	public List<Integer> vertex_index = new ArrayList<>();
    	public List<Integer> uv_map_index = new ArrayList<>();
    	public List<Integer> normal_index = new ArrayList<>();
    	
    	public QuadBuilder(float x, float y, float z, float width, float height, Direction direction, Material material) {
    		// Every corner starts at (x, y, z), with the Vector3f taken from the direction as its
    		// normal; build then moves the corners.
    		for(int i = 0; i < vert.length; i++) vert[i] = new VertexBuilder(x, y, z, direction.func_229386_k_());
    		this.direction = direction;
    		this.x = x;
    		this.y = y;
    		this.z = z;
    		this.width = width;
    		this.height = height;
    		if(material != null) this.material = material;
    		if(width * height == 0) should_compile = false;
    		build();
    		
    	}
    	
    	/**
    	 * NORTH/SOUTH span x..x+width and y..y+height at z; EAST/WEST span z..z+width and
    	 * y..y+height at x; UP/DOWN span x..x+width and z..z+height at y. Opposite faces fill the
    	 * slots in reverse order, so the winding flips. Example: NORTH at (0,0,0) with width 1 and
    	 * height 2 gives slots (0,0,0), (0,2,0), (1,2,0), (1,0,0).
    	 */
    	public void build() {
    		if(direction == Direction.NORTH) {
    			float w = x + width;
    			float h = y + height;
    			currentVertex = 0;
    	    	vert(x, y, z);
    	    	currentVertex = 1;
    	    	vert(x, h, z);
    	    	currentVertex = 2;
    	    	vert(w, h, z);
    	    	currentVertex = 3;
    	    	vert(w, y, z);
    		}else if(direction == Direction.SOUTH) {
    			float w = x + width;
    			float h = y + height;
    			// Reverse slot order compared with NORTH, so slot 0 here is the (w, y) corner.
    			currentVertex = 3;
    	    	vert(x, y, z);
    	    	currentVertex = 2;
    	    	vert(x, h, z);
    	    	currentVertex = 1;
    	    	vert(w, h, z);
    	    	currentVertex = 0;
    	    	vert(w, y, z);
    		}else if(direction == Direction.EAST) {
    			float w = z + width;
    			float h = y + height;
    			currentVertex = 0;
    	    	vert(x, y, z);
    	    	currentVertex = 1;
    	    	vert(x, h, z);
    	    	currentVertex = 2;
    	    	vert(x, h, w);
    	    	currentVertex = 3;
    	    	vert(x, y, w);
    		}else if(direction == Direction.WEST) {
    			float w = z + width;
    			float h = y + height;
    			currentVertex = 3;
    	    	vert(x, y, z);
    	    	currentVertex = 2;
    	    	vert(x, h, z);
    	    	currentVertex = 1;
    	    	vert(x, h, w);
    	    	currentVertex = 0;
    	    	vert(x, y, w);
    		}else if(direction == Direction.UP) {
    			float w = x + width;
    			float h = z + height;
    			currentVertex = 3;
    	    	vert(x, y, h);
    	    	currentVertex = 2;
    	    	vert(x, y, z);
    	    	currentVertex = 1;
    	    	vert(w, y, z);
    	    	currentVertex = 0;
    	    	vert(w, y, h);
    		}else if(direction == Direction.DOWN) {
    			float w = x + width;
    			float h = z + height;
    			currentVertex = 0;
    	    	vert(x, y, h);
    	    	currentVertex = 1;
    	    	vert(x, y, z);
    	    	currentVertex = 2;
    	    	vert(w, y, z);
    	    	currentVertex = 3;
    	    	vert(w, y, h);
    		}
    	}
    	
    	public QuadBuilder(float x, float y, float z, float width, float height, Direction direction, float u, float v, float u2, float v2, int rotation, Material material) {
    		this(x, y, z, width, height, direction, material);
    		setUV(u, v, u2, v2, rotation);
    	}
    	public QuadBuilder(float x, float y, float z, float width, float height, Direction direction, float u, float v, float u2, float v2, Material material) {
    		this(x, y, z, width, height, direction, u, v, u2, v2, 0, material);
    	}
    	
    	
    	
    	
    	/**
    	 * With offset 0, slot 0 gets (u2,v2), slot 1 (u2,v), slot 2 (u,v) and slot 3 (u,v2).
    	 * Example: u=0, v=0, u2=8, v2=4 gives slot 0 (8,4) and slot 2 (0,0).
    	 */
    	public void setUV(float u, float v, float u2, float v2, int rotation) {
    		int mode = uvrotationcal(rotation);
    		
    		float[] u_vls = new float[] {u2, u2, u, u};
    		float[] v_vls = new float[] {v2, v, v, v2};
    		
    		for(int i = 0; i < vert.length; i++) {
    			int index = i + mode;
    			// Wraps the shifted index back into 0..3.
    			if(index >= 4) index -= 4;
    			VertexBuilder ve = this.vert[i];
    			ve = ve.setUV(
    					u_vls[index],
    					v_vls[index]);
    			vert[i] = ve;
    		}
    	}
    	// Index of the vertex that vert() writes to
    	int currentVertex = 0;
    	/**
    	 * setPos changes the vertex in place and returns it, so the assignment stores the same
    	 * object.
    	 */
    	private void vert(float x, float y, float z) {
    		vert[currentVertex] = vert[currentVertex].setPos(x, y, z);
    	}
    	
    	/**
    	 * index must be 0..3, or the array access throws.
    	 */
    	public void setVertex(int index, VertexBuilder v) {
    		this.vert[index] = v;
    	}
    	
    	/**
    	 * A null material is replaced by a new default material instead of being stored.
    	 */
    	public void setMaterial(Material mat) {
    		if(mat != null) {
    			this.material = mat;
    		}else {
    			material = new Material(getRenderingType(false, false), new ResourceLocation("missing"), 16, 16);;
    		}
    	}
    	
    	// UV rotation is ignored: the offset is always 0
    	private int uvrotationcal(int rotation) {
    		int mode = 0;
    		
    		switch(rotation) {
    		case 0:
    		case 1:
    		case 2:
			case 3:
			case 4:
			case -1:
			case -2:
			case -3:
			case -4:
			
			case 90:
			case 180:
			case 270:
			case 360:
			case -90:
			case -180:
			case -270:
			case -360:
    			break;
    		}
    		
    		
    		return(mode);
    	}
    	
    	/**
    	 * For each corner, builds position, UV and normal arrays and adds each one to the shape's
    	 * pool only if an equal array is not already there. It then looks up the index of the
    	 * equal entry, so corners shared by faces reuse one position index while their UV indices
    	 * can differ. Returns null for a null material or a quad that should not compile.
    	 */
    	public ShapeRenderer.Quad compile(ShapeBuilder shapebuilder) {
    		if(material == null) return null;
    		if(!should_compile) return null;
    		
    		
    		for(int i = 0; i < 4; i++) {
    			VertexBuilder vert = this.vert[i];
    			float[] vd = new float[] {vert.x, vert.y, vert.z};
    			float[] ud = new float[] {vert.u, vert.v};
    			float[] nd = new float[] {vert.nx, vert.ny, vert.nz};
    			
    			shapebuilder.addData(shapebuilder.shape_vertice, vd);
    			shapebuilder.addData(shapebuilder.shape_UV_maps, ud);
    			shapebuilder.addData(shapebuilder.shape_normals, nd);
    			
    			this.vertex_index.add(shapebuilder.getIndexOf(shapebuilder.shape_vertice, vd));
    			this.uv_map_index.add(shapebuilder.getIndexOf(shapebuilder.shape_UV_maps, ud));
    			this.normal_index.add(shapebuilder.getIndexOf(shapebuilder.shape_normals, nd));
    			
    			if(shapebuilder.shape_vertice.size() <= 0) return null;
    		}
    		
    		
    		// ShapeRenderer.Quad takes primitive int arrays, so the boxed indices are copied out.
    		int[] vertex_index = new int[4];
    		int[] uv_map_index = new int[4];
    		int[] normal_index = new int[4];
    		
    		for(int i = 0; i < 4; i++) vertex_index[i] = this.vertex_index.get(i);
    		for(int i = 0; i < 4; i++) uv_map_index[i] = this.uv_map_index.get(i);
    		for(int i = 0; i < 4; i++) normal_index[i] = this.normal_index.get(i);
    		
    		ShapeRenderer.Quad quad = new ShapeRenderer.Quad(vertex_index, uv_map_index, normal_index);
    		
    		return quad;
    		
    	}
    	
    }
    
    /**
     * Replacement UV rectangle, rotation and material for one box face; BoxBuilder.update applies
     * it after rebuilding faces, and a null material there resets the face to the default
     * material.
     */
    @OnlyIn(Dist.CLIENT)
    public static class FaceUVOverride{
    	public float u, v, u2, v2;
    	public int rotation;
    	public Material material;
    	
    	public FaceUVOverride(float u, float v, float u2, float v2, int rotation, Material material) {
    		this.u = u;
    		this.v = v;
    		this.u2 = u2;
    		this.v2 = v2;
    		this.rotation = rotation;
    		this.material = material;
    	}
    }
    
    /**
     * Axis-aligned box given in pixels and stored in block units, which builds its six faces and
     * can be moved, inflated and transformed by a matrix stack.
     */
    @OnlyIn(Dist.CLIENT)
    public static class BoxBuilder {
    	
    	/**
    	 * min/max are in blocks (pixels divided by 16), UVsize values stay in pixels for the
    	 * texture layout, and size is max minus min in blocks.
    	 */
    	public float minX = 0, minY = 0, minZ = 0, maxX = 0, maxY = 0, maxZ = 0, u = 0, v = 0, UVsizeX, UVsizeY, UVsizeZ, sizeX, sizeY, sizeZ;
    	public boolean matrixApplied = false;
    	/**
    	 * Material that update gives to every rebuilt face.
    	 */
    	public Material optional_material = new Material(getRenderingType(false, false), new ResourceLocation("missing"), 16, 16);
    	public QuadBuilder north, south, east, west, up, down;
    	/**
    	 * Keyed by direction; update reapplies every override after it rebuilds the faces, so
    	 * overrides survive rebuilding.
    	 */
    	public Map<Direction, FaceUVOverride> uv_overrides = new HashMap<>();
    	/**
    	 * Collects translate and rotate calls; only applyMatrix uses it, and it does not change
    	 * min/max.
    	 */
    	public MatrixStack matrix = new MatrixStack();
    	/**
    	 * Chooses the mirrored layout in update; it takes effect at the next update.
    	 */
    	public boolean mirror;
    	
    	
    	/**
    	 * The box spans from the origin to size/16; for example 8x4x2 gives max (0.5, 0.25, 0.125)
    	 * while UVsize stays 8, 4, 2.
    	 */
    	public BoxBuilder(float sizeX, float sizeY, float sizeZ, Material material) {
    		matrix.func_227860_a_();
    		this.maxX = sizeX / 16.F;
    		this.maxY = sizeY / 16.F;
    		this.maxZ = sizeZ / 16.F;
    		this.UVsizeX = sizeX;
    		this.UVsizeY = sizeY;
    		this.UVsizeZ = sizeZ;
    		if(material != null) this.optional_material = material;
    		update();
    	}
    	
    	/**
    	 * Pixels are divided by 16 to match the block-unit vertices.
    	 */
    	public void translate(float x, float y, float z) {
    		matrix.func_227861_a_(x / 16.F, y / 16.F, z / 16.F);
    	}
    	
    	/**
    	 * Degrees are turned into radians, and the three rotations are applied in call order z, y,
    	 * x.
    	 */
    	public void rotate(float x, float y, float z) {
    		matrix.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_((float)Math.toRadians(z)));
    		matrix.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_((float)Math.toRadians(y)));
    		matrix.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_((float)Math.toRadians(x)));   
    	}
    	
    	
    	/**
    	 * Both corners move by the same amount, so sizes stay the same; the faces are rebuilt.
    	 */
    	public void offset(float x, float y, float z) {
    		this.minX += x / 16.F;
    		this.minY += y / 16.F;
    		this.minZ += z / 16.F;
    		this.maxX += x / 16.F;
    		this.maxY += y / 16.F;
    		this.maxZ += z / 16.F;
    		update();
    	}
    	
    	public void inflate(float s) {
    		inflate(s, s, s);
    	}
    	/**
    	 * Grows each side outward while UVsize is kept, so the texture layout keeps its pixel
    	 * size. Example: inflate(1) on an 8-wide box gives minX -1/16 and maxX 9/16, a 10/16 width
    	 * still textured as 8 pixels.
    	 */
    	public void inflate(float x, float y, float z) {
    		this.minX -= x / 16.F;
    		this.maxX += x / 16.F;
    		this.minY -= y / 16.F;
    		this.maxY += y / 16.F;
    		this.minZ -= z / 16.F;
    		this.maxZ += z / 16.F;
    		update();
    	}
    	
    	public void setUV(float u, float v) {
    		this.u = u;
    		this.v = v;
    		update();
    	}
    	
    	/**
    	 * Rebuilds all six faces from the current bounds, replacing earlier face objects and their
    	 * setMaterial changes. Example with u=v=0 and UVsize X=4, Y=6, Z=2: UP gets u 2..6, v
    	 * 0..2; DOWN u 10..6; EAST u 0..2 and NORTH u 2..6, both with v 2..8; WEST u 6..8; SOUTH u
    	 * 8..12.
    	 */
    	public void update() {
    		sizeX = maxX - minX;
    		sizeY = maxY - minY;
    		sizeZ = maxZ - minZ;
    		
    		float uZ = u + UVsizeZ;
    		float uZX = uZ + UVsizeX;
    		float vZ = v + UVsizeZ;
    		float uZXX = uZX + UVsizeX;
    		float vZY = vZ + UVsizeY;
    		float uZXZ = uZX + UVsizeZ;
    		float uZXZX = uZXZ + UVsizeX;
    		
    		// The face at maxX becomes WEST, with the first side strip reversed; EAST sits at minX
    		// with the second side strip reversed; every other face has its u ends swapped.
    		if(mirror) {
	    		updateFace(Direction.UP,    0, minX, maxY, minZ, sizeX, sizeZ, uZX,  v, uZ, vZ);
	    		updateFace(Direction.DOWN,  0, minX, minY, minZ, sizeX, sizeZ, uZX, vZ,  uZXX, v);
	    		updateFace(Direction.WEST,  0, maxX, minY, minZ, sizeZ, sizeY, uZ, vZ, u, vZY);
	    		updateFace(Direction.NORTH, 0, minX, minY, minZ, sizeX, sizeY, uZX,  vZ, uZ, vZY);
	    		updateFace(Direction.EAST,  0, minX, minY, minZ, sizeZ, sizeY, uZXZ,  vZ, uZX, vZY);
	    		updateFace(Direction.SOUTH, 0, minX, minY, maxZ, sizeX, sizeY, uZXZX, vZ, uZXZ, vZY);
    		}else {
	    		updateFace(Direction.UP,    0, minX, maxY, minZ, sizeX, sizeZ, uZ,  v, uZX, vZ);
	    		updateFace(Direction.DOWN,  0, minX, minY, minZ, sizeX, sizeZ, uZXX, vZ,  uZX, v);
	    		updateFace(Direction.EAST,  0, maxX, minY, minZ, sizeZ, sizeY, u, vZ, uZ, vZY);
	    		updateFace(Direction.NORTH, 0, minX, minY, minZ, sizeX, sizeY, uZ,  vZ, uZX, vZY);
	    		updateFace(Direction.WEST,  0, minX, minY, minZ, sizeZ, sizeY, uZX,  vZ, uZXZ, vZY);
	    		updateFace(Direction.SOUTH, 0, minX, minY, maxZ, sizeX, sizeY, uZXZ, vZ, uZXZX, vZY);
    		}
    		// Runs after the layout so an override replaces the computed UVs and material of its
    		// face.
    		if(uv_overrides.size() > 0) {
    			for(Direction direction : uv_overrides.keySet()) {
    				FaceUVOverride override = uv_overrides.get(direction);
    				getFacebyDirection(direction).setUV(override.u, override.v, override.u2, override.v2, override.rotation);
    				getFacebyDirection(direction).setMaterial(override.material);
    			}
    		}
    	}
    	
    	/**
    	 * Replaces the face for that direction with a new quad that uses optional_material.
    	 */
    	public void updateFace(Direction direction, float ignorethis, float x, float y, float z, float w, float h, float u, float v, float u2, float v2) {
    		setFacebyDirection(direction, new QuadBuilder(x, y, z, w, h, direction, u, v, u2, v2, optional_material));
    	}
    	
    	/**
    	 * A put for an existing direction replaces its earlier override; the faces are rebuilt
    	 * right away.
    	 */
    	public void addUVOverride(Direction d, FaceUVOverride override) {
    		this.uv_overrides.put(d, override);
    		update();
    	}
    	
    	/**
    	 * Changes only the current face object, so the next update (also run by offset, inflate,
    	 * setUV and applyMatrix) replaces it unless an override sets the material.
    	 */
    	public void setMaterial(Direction d, Material m) {
    		getFacebyDirection(d).setMaterial(m);
    	}
    	
    	public void setMatAllFaces(Material m) {
    		for(QuadBuilder q : getFaces()) {
    			q.setMaterial(m);
    		}
    	}
    	
    	public QuadBuilder getFacebyDirection(Direction dir) {
    		switch(dir) {
    		case NORTH: return this.north;
    		case SOUTH: return this.south;
    		case EAST: return this.east;
    		case WEST: return this.west;
    		case UP: return this.up;
    		case DOWN: return this.down;
    		}
    		return this.north;
    	}
    	
    	public void setFacebyDirection(Direction dir, QuadBuilder face) {
    		switch(dir) {
    		case NORTH:north = face;break;
    		case SOUTH:south = face;break;
    		case EAST:east = face;break;
    		case WEST:west = face;break;
    		case UP:up = face;break;
    		case DOWN:down = face;break;
    		}
    	}
    	
    	/**
    	 * Fixed order north, south, east, west, up, down; applyMatrix relies on this order to pair
    	 * old faces with rebuilt ones.
    	 */
    	public QuadBuilder[] getFaces() {
    		return new QuadBuilder[] {
    				north, south, east, west, up, down   			
    		};
    	}
    	
    	/**
    	 * Saves the faces' materials, rebuilds the faces, copies the materials back by position,
    	 * then transforms every vertex. Positions go through the 4x4 matrix, normals through the
    	 * 3x3 matrix, and UVs are divided by the face material's texture size.
    	 */
    	public void applyMatrix() {
    		QuadBuilder[] oldFaces = getFaces();
    		update();
    		QuadBuilder[] newFaces = getFaces();
    		// Without this copy, the rebuilt faces would all carry optional_material and lose
    		// per-face setMaterial changes.
    		for(int i = 0; i < newFaces.length; i++) newFaces[i].setMaterial(oldFaces[i].material);
    		this.matrixApplied = true;
    		MatrixStack.Entry matrix1 = matrix.func_227866_c_();
    		Matrix4f matrix4f = matrix1.func_227870_a_();
    		Matrix3f matrix3f = matrix1.func_227872_b_();
    		
    		for(QuadBuilder face : getFaces()) {
	    		if(face.material == null) face.setMaterial(optional_material);
	    		
	    		for(VertexBuilder v : face.vert) {
	    			
	    			// w = 1 so the translation part of the matrix applies to positions.
	    			Vector4f vector4f = new Vector4f(v.x, v.y, v.z, 1.0F);
	    			vector4f.func_229372_a_(matrix4f);
	    			v.x = vector4f.func_195910_a();
	    			v.y = vector4f.func_195913_b();
	    			v.z = vector4f.func_195914_c();
	    			
	    			// Scales pixel UVs to the 0..1 range with each face's own texture size; for
	    			// example u=8 on a 64-wide texture becomes 0.125.
	    			v.u = v.u / face.material.texWidth;
	    			v.v = v.v / face.material.texHeight;
	    			
	    			Vector3f vector3f = new Vector3f(v.nx, v.ny, v.nz);
	    			vector3f.func_229188_a_(matrix3f);
        			v.nx = vector3f.func_195899_a();
        			v.ny = vector3f.func_195900_b();
        			v.nz = vector3f.func_195902_c();
	    			
	    		}
    		}
    		
    		matrix.func_227865_b_();
    			
    	}
    	
    }
    
    /**
     * Rendering type, texture and its pixel size; glow and cull are derived from the type in the
     * constructor.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Material {
    	
    	public ShapeRenderer.RenderingType type;
    	public ResourceLocation texture;
    	public float texHeight;
    	public float texWidth;
    	public boolean glow;
    	public boolean cull;
    	
    	public Material(ShapeRenderer.RenderingType type, ResourceLocation texture, float texWidth, float texHeight) {
	    	this.type = type;
	    	this.texture = texture;
	    	this.texHeight = texHeight;
	    	this.texWidth = texWidth;
	    	// Types without a case leave glow and cull false.
	    	switch(type) {
            case beaconBeam :glow = true;cull = false;break;
            case entityTranslucent :glow = false;cull = false;break;
            case entityTranslucentCull :glow = false;cull = true;break;
            		
            default:break;
	    	}
    	}
    	
    	/**
    	 * Glow takes precedence over cull; only type changes here, and the glow and cull fields
    	 * keep their values.
    	 */
    	public void setRenderingType(boolean cull, boolean glow) {
    		if(glow) {
    			this.type = ShapeRenderer.RenderingType.beaconBeam;
    		}else {
    			if(cull) {
    				this.type = ShapeRenderer.RenderingType.entityTranslucentCull;
    			}else {
    				this.type = ShapeRenderer.RenderingType.entityTranslucent;
    			}
    		}
    	}
    	
    	/**
    	 * Only type and texture are compared, so materials that differ only in texture size share
    	 * a group, and the group keeps its first material's size.
    	 */
    	public boolean compare(Material mat) {
    		if(mat == null) return false;
    		return(mat.type == this.type && mat.texture.equals(this.texture));
    	}
    	
    }
    
    /**
     * Mutable vertex; the setters change this object and return it.
     */
    @OnlyIn(Dist.CLIENT)
    public static class VertexBuilder {
    	
    	public float x = 0, y = 0, z = 0, nx = 0, ny = 0, nz = 0, u = 0, v = 0;
    	
    	public VertexBuilder() {
    		
    	}
    	
    	public VertexBuilder(float x, float y, float z) {
    		this.x = x;
    		this.y = y;
    		this.z = z;
    	}
    	
    	public VertexBuilder(Vector3f normal) {
    		this.nx = normal.func_195899_a();
    		this.ny = normal.func_195900_b();
    		this.nz = normal.func_195902_c();
    	}
    	
    	public VertexBuilder(float x, float y, float z, Vector3f normal) {
    		this(x, y, z);
        	this.nx = normal.func_195899_a();
    		this.ny = normal.func_195900_b();
    		this.nz = normal.func_195902_c();
    	}
    	
    	public VertexBuilder setPos(float x, float y, float z) {
    		this.x = x;
    		this.y = y;
    		this.z = z;
    		return this;
    	}
    	
    	public VertexBuilder setUV(float u, float v) {
    		this.u = u;
    		this.v = v;
    		return this;
    	}
    	
    	public VertexBuilder setNormal(Vector3f normal) {
    		this.nx = normal.func_195899_a();
    		this.ny = normal.func_195900_b();
    		this.nz = normal.func_195902_c();
    		return this;
    	}
    }
    
    /**
     * Quads that share one material, compiled together into a single ShapeRenderer.TexturedQuads.
     */
    @OnlyIn(Dist.CLIENT)
    public static class TexturedQuadsBuilder {
    	
    	public List<QuadBuilder> quads = new ArrayList<>();
    	public Material material;
    	
    	public TexturedQuadsBuilder(Material mat) {
    		this.material = mat;
    	}
    	
    	/**
    	 * Quads with a different material or should_compile false are ignored.
    	 */
    	public void addFace(QuadBuilder face) {
    		if(face.material.compare(this.material)) {
    			if(face.should_compile)
    			this.quads.add(face);
    		}
    	}
    	
    	/**
    	 * A null or non-compiling face leaves this group unchanged; a face with another material
    	 * goes into a new group, which is returned instead of this one.
    	 */
    	public TexturedQuadsBuilder addFaceOrMakeNew(QuadBuilder face) {
    		if(face == null) return this;
    		if(!face.should_compile) return this;
    		if(face.material.compare(this.material)) {
    			this.quads.add(face);
    			return this;
    		}else {
    			return new TexturedQuadsBuilder(face.material).addFaceOrMakeNew(face);
    		}    		
    	}
    	
    	/**
    	 * Drops quads with no material or that should not compile, returns null if none remain,
    	 * then compiles the rest in list order into the shape's pools.
    	 */
    	public ShapeRenderer.TexturedQuads compile(ShapeBuilder shapebuilder) {
	    	for(int i = 0; i < this.quads.size(); i++) {
	    		if(this.quads.get(i).material == null) this.quads.remove(i);
	    		if(!this.quads.get(i).should_compile) this.quads.remove(i);
	    	}
	    	if(this.quads.size() <= 0) return(null);
	    	ShapeRenderer.Quad[] quads = new ShapeRenderer.Quad[this.quads.size()];
	    	for(int i = 0; i < quads.length; i++) quads[i] = this.quads.get(i).compile(shapebuilder); 
	    	if(material == null) return null;
	    	return new ShapeRenderer.TexturedQuads(material.texture, material.texHeight, material.texWidth, material.type, quads);
    	}
    }
    
    /**
     * Glow wins over cull: glow gives beaconBeam, cull alone gives entityTranslucentCull, and
     * neither gives entityTranslucent.
     */
    public static ShapeRenderer.RenderingType getRenderingType(boolean cull, boolean glow) {
    	ShapeRenderer.RenderingType type;
    	if(glow) {
    		type = ShapeRenderer.RenderingType.beaconBeam;
		}else {
			if(cull) {
				type = ShapeRenderer.RenderingType.entityTranslucentCull;
			}else {
				type = ShapeRenderer.RenderingType.entityTranslucent;
			}
		}
		
    	return type;
    }
    
    /**
     * Compares with float ==, so 0.0 matches -0.0 and an array containing NaN never matches.
     */
    public boolean hasData(List<float[]> list, float[] data){
    	for(int i = 0; i < list.size(); i++) {
    		if(list.get(i).length == data.length) {
    			if(arrayMatches(list.get(i), data)) {
    				return true;
    			}
    		}
    	}
    	return false;
    }
    public boolean arrayMatches(float[] a, float[] b) {
    	if(a.length == b.length) {
    		for(int i = 0; i < b.length; i++) {
    			if(!(a[i] == b[i])) return false;
    		}
    		return true;
    	}
    	return false;
    }
    /**
     * Stores the given array reference, not a copy.
     */
    public void addData(List<float[]> list, float[] data) {
    	if(!hasData(list, data)) {
    		list.add(data);
    	}
    }
    /**
     * Returns the first matching index, or -1 when no entry matches.
     */
    public int getIndexOf(List<float[]> list, float[] data) {
    	for(int i = 0; i < list.size(); i++) {
    		if(arrayMatches(list.get(i), data)) {
    			return i;
    		}
    	}
    	return -1;
    }
    
    public ShapeRenderer compile() {
    	
    	// A shape with no faces and no children compiles to EMPTY; one that only groups children
    	// keeps its name, transforms and children.
    	if(this.texturedquads.size() <= 0 && this.children.isEmpty()) return ShapeRenderer.EMPTY;
    	
    	// Each beaconBeam group is rebuilt with a copied material and moved to the end, so it
    	// compiles after the others. The decrements of i and n stop the scan from reaching moved
    	// groups; for example [A beacon, B, C] becomes [B, C, A'].
    	for(int i = 0, n = this.texturedquads.size(); i < n; i++) {
    		if(this.texturedquads.get(i).material.type == ShapeRenderer.RenderingType.beaconBeam) {
    			TexturedQuadsBuilder tmp = new TexturedQuadsBuilder(new Material(
    					this.texturedquads.get(i).material.type,
    					this.texturedquads.get(i).material.texture,
    					this.texturedquads.get(i).material.texWidth,
    					this.texturedquads.get(i).material.texHeight));
    			for(QuadBuilder q : this.texturedquads.get(i).quads) {
    				tmp.addFace(q);
    			}
    			this.texturedquads.remove(i);
    			this.texturedquads.add(tmp);
    			i--;
    			n--;
    			
    		}
    	}
    	
    	// Each group's compile adds to the pools, so the pools are complete only after this loop.
    	ShapeRenderer.TexturedQuads[] tq = new ShapeRenderer.TexturedQuads[this.texturedquads.size()];
    	for(int i = 0; i < tq.length; i++) {
    		tq[i] = this.texturedquads.get(i).compile(this);
    	}
    	
    	
    	float[][] vertices = new float[shape_vertice.size()][], uvMaps = new float[shape_UV_maps.size()][], normals = new float[shape_normals.size()][];
    	for(int i = 0; i < vertices.length; i++) vertices[i] = shape_vertice.get(i);
    	for(int i = 0; i < uvMaps.length; i++) uvMaps[i] = shape_UV_maps.get(i);
    	for(int i = 0; i < normals.length; i++) normals[i] = shape_normals.get(i);
    	
    	// If any pool or the group array is empty and there are no children, the result is EMPTY.
    	if(vertices.length * uvMaps.length * normals.length * tq.length == 0 && this.children.isEmpty()) return ShapeRenderer.EMPTY;
    	
    	ShapeRenderer sr = new ShapeRenderer(vertices, uvMaps, normals, tq);
    	
    	// The builder's name, visibility, transforms and texture offsets are carried over
    	// unchanged.
    	sr.name = name;
    	sr.visible = this.visible;
    	sr.x = x;
    	sr.y = y;
    	sr.z = z;
    	sr.xOff = xOff;
    	sr.yOff = yOff;
    	sr.zOff = zOff;
    	sr.xRot = xRot;
    	sr.yRot = yRot;
    	sr.zRot = zRot;
    	sr.xTexOffs = xTexOffs;
    	sr.yTexOffs = yTexOffs;
    	
    	// Each child builds its own renderer and is added under its name; a child with nothing to
    	// draw adds EMPTY.
    	for(ShapeBuilder bc : this.children) {
    		sr.addChild(bc.name, bc.compile());
    	}
    	
    	return sr;
    }
    
    public void setTexOffset(float x, float y) {
        this.xTexOffs = x;
        this.yTexOffs = y;
    }
    
    /**
     * Pixels to block units; for example 8 becomes 0.5.
     */
    public void setPos(float x, float y, float z) {
    	this.x = x / 16.F;
    	this.y = y / 16.F;
    	this.z = z / 16.F;
    }
    
    public void setOff(float x, float y, float z) {
    	this.xOff = x / 16.F;
    	this.yOff = y / 16.F;
    	this.zOff = z / 16.F;
    }
    
    /**
     * Degrees to radians; for example 90 becomes about 1.5708.
     */
    public void setRot(float x, float y, float z) {
    	this.xRot = (float)Math.toRadians(x);
    	this.yRot = (float)Math.toRadians(y);
    	this.zRot = (float)Math.toRadians(z);
    }
    
    /**
     * Each array needs at least three entries; the three setters write separate fields, so their
     * order does not matter.
     */
    public void setTransforms(float[] pos, float[] off, float[] rot) {
    	setPos(pos[0], pos[1], pos[2]);
    	setRot(rot[0], rot[1], rot[2]);
    	setOff(off[0], off[1], off[2]);
    }

}

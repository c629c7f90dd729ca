// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

/** A 16x16 column of the world; its blocks are the world's own (reads and writes go to the world). */
public class Chunk {
    private final World world;
    public final int field_76635_g;
    public final int field_76647_h;
    private boolean isTerrainPopulated;
    private boolean isLightPopulated;
    private boolean dirty;
    /**
     * The game's chunks start unloaded until loaded; this stub's chunks start loaded.
     */
    private boolean loaded = true;
    private final byte[] blockBiomeArray = new byte[256];

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.field_76635_g = x;
        this.field_76647_h = z;
        java.util.Arrays.fill(blockBiomeArray, (byte) -1);
    }

    /** A generated chunk: the primer's blocks are written into the world. */
    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this(world, x, z);
        for (int i = 0; i < 16; ++i)
            for (int j = 0; j < 16; ++j)
                for (int k = 0; k < 256; ++k) {
                    IBlockState s = primer.func_177856_a(i, k, j);
                    if (s.func_177230_c() != Blocks.field_150350_a) world.func_180501_a(new BlockPos((x << 4) + i, k, (z << 4) + j), s, 2);
                }
    }

    public boolean func_76600_a(int x, int z) { return x == this.field_76635_g && z == this.field_76647_h; }

    private BlockPos abs(int x, int y, int z) { return new BlockPos((field_76635_g << 4) + (x & 15), y, (field_76647_h << 4) + (z & 15)); }

    public int func_177433_f(BlockPos pos) { return this.func_76611_b(pos.func_177958_n() & 15, pos.func_177952_p() & 15); }

    public int func_76611_b(int x, int z) { return world.func_189649_b((field_76635_g << 4) + (x & 15), (field_76647_h << 4) + (z & 15)); }

    public int func_76625_h() {
        int top = -1;
        for (BlockPos p : world.blocksInChunk(field_76635_g, field_76647_h).keySet()) top = Math.max(top, p.func_177956_o());
        return top < 0 ? 0 : (top >> 4) << 4;
    }

    public IBlockState func_177435_g(BlockPos pos) { return world.func_180495_p(pos); }

    public IBlockState func_186032_a(int x, int y, int z) { return world.func_180495_p(abs(x, y, z)); }

    /**
     * The creation type is ignored; the game may create or queue a missing tile entity.
     */
    public TileEntity func_177424_a(BlockPos pos, Chunk.EnumCreateEntityType type) { return world.func_175625_s(pos); }

    public void func_150813_a(TileEntity te) { world.func_175690_a(te.func_174877_v(), te); }

    public void func_177426_a(BlockPos pos, TileEntity te) { world.func_175690_a(pos, te); }

    public void func_177425_e(BlockPos pos) { world.func_175713_t(pos); }

    /**
     * A new map each call, unlike the game's live map, so edits don't stick.
     */
    public Map<BlockPos, TileEntity> func_177434_r() {
        Map<BlockPos, TileEntity> m = new HashMap<BlockPos, TileEntity>();
        for (TileEntity te : world.field_147482_g) {
            BlockPos p = te.func_174877_v();
            if (p.func_177958_n() >> 4 == field_76635_g && p.func_177952_p() >> 4 == field_76647_h) m.put(p, te);
        }
        return m;
    }

    public World func_177412_p() { return world; }
    public ChunkPos func_76632_l() { return new ChunkPos(field_76635_g, field_76647_h); }
    /**
     * Always false; the game checks whether those block sections are empty.
     */
    public boolean func_76601_a(int y1, int y2) { return false; }
    public boolean func_76621_g() { return false; }
    public void func_76630_e() { this.dirty = true; }
    public void func_177427_f(boolean modified) { this.dirty = modified; }
    /**
     * Always true; the game also requires ticking plus terrain and light population.
     */
    public boolean func_150802_k() { return true; }
    public boolean func_177419_t() { return isTerrainPopulated; }
    public void func_177446_d(boolean populated) { this.isTerrainPopulated = populated; }
    public boolean func_177423_u() { return isLightPopulated; }
    public void func_177421_e(boolean populated) { this.isLightPopulated = populated; }
    public boolean func_177410_o() { return loaded; }
    public void func_177417_c(boolean loaded) { this.loaded = loaded; }
    /**
     * Empty here; the game computes sky light.
     */
    public void func_76603_b() { }
    public void func_76631_c() { this.loaded = true; }
    public void func_76623_d() { this.loaded = false; }
    public byte[] func_76605_m() { return blockBiomeArray; }

    public static enum EnumCreateEntityType {
        IMMEDIATE,
        QUEUED,
        CHECK;
    }
}

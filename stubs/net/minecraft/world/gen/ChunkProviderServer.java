// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.gen;

import java.util.Collection;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/** The server world's chunks. Chunks are views over the world's blocks; the world makes one (its generator's blocks) when it is first provided or one of its blocks is read or set. */
public class ChunkProviderServer implements IChunkProvider {
    public final IChunkGenerator field_186029_c;
    public final WorldServer field_73251_h;

    public ChunkProviderServer(WorldServer world, IChunkGenerator generator) {
        this.field_73251_h = world;
        this.field_186029_c = generator;
    }

    public Collection<Chunk> func_189548_a() { return field_73251_h.loadedChunks(); }

    @Override
    public Chunk func_186026_b(int x, int z) { return field_73251_h.func_72964_e(x, z); }

    public Chunk func_186028_c(int x, int z) { return field_73251_h.func_72964_e(x, z); }

    @Override
    public Chunk func_186025_d(int x, int z) { return field_73251_h.func_72964_e(x, z); }

    @Override
    public boolean func_73156_b() { return false; }

    @Override
    public String func_73148_d() { return "ServerChunkCache: " + func_189548_a().size(); }

    @Override
    public boolean func_191062_e(int x, int z) { return true; }

    public boolean func_186027_a(boolean all) { return true; }

    public boolean func_73157_c() { return true; }

    public boolean func_73149_a(int x, int z) { return true; }
}

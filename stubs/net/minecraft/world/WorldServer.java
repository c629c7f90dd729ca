// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

/** The server's world of one dimension. */
public class WorldServer extends World {
    private final MinecraftServer server;
    private final Teleporter worldTeleporter;

    public WorldServer(MinecraftServer server, ISaveHandler saveHandler, WorldInfo info, int dimensionId, Profiler profiler) {
        super(saveHandler, info, DimensionManager.createProviderFor(dimensionId), profiler, false);
        this.server = server;
        this.field_73011_w.func_76558_a(this);
        this.field_73020_y = new ChunkProviderServer(this, null);
        this.worldTeleporter = new Teleporter(this);
        DimensionManager.setWorld(dimensionId, this);
    }

    /** A plain server world of the given dimension, without a save handler. */
    public WorldServer(MinecraftServer server, WorldInfo info, int dimensionId) {
        this(server, null, info, dimensionId, null);
    }

    private final net.minecraft.server.management.PlayerChunkMap playerChunkMap = new net.minecraft.server.management.PlayerChunkMap(this);

    private final java.util.Set<Long> madeChunks = new java.util.HashSet<Long>();
    private final java.util.Set<Long> populatedChunks = new java.util.HashSet<Long>();
    private final java.util.ArrayDeque<int[]> toPopulate = new java.util.ArrayDeque<int[]>();
    private boolean populating;
    private net.minecraft.world.gen.IChunkGenerator generator;

    public World func_175643_b() { return this; }

    /**
     * The first time a chunk is provided or one of its blocks is read or set, the generator makes it; then
     * each made chunk whose east, south and south-east neighbours are made too is decorated once:
     * the generator's populate, then the world generators registered with the loader.
     */
    @Override
    protected void touchChunk(int cx, int cz) {
        if (!madeChunks.add(net.minecraft.util.math.ChunkPos.func_77272_a(cx, cz))) return;
        if (generator == null) generator = this.field_73011_w.func_186060_c();
        if (generator == null) return;
        generator.func_185932_a(cx, cz);
        for (int x = cx - 1; x <= cx; x++) for (int z = cz - 1; z <= cz; z++) if (this.readyToPopulate(x, z)) toPopulate.add(new int[] {x, z});
        if (populating) return; // decoration that comes due while another chunk is decorated waits its turn
        populating = true;
        try {
            for (int[] c; (c = toPopulate.poll()) != null;) {
                super.func_72964_e(c[0], c[1]).func_177446_d(true);
                generator.func_185931_b(c[0], c[1]);
                net.minecraftforge.fml.common.registry.GameRegistry.generateWorld(c[0], c[1], this, generator, this.func_72863_F());
            }
        } finally {
            populating = false;
        }
    }

    private boolean readyToPopulate(int cx, int cz) {
        for (int x = cx; x <= cx + 1; x++) for (int z = cz; z <= cz + 1; z++) if (!madeChunks.contains(net.minecraft.util.math.ChunkPos.func_77272_a(x, z))) return false;
        return populatedChunks.add(net.minecraft.util.math.ChunkPos.func_77272_a(cx, cz));
    }

    /** The chunk, made first if it is new (as the host's chunk provider loads or generates it). */
    @Override
    public net.minecraft.world.chunk.Chunk func_72964_e(int x, int z) {
        this.touchChunk(x, z);
        return super.func_72964_e(x, z);
    }

    public net.minecraft.server.management.PlayerChunkMap func_184164_w() { return playerChunkMap; }

    @Override
    public void func_184138_a(BlockPos pos, net.minecraft.block.state.IBlockState oldState, net.minecraft.block.state.IBlockState newState, int flags) {
        playerChunkMap.func_180244_a(pos);
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    @Override
    public ChunkProviderServer func_72863_F() { return (ChunkProviderServer) super.func_72863_F(); }

    public Teleporter func_85176_s() { return worldTeleporter; }

    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        return server != null ? server.func_152344_a(task) : super.func_152344_a(task);
    }

    @Override
    public boolean func_152345_ab() { return server == null || server.func_152345_ab(); }

    public boolean func_175660_a(net.minecraft.entity.player.EntityPlayer player, BlockPos pos) { return true; }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) { }

    public Entity func_175733_a(java.util.UUID uuid) {
        for (Entity e : this.field_72996_f) if (uuid.equals(e.func_110124_au())) return e;
        return null;
    }

    public boolean func_82738_a(long time) { return true; }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

import com.google.common.base.Predicate;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world that keeps block states by position (air where nothing was set), tile entities by
 * position and a list of entities. No lighting, physics or weather; a server world's chunks are
 * made by its dimension's generator (WorldServer).
 */
public class World implements IBlockAccess {
    /**
     * Block states are kept in these maps keyed by chunk, not in the Chunk objects of
     * func_72964_e; the game's world reads and writes blocks through its chunks.
     */
    private final Map<Long, Map<BlockPos, IBlockState>> blocks = new HashMap<Long, Map<BlockPos, IBlockState>>(); // by chunk
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
    private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();
    private final List<ScheduledUpdate> scheduledUpdates = new ArrayList<ScheduledUpdate>();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    public final List<TileEntity> field_175730_i = new ArrayList<TileEntity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_73007_j = new ArrayList<Entity>();
    public Random field_73012_v = new Random();
    public WorldProvider field_73011_w;
    public final boolean field_72995_K;
    protected WorldInfo field_72986_A;
    protected final ISaveHandler field_73019_z;
    public final Profiler field_72984_F;
    public float field_73003_n;
    public float field_73004_o;
    public float field_73018_p;
    public float field_73017_q;
    public int field_73008_k;
    protected IChunkProvider field_73020_y;
    private final WorldBorder worldBorder = new WorldBorder();
    protected LootTableManager field_184151_B = new LootTableManager(null);
    private final List<Runnable> pendingTasks = new ArrayList<Runnable>();

    protected World(ISaveHandler saveHandler, WorldInfo info, WorldProvider provider, Profiler profiler, boolean client) {
        this.field_73019_z = saveHandler;
        this.field_72984_F = profiler == null ? new Profiler() : profiler;
        this.field_72986_A = info == null ? new WorldInfo(new WorldSettings(0L, GameType.SURVIVAL, false, false, WorldType.field_77137_b), "world") : info;
        this.field_73011_w = provider;
        this.field_72995_K = client;
    }

    /** A plain world: its provider is set up for this world right away. */
    public World(WorldInfo info, WorldProvider provider, boolean client) {
        this(null, info, provider, null, client);
        if (provider != null) provider.func_76558_a(this);
    }

    public World func_175643_b() { return this; }

    // ---- blocks

    private static BlockPos key(BlockPos pos) {
        return pos.getClass() == BlockPos.class ? pos : new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    private static IBlockState air() { return Blocks.field_150350_a.func_176223_P(); }

    /** The block set at pos, null where none is. */
    private IBlockState stored(BlockPos pos) {
        Map<BlockPos, IBlockState> m = blocks.get(ChunkPos.func_77272_a(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
        return m == null ? null : m.get(pos);
    }

    public boolean func_189509_E(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256; }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        if (!func_189509_E(pos)) this.touchChunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
        IBlockState s = stored(pos);
        return s == null ? air() : s;
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        IBlockState s = func_180495_p(pos);
        return s.func_177230_c().isAir(s, this, pos);
    }

    public boolean func_175667_e(BlockPos pos) { return !func_189509_E(pos); }
    public boolean func_175668_a(BlockPos pos, boolean allowEmpty) { return func_175667_e(pos); }
    public boolean func_175697_a(BlockPos center, int radius) { return true; }
    public boolean func_175707_a(BlockPos from, BlockPos to) { return true; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return this.func_180501_a(pos, state, 3); }

    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        if (func_189509_E(pos)) return false;
        BlockPos p = key(pos);
        this.touchChunk(p.func_177958_n() >> 4, p.func_177952_p() >> 4);
        IBlockState old = func_180495_p(p);
        if (old == newState) return false;
        Block oldBlock = old.func_177230_c();
        Block newBlock = newState.func_177230_c();
        long chunk = ChunkPos.func_77272_a(p.func_177958_n() >> 4, p.func_177952_p() >> 4);
        if (!blocks.containsKey(chunk)) blocks.put(chunk, new HashMap<BlockPos, IBlockState>());
        if (newState == air() || newBlock == Blocks.field_150350_a) blocks.get(chunk).remove(p); else blocks.get(chunk).put(p, newState);
        if (oldBlock != newBlock) {
            if (!this.field_72995_K) oldBlock.func_180663_b(this, p, old);
            else if (oldBlock.hasTileEntity(old)) this.func_175713_t(p);
        }
        if (newBlock.hasTileEntity(newState)) {
            TileEntity te = tileEntities.get(p);
            if (te == null || oldBlock != newBlock) {
                TileEntity created = newBlock.createTileEntity(this, newState);
                if (created != null) this.func_175690_a(p, created);
            } else {
                te.func_145836_u();
            }
        } else if (tileEntities.containsKey(p)) {
            this.func_175713_t(p);
        }
        if (oldBlock != newBlock && !this.field_72995_K) newBlock.func_176213_c(this, p, newState);
        if ((flags & 2) != 0) this.func_184138_a(p, old, newState, flags);
        if (!this.field_72995_K && (flags & 1) != 0) this.func_175722_b(p, newBlock, true);
        return true;
    }

    /** A block of this chunk is read or set: a server world makes the chunk first (see WorldServer). */
    protected void touchChunk(int cx, int cz) { }

    public boolean func_175698_g(BlockPos pos) { return this.func_180501_a(pos, air(), 3); }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }
    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) { this.func_175722_b(pos, block, updateObservers); }

    public void func_175722_b(BlockPos pos, Block block, boolean updateObservers) {
        // Neighbours are told in EnumFacing order (down, up, north, south, west, east), not the
        // game's west, east, down, up, north, south; no NeighborNotifyEvent is posted and
        // updateObservers is ignored.
        for (EnumFacing f : EnumFacing.values()) this.func_190524_a(pos.func_177972_a(f), block, pos);
    }

    public void func_190524_a(BlockPos pos, Block block, BlockPos fromPos) {
        if (!this.field_72995_K) {
            IBlockState s = func_180495_p(pos);
            s.func_189546_a(this, pos, block, fromPos);
        }
    }

    public void func_175666_e(BlockPos pos, Block block) { }
    public void func_175704_b(BlockPos from, BlockPos to) { }
    public void func_72975_g(int x, int z, int y1, int y2) { }
    public void func_175641_c(BlockPos pos, Block block, int id, int param) { func_180495_p(pos).func_189547_a(this, pos, id, param); }

    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, Entity placer) {
        IBlockState s = func_180495_p(pos);
        return s.func_177230_c().isReplaceable(this, pos) && block.func_176198_a(this, pos, side);
    }

    public int func_181545_F() { return 63; }
    public int func_72940_L() { return 256; }
    public int getHeight() { return 256; }
    public int getActualHeight() { return 256; }

    /** Height of the column: one above its highest non-air block. */
    public int func_189649_b(int x, int z) {
        this.touchChunk(x >> 4, z >> 4);
        // Any stored block counts, even one that light passes through such as glass, which the
        // game's height map ignores; blocks at y 64 and 70 give 71.
        for (int y = 255; y >= 0; y--) {
            if (stored(new BlockPos(x, y, z)) != null) return y + 1;
        }
        return 0;
    }

    public BlockPos func_175645_m(BlockPos pos) { return new BlockPos(pos.func_177958_n(), func_189649_b(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()); }
    public BlockPos func_175725_q(BlockPos pos) { return func_175645_m(pos); }

    public BlockPos func_175672_r(BlockPos pos) {
        this.touchChunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
        for (int y = 255; y >= 0; y--) {
            BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            IBlockState s = func_180495_p(p);
            Material m = s.func_185904_a();
            if (m.func_76230_c() && m != Material.field_151584_j || m.func_76224_d()) return p.func_177984_a();
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    public boolean func_175678_i(BlockPos pos) {
        for (int y = 255; y > pos.func_177956_o(); y--) if (stored(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())) != null) return false;
        return true;
    }

    public boolean func_175710_j(BlockPos pos) { return func_175678_i(pos); }

    @Override
    public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
        if (func_189509_E(pos)) return _default;
        IBlockState s = func_180495_p(pos);
        return s.func_177230_c().isSideSolid(s, this, pos, side);
    }

    public boolean isSideSolid(BlockPos pos, EnumFacing side) { return isSideSolid(pos, side, false); }

    public boolean func_175665_u(BlockPos pos) { return func_180495_p(pos).func_185915_l(); }

    // ---- light (none is computed)

    public int func_175699_k(BlockPos pos) { return 15; }
    public int func_175671_l(BlockPos pos) { return 15; }
    public int func_175721_c(BlockPos pos, boolean checkNeighbors) { return 15; }
    public int func_175642_b(EnumSkyBlock type, BlockPos pos) { return 15; }
    /**
     * Sky light is taken as 15 and stored block light as 0, so a lightValue of 7 gives 15 << 20 |
     * 7 << 4 = 15728752; the game's world reads both from its light data.
     */
    @Override
    public int func_175626_b(BlockPos pos, int lightValue) { return 15 << 20 | Math.max(lightValue, 0) << 4; }
    public float func_175724_o(BlockPos pos) { return 1.0F; }
    public boolean func_72935_r() { return this.field_73011_w == null || this.field_73011_w.isDaytime(); }
    public int func_72967_a(float partialTicks) { return 0; }
    public boolean func_175664_x(BlockPos pos) { return true; }

    // ---- redstone

    @Override
    public int func_175627_a(BlockPos pos, EnumFacing side) { return func_180495_p(pos).func_185893_b(this, pos, side); }

    /**
     * Only the block's own weak power is read; for a conducting block the game's world reads
     * instead the strong power that the block receives from its neighbours.
     */
    public int func_175651_c(BlockPos pos, EnumFacing side) { return func_180495_p(pos).func_185911_a(this, pos, side); }

    public boolean func_175640_z(BlockPos pos) { return func_175687_A(pos) > 0; }

    public int func_175687_A(BlockPos pos) {
        int max = 0;
        for (EnumFacing f : EnumFacing.values()) max = Math.max(max, func_175651_c(pos.func_177972_a(f), f));
        return max;
    }

    public boolean func_175709_b(BlockPos pos, EnumFacing side) { return func_175651_c(pos, side) > 0; }

    // ---- tile entities

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        if (func_189509_E(pos)) return null;
        TileEntity te = tileEntities.get(pos);
        if (te != null && te.func_145837_r()) {
            func_175713_t(pos);
            te = null;
        }
        if (te == null && !this.field_72995_K) {
            IBlockState s = stored(pos);
            if (s != null && s.func_177230_c().hasTileEntity(s)) {
                te = s.func_177230_c().createTileEntity(this, s);
                if (te != null) this.func_175690_a(pos, te);
            }
        }
        return te;
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        // Stores the tile whatever block stands at pos and revalidates an invalid one; the game's
        // world skips invalid tiles, and its chunk keeps a tile only under a block that has a tile
        // entity.
        if (te == null || func_189509_E(pos)) return;
        BlockPos p = key(pos);
        TileEntity old = tileEntities.get(p);
        if (old != null && old != te) {
            old.func_145843_s();
            field_147482_g.remove(old);
            field_175730_i.remove(old);
        }
        te.func_145834_a(this);
        te.func_174878_a(p);
        te.func_145829_t();
        tileEntities.put(p, te);
        if (!field_147482_g.contains(te)) {
            field_147482_g.add(te);
            if (te instanceof ITickable) field_175730_i.add(te);
            te.onLoad();
        }
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
            field_175730_i.remove(te);
        }
    }

    // ---- entities

    public boolean func_72838_d(Entity entity) {
        if (entity == null) return false;
        // Unlike the game's world, no loaded-chunk check is made and the entity joins no chunk;
        // this class also sets the entity's world field and indexes it by id.
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer)) return false;
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) field_73010_i.add((EntityPlayer) entity);
        if (!field_72996_f.contains(entity)) field_72996_f.add(entity);
        entity.field_70170_p = this;
        entitiesById.put(entity.func_145782_y(), entity);
        this.func_72923_a(entity);
        return true;
    }

    protected void func_72923_a(Entity entity) { }
    protected void func_72847_b(Entity entity) { }

    public boolean func_72942_c(Entity entity) {
        field_73007_j.add(entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) field_73010_i.remove(entity);
    }

    public void func_72973_f(Entity entity) {
        entity.func_70106_y();
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
        entitiesById.remove(entity.func_145782_y());
        this.func_72847_b(entity);
    }

    public Entity func_73045_a(int id) {
        Entity e = entitiesById.get(id);
        if (e != null && e.func_145782_y() == id) return e;
        for (Entity x : field_72996_f) if (x.func_145782_y() == id) return x;
        return null;
    }

    public List<Entity> func_72910_y() { return field_72996_f; }

    private static AxisAlignedBB boxOf(Entity e) {
        AxisAlignedBB b = e.func_174813_aQ();
        if (b != null) return b;
        return new AxisAlignedBB(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    private static boolean touches(AxisAlignedBB box, Entity e) {
        AxisAlignedBB b = boxOf(e);
        // Uses <= and >=, so boxes that only share a face count, as x 0..1 and 1..2 do; the game's
        // intersects needs real overlap.
        return box.field_72340_a <= b.field_72336_d && box.field_72336_d >= b.field_72340_a && box.field_72338_b <= b.field_72337_e && box.field_72337_e >= b.field_72338_b
                && box.field_72339_c <= b.field_72334_f && box.field_72334_f >= b.field_72339_c;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return this.func_175647_a(clazz, box, null);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (clazz.isInstance(e) && !e.field_70128_L && touches(box, e)) {
                T t = clazz.cast(e);
                if (filter == null || filter.apply(t)) list.add(t);
            }
        }
        return list;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        return this.func_175674_a(except, box, null);
    }

    public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (e != except && !e.field_70128_L && touches(box, e) && (filter == null || filter.apply(e))) list.add(e);
        }
        return list;
    }

    public <T extends Entity> List<T> func_175644_a(Class<? extends T> clazz, Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity e : field_72996_f) if (clazz.isInstance(e) && (filter == null || filter.apply(clazz.cast(e)))) list.add(clazz.cast(e));
        return list;
    }

    public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
        EntityPlayer best = null;
        double d = -1.0D;
        for (EntityPlayer p : field_73010_i) {
            double dd = p.func_70092_e(x, y, z);
            // The spectator flag is ignored, so spectators can be chosen, unlike in the game; a
            // negative distance means no limit, and a distance of 10 compares squared distances
            // with 100.
            if ((distance < 0.0D || dd < distance * distance) && (d == -1.0D || dd < d)) {
                d = dd;
                best = p;
            }
        }
        return best;
    }

    public EntityPlayer func_72890_a(Entity entity, double distance) {
        return this.func_184137_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance, false);
    }

    public EntityPlayer func_184136_b(Entity entity, double distance) { return func_72890_a(entity, distance); }

    public EntityPlayer func_184142_a(Entity entity, double maxXZ, double maxY) { return func_72890_a(entity, maxXZ); }

    public boolean func_175636_b(double x, double y, double z, double range) { return func_184137_a(x, y, z, range, false) != null; }

    public EntityPlayer func_72924_a(String name) {
        for (EntityPlayer p : field_73010_i) if (name.equals(p.func_70005_c_())) return p;
        return null;
    }

    public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer p : field_73010_i) if (uuid.equals(p.func_110124_au())) return p;
        return null;
    }

    public void func_72960_a(Entity entity, byte state) { }

    public void func_72866_a(Entity entity, boolean force) {
        // Only calls onUpdate and ignores force; the game's method also saves last-tick positions,
        // counts ticksExisted, sends riders through updateRidden and moves the entity between
        // chunks.
        if (!entity.field_70128_L) entity.func_70071_h_();
    }

    public void func_72870_g(Entity entity) { this.func_72866_a(entity, true); }

    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        int x1 = MathHelper.func_76128_c(box.field_72340_a) - 1, x2 = MathHelper.func_76143_f(box.field_72336_d) + 1;
        int y1 = MathHelper.func_76128_c(box.field_72338_b) - 1, y2 = MathHelper.func_76143_f(box.field_72337_e) + 1;
        int z1 = MathHelper.func_76128_c(box.field_72339_c) - 1, z2 = MathHelper.func_76143_f(box.field_72334_f) + 1;
        // Only stored blocks add boxes, with no world-border or entity boxes as the game's method
        // adds; more than 1000000 cells gives an empty list, and x 0..0.5 covers cells -1 to 1.
        if ((long) (x2 - x1) * (y2 - y1) * (z2 - z1) > 1000000L) return list;
        for (int x = x1; x < x2; x++)
            for (int y = y1; y < y2; y++)
                for (int z = z1; z < z2; z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    IBlockState s = stored(p);
                    if (s != null) s.func_185908_a(this, p, box, list, entity, false);
                }
        return list;
    }

    public boolean func_184143_b(AxisAlignedBB box) { return !func_184144_a(null, box).isEmpty(); }

    public boolean func_72855_b(AxisAlignedBB box) { return true; }

    // ---- ray tracing (steps through the block grid)

    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) { return this.func_147447_a(start, end, false, false, false); }

    public RayTraceResult func_72901_a(Vec3d start, Vec3d end, boolean stopOnLiquid) { return this.func_147447_a(start, end, stopOnLiquid, false, false); }

    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidable) {
        if (start == null || end == null) return null;
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Unlike the game's walk through each cell crossed, this samples the segment 8 times per
        // block (length 2 gives 16 steps, 0.125 apart) and at most 4097 times, so a ray of length
        // 1000 is searched for only its first 512 blocks; a cell crossed between two samples can
        // be missed.
        int steps = (int) Math.ceil(len * 8.0D);
        BlockPos last = null;
        for (int i = 0; i <= steps && i <= 4096; i++) {
            double t = steps == 0 ? 0.0D : (double) i / steps;
            Vec3d v = new Vec3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
            BlockPos p = new BlockPos(v);
            if (p.equals(last)) continue;
            IBlockState s = stored(p);
            if (s != null && (stopOnLiquid || !s.func_185904_a().func_76224_d()) && s.func_177230_c().func_176209_a(s, stopOnLiquid)) {
                AxisAlignedBB box = s.func_185890_d(this, p);
                if (box != null || !ignoreNoBox) {
                    // The face is guessed from the previous cell; when several axes change at
                    // once, y wins and then x, so a step from (1,1,0) to (0,0,0) gives UP.
                    EnumFacing side = last == null ? EnumFacing.UP : facingBetween(last, p);
                    return new RayTraceResult(v, side, p);
                }
            }
            last = p;
        }
        return returnLastUncollidable && last != null ? new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, last) : null;
    }

    private static EnumFacing facingBetween(BlockPos from, BlockPos to) {
        int dx = from.func_177958_n() - to.func_177958_n(), dy = from.func_177956_o() - to.func_177956_o(), dz = from.func_177952_p() - to.func_177952_p();
        if (Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) >= Math.abs(dz)) return dy > 0 ? EnumFacing.UP : EnumFacing.DOWN;
        if (Math.abs(dx) >= Math.abs(dz)) return dx > 0 ? EnumFacing.EAST : EnumFacing.WEST;
        return dz > 0 ? EnumFacing.SOUTH : EnumFacing.NORTH;
    }

    // ---- sounds, particles, explosions (nothing is played or drawn)

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { }
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) { }
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { }
    public void func_175682_a(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... params) { }

    public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
        return this.func_72885_a(entity, x, y, z, strength, false, damagesTerrain);
    }

    public Explosion func_72885_a(Entity entity, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, causesFire, damagesTerrain);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- chunks, biomes, info

    public Chunk func_175726_f(BlockPos pos) { return this.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }

    public Chunk func_72964_e(int x, int z) {
        long k = ChunkPos.func_77272_a(x, z);
        Chunk c = chunks.get(k);
        if (c == null) {
            c = new Chunk(this, x, z);
            chunks.put(k, c);
        }
        return c;
    }

    public boolean func_190526_b(int x, int z) { return true; }

    public Map<BlockPos, IBlockState> blocksInChunk(int cx, int cz) {
        Map<BlockPos, IBlockState> m = blocks.get(ChunkPos.func_77272_a(cx, cz));
        return m == null ? new HashMap<BlockPos, IBlockState>() : new HashMap<BlockPos, IBlockState>(m);
    }

    public java.util.Collection<Chunk> loadedChunks() { return chunks.values(); }

    public IChunkProvider func_72863_F() { return field_73020_y; }

    @Override
    public Biome func_180494_b(BlockPos pos) {
        return this.field_73011_w != null ? this.field_73011_w.getBiomeForCoords(pos) : null;
    }

    public Biome getBiomeForCoordsBody(BlockPos pos) {
        return this.field_73011_w.func_177499_m().func_180300_a(pos, net.minecraft.init.Biomes.field_76772_c);
    }

    public net.minecraft.world.biome.BiomeProvider func_72959_q() { return this.field_73011_w.func_177499_m(); }

    @Override
    public WorldType func_175624_G() { return this.field_72986_A.func_76067_t(); }

    public WorldInfo func_72912_H() { return field_72986_A; }
    public GameRules func_82736_K() { return field_72986_A.func_82574_x(); }
    public long func_72905_C() { return field_72986_A.func_76063_b(); }
    public long func_82737_E() { return field_72986_A.func_82573_f(); }
    public long func_72820_D() { return this.field_73011_w != null ? this.field_73011_w.getWorldTime() : field_72986_A.func_76073_f(); }
    public void func_72877_b(long time) {
        if (this.field_73011_w != null) this.field_73011_w.setWorldTime(time); else field_72986_A.func_76068_b(time);
    }
    public BlockPos func_175694_M() {
        BlockPos p = new BlockPos(field_72986_A.func_76079_c(), field_72986_A.func_76075_d(), field_72986_A.func_76074_e());
        return p;
    }
    public void func_175652_B(BlockPos pos) { field_72986_A.func_176143_a(pos); }
    public EnumDifficulty func_175659_aa() { return field_72986_A.func_176130_y(); }
    public WorldBorder func_175723_af() { return worldBorder; }
    public ISaveHandler func_72860_G() { return field_73019_z; }
    public int func_72874_g(int x, int z) { return func_189649_b(x, z); }
    public float func_72826_c(float partialTicks) { return this.field_73011_w == null ? 0.0F : this.field_73011_w.func_76563_a(func_72820_D(), partialTicks); }
    public int func_72853_d() { return this.field_73011_w == null ? 0 : this.field_73011_w.func_76559_b(func_72820_D()); }
    public float func_72929_e(float partialTicks) { return func_72826_c(partialTicks) * ((float) Math.PI * 2F); }
    public float func_72867_j(float partialTicks) { return field_73003_n + (field_73004_o - field_73003_n) * partialTicks; }
    public float func_72819_i(float partialTicks) { return (field_73018_p + (field_73017_q - field_73018_p) * partialTicks) * func_72867_j(partialTicks); }
    public boolean func_72896_J() { return func_72867_j(1.0F) > 0.2D; }
    public boolean func_72911_I() { return func_72819_i(1.0F) > 0.9D; }
    public boolean func_175727_C(BlockPos pos) { return func_72896_J() && func_175678_i(pos); }
    public void updateWeatherBody() { }
    protected void func_72947_a() { if (this.field_73011_w != null) this.field_73011_w.updateWeather(); }
    public void func_72894_k(float strength) { this.field_73003_n = strength; this.field_73004_o = strength; }
    public Vec3d func_72833_a(Entity entity, float partialTicks) { return new Vec3d(0.5D, 0.7D, 1.0D); }
    public Vec3d func_72824_f(float partialTicks) { return new Vec3d(1.0D, 1.0D, 1.0D); }
    public Vec3d func_72948_g(float partialTicks) { return this.field_73011_w == null ? new Vec3d(0.7D, 0.8D, 1.0D) : this.field_73011_w.func_76562_b(func_72826_c(partialTicks), partialTicks); }
    public float func_72880_h(float partialTicks) { return 1.0F; }
    public float func_72971_b(float partialTicks) { return 1.0F; }
    public MinecraftServer func_73046_m() { return null; }
    public LootTableManager func_184146_ak() { return field_184151_B; }
    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(this.func_175659_aa(), this.func_72820_D(), 0L, 0.0F); }
    public int func_72800_K() { return 256; }

    public boolean func_175660_a(EntityPlayer player, BlockPos pos) { return true; }

    // ---- scheduled work and ticking

    public void func_175684_a(BlockPos pos, Block block, int delay) { this.func_180497_b(pos, block, delay, 0); }

    public void func_180497_b(BlockPos pos, Block block, int delay, int priority) {
        // Priority is ignored and repeats are kept, so due updates run in queue order; the game's
        // server sorts by time and then priority, and drops a second entry for the same block at
        // the same place.
        scheduledUpdates.add(new ScheduledUpdate(key(pos), block, func_82737_E() + delay));
    }

    public void func_175654_b(BlockPos pos, Block block, int delay, int priority) { this.func_180497_b(pos, block, delay, priority); }

    /**
     * Always queues the task for the next tick yet returns a future that is already finished; the
     * game's server runs a task at once when it is called on its own thread.
     */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
        return com.google.common.util.concurrent.Futures.<Object>immediateFuture(null);
    }

    public boolean func_152345_ab() { return true; }

    /** Runs tasks handed over by addScheduledTask. */
    protected void runPendingTasks() {
        List<Runnable> run;
        synchronized (pendingTasks) {
            run = new ArrayList<Runnable>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable r : run) r.run();
    }

    /** One world tick: time moves on, due block updates run. */
    public void func_72835_b() {
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
        // Time of day moves on even when the doDaylightCycle rule is false, and weather is not
        // updated; the game's server world checks that rule.
        this.func_72877_b(this.func_72820_D() + 1L);
        runPendingTasks();
        long now = func_82737_E();
        List<ScheduledUpdate> due = new ArrayList<ScheduledUpdate>();
        for (Iterator<ScheduledUpdate> it = scheduledUpdates.iterator(); it.hasNext();) {
            ScheduledUpdate u = it.next();
            if (u.time <= now) {
                due.add(u);
                it.remove();
            }
        }
        for (ScheduledUpdate u : due) {
            IBlockState s = func_180495_p(u.pos);
            if (s.func_177230_c() == u.block) u.block.func_180650_b(this, u.pos, s, this.field_73012_v);
        }
    }

    /** Updates every entity and ticking tile entity once; dead entities and invalid tiles leave. */
    public void func_72939_s() {
        for (Entity e : new ArrayList<Entity>(field_73007_j)) {
            if (!e.field_70128_L) e.func_70071_h_();
            if (e.field_70128_L) field_73007_j.remove(e);
        }
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) {
                try {
                    // A RuntimeException is printed and the entity stays; the game's world makes a
                    // crash report, or removes the entity under a Forge option. onUpdate is called
                    // directly, not through func_72866_a.
                    e.func_70071_h_();
                } catch (RuntimeException ex) {
                    System.err.println("Ticking entity " + e.getClass().getName());
                    ex.printStackTrace();
                }
            }
            if (e.field_70128_L) {
                field_72996_f.remove(e);
                if (!(e instanceof EntityPlayer)) entitiesById.remove(e.func_145782_y());
                this.func_72847_b(e);
            }
        }
        for (TileEntity te : new ArrayList<TileEntity>(field_175730_i)) {
            if (!te.func_145837_r() && te.func_145830_o()) {
                try {
                    ((ITickable) te).func_73660_a();
                } catch (RuntimeException ex) {
                    System.err.println("Ticking block entity " + te.getClass().getName());
                    ex.printStackTrace();
                }
            }
            if (te.func_145837_r()) {
                field_175730_i.remove(te);
                field_147482_g.remove(te);
                if (tileEntities.get(te.func_174877_v()) == te) tileEntities.remove(te.func_174877_v());
            }
        }
    }

    private static final class ScheduledUpdate {
        final BlockPos pos;
        final Block block;
        final long time;

        ScheduledUpdate(BlockPos pos, Block block, long time) {
            this.pos = pos;
            this.block = block;
            this.time = time;
        }
    }
}

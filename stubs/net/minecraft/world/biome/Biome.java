// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.biome;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

public abstract class Biome {
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<ResourceLocation, Biome>();
    protected static final WorldGenTrees field_76757_N = new WorldGenTrees(false);
    protected static final WorldGenBigTree field_76758_O = new WorldGenBigTree(false);
    private static int nextId = 0;

    private final String biomeName;
    private final float baseHeight;
    private final float heightVariation;
    private final float temperature;
    private final float rainfall;
    private final int waterColor;
    private final boolean enableSnow;
    private final boolean enableRain;
    private final String baseBiomeRegName;
    private ResourceLocation registryName;
    public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
    public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
    public BiomeDecorator field_76760_I;
    protected List<Biome.SpawnListEntry> field_76761_J = Lists.<Biome.SpawnListEntry>newArrayList();
    protected List<Biome.SpawnListEntry> field_76762_K = Lists.<Biome.SpawnListEntry>newArrayList();
    protected List<Biome.SpawnListEntry> field_76755_L = Lists.<Biome.SpawnListEntry>newArrayList();
    protected List<Biome.SpawnListEntry> field_82914_M = Lists.<Biome.SpawnListEntry>newArrayList();
    protected Map<EnumCreatureType, List<Biome.SpawnListEntry>> modSpawnableLists = Maps.<EnumCreatureType, List<Biome.SpawnListEntry>>newHashMap();

    /**
     * Unlike the game, whose constructor fills the monster, creature, water and ambient spawn
     * lists with default entries, all four lists start empty here.
     */
    public Biome(Biome.BiomeProperties properties) {
        this.biomeName = properties.biomeName;
        this.baseHeight = properties.baseHeight;
        this.heightVariation = properties.heightVariation;
        this.temperature = properties.temperature;
        this.rainfall = properties.rainfall;
        this.waterColor = properties.waterColor;
        this.enableSnow = properties.enableSnow;
        this.enableRain = properties.enableRain;
        this.baseBiomeRegName = properties.baseBiomeRegName;
        this.field_76760_I = this.func_76729_a();
    }

    public BiomeDecorator func_76729_a() { return new BiomeDecorator(); }

    public static int func_185362_a(Biome biome) { return field_185377_q.func_148757_b(biome); }

    public static Biome func_185357_a(int id) { return field_185377_q.func_148754_a(id); }

    public static Biome func_180276_a(int id, Biome fallback) {
        Biome b = func_185357_a(id);
        return b == null ? fallback : b;
    }

    public static Biome func_150568_d(int id) { return func_180276_a(id, null); }

    public final Biome setRegistryName(ResourceLocation name) {
        if (this.registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + this.registryName);
        this.registryName = name;
        // Unlike the game, where setting a name only records it, this stub also puts the biome
        // into field_185377_q under an id counted up from 0, once per name.
        if (field_185377_q.func_82594_a(name) == null) field_185377_q.func_177775_a(nextId++, name, this);
        return this;
    }

    public final Biome setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }
    public final Biome setRegistryName(String domain, String name) { return setRegistryName(new ResourceLocation(domain, name)); }
    public final ResourceLocation getRegistryName() { return registryName; }
    public final Class<Biome> getRegistryType() { return Biome.class; }

    public boolean func_185363_b() { return this.enableSnow; }
    public WorldGenAbstractTree func_150567_a(Random rand) { return rand.nextInt(10) == 0 ? field_76758_O : field_76757_N; }
    public WorldGenerator func_76730_b(Random rand) { return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS); }
    public int func_76731_a(float temperature) {
        float t = MathHelper.func_76131_a(temperature / 3.0F, -1.0F, 1.0F);
        return MathHelper.func_181758_c(0.62222224F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
    }
    public List<Biome.SpawnListEntry> func_76747_a(EnumCreatureType type) {
        switch (type) {
            case MONSTER: return this.field_76761_J;
            case CREATURE: return this.field_76762_K;
            case WATER_CREATURE: return this.field_76755_L;
            case AMBIENT: return this.field_82914_M;
            default:
                if (!this.modSpawnableLists.containsKey(type)) this.modSpawnableLists.put(type, Lists.<Biome.SpawnListEntry>newArrayList());
                return this.modSpawnableLists.get(type);
        }
    }
    public boolean func_76738_d() { return !this.func_185363_b() && this.enableRain; }
    public boolean func_76736_e() { return this.func_76727_i() > 0.85F; }
    public float func_76741_f() { return 0.1F; }
    /**
     * Unlike the game, which lowers temperature with noise above y 64, this stub gives the base
     * temperature at any position.
     */
    public final float func_180626_a(BlockPos pos) { return this.func_185353_n(); }
    public void func_180624_a(World world, Random rand, BlockPos pos) { this.field_76760_I.func_180292_a(world, rand, this, pos); }
    /**
     * The game derives grass and foliage colors from temperature and rainfall; this method and the
     * next give one fixed color.
     */
    public int func_180627_b(BlockPos pos) { return getModdedBiomeGrassColor(0x79C05A); }
    public int func_180625_c(BlockPos pos) { return getModdedBiomeFoliageColor(0x59AE30); }
    public Class<? extends Biome> func_150562_l() { return this.getClass(); }
    /**
     * Unlike the game, which gives OCEAN for ocean biome classes, this never returns OCEAN.
     */
    public Biome.TempCategory func_150561_m() {
        return this.func_185353_n() < 0.2F ? Biome.TempCategory.COLD : (this.func_185353_n() < 1.0F ? Biome.TempCategory.MEDIUM : Biome.TempCategory.WARM);
    }
    public boolean func_185352_i() { return this.baseBiomeRegName != null; }
    public final float func_185355_j() { return this.baseHeight; }
    public final float func_76727_i() { return this.rainfall; }
    public final String func_185359_l() { return this.biomeName; }
    public final float func_185360_m() { return this.heightVariation; }
    public final float func_185353_n() { return this.temperature; }
    public final int func_185361_o() { return this.waterColor; }
    public final boolean func_185356_b() { return this.baseBiomeRegName != null; }

    // ---- loader additions

    public int getModdedBiomeGrassColor(int original) { return original; }
    /**
     * Unlike the loader, which posts a color event that may change the value, this and the grass
     * and water color methods return it unchanged.
     */
    public int getModdedBiomeFoliageColor(int original) { return original; }
    public int getWaterColorMultiplier() { return this.waterColor; }
    /**
     * Unlike the loader, which places a flower from the biome's flower list, this does nothing.
     */
    public void plantFlower(World world, Random rand, BlockPos pos) { }
    public boolean ignorePlayerSpawnSuitability() { return false; }
    public Biome.TempCategory getTempCategory() { return this.func_150561_m(); }

    @Override
    public String toString() { return "Biome{" + (registryName == null ? biomeName : registryName.toString()) + "}"; }

    public static class BiomeProperties {
        private final String biomeName;
        private float baseHeight = 0.1F;
        private float heightVariation = 0.2F;
        private float temperature = 0.5F;
        private float rainfall = 0.5F;
        private int waterColor = 16777215;
        private boolean enableSnow;
        private boolean enableRain = true;
        private String baseBiomeRegName;

        public BiomeProperties(String name) { this.biomeName = name; }

        public Biome.BiomeProperties func_185410_a(float t) {
            if (t > 0.1F && t < 0.2F) throw new IllegalArgumentException("Please avoid temperatures in the range 0.1 - 0.2 because of snow");
            this.temperature = t;
            return this;
        }

        public Biome.BiomeProperties func_185395_b(float r) { this.rainfall = r; return this; }
        public Biome.BiomeProperties func_185398_c(float h) { this.baseHeight = h; return this; }
        public Biome.BiomeProperties func_185400_d(float v) { this.heightVariation = v; return this; }
        public Biome.BiomeProperties func_185396_a() { this.enableRain = false; return this; }
        public Biome.BiomeProperties func_185411_b() { this.enableSnow = true; return this; }
        public Biome.BiomeProperties func_185402_a(int color) { this.waterColor = color; return this; }
        public Biome.BiomeProperties func_185399_a(String name) { this.baseBiomeRegName = name; return this; }
    }

    public static class SpawnListEntry extends WeightedRandom.Item {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int groupCountMin, int groupCountMax) {
            super(weight);
            this.field_76300_b = entityClass;
            this.field_76301_c = groupCountMin;
            this.field_76299_d = groupCountMax;
        }

        @Override
        public String toString() { return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a; }
    }

    public static enum TempCategory {
        OCEAN,
        COLD,
        MEDIUM,
        WARM;
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();
    private static final Map<Block, Integer> IDS = new IdentityHashMap<Block, Integer>();
    private static final Map<Integer, Block> BY_ID = new HashMap<Integer, Block>();
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    public static final AxisAlignedBB field_185506_k = null;

    private CreativeTabs displayOnCreativeTab;
    protected boolean field_149787_q;
    protected int field_149786_r;
    protected boolean field_149785_s;
    protected int field_149784_t;
    protected boolean field_149783_u;
    protected float field_149782_v;
    protected float field_149781_w;
    protected boolean field_149791_x = true;
    protected boolean field_149789_z;
    protected boolean field_149758_A;
    protected SoundType field_149762_H;
    public float field_149763_I;
    protected final Material field_149764_J;
    protected final MapColor field_181083_K;
    public float field_149765_K;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    private String unlocalizedName;
    private ResourceLocation registryName;
    private final Map<String, Integer> harvestLevels = new HashMap<String, Integer>();

    public Block(Material material, MapColor color) {
        this.field_149791_x = true;
        this.field_149762_H = SoundType.field_185851_d;
        this.field_149763_I = 1.0F;
        this.field_149765_K = 0.6F;
        this.field_149764_J = material;
        this.field_181083_K = color;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
        this.field_149787_q = this.func_176223_P().func_185914_p();
        this.field_149786_r = this.field_149787_q ? 255 : 0;
        this.field_149785_s = !material.func_76228_b();
    }

    public Block(Material material) {
        this(material, material.func_151565_r());
    }

    // ---- ids and registry

    public static int func_149682_b(Block block) {
        // Block ids here are handed out on first request and kept in IDS and BY_ID, counting up
        // from 1 in the order blocks are asked about or registered; the game reads each block's id
        // from its registry, so the numbers need not match. A null block gives 0.
        if (block == null) return 0;
        Integer id = IDS.get(block);
        if (id == null) {
            id = IDS.size() + 1;
            IDS.put(block, id);
            BY_ID.put(id, block);
        }
        return id;
    }

    public static Block func_149729_e(int id) {
        Block b = BY_ID.get(id);
        return b == null ? Blocks.field_150350_a : b;
    }

    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return func_149682_b(block) + (block.func_176201_c(state) << 12);
    }

    public static IBlockState func_176220_d(int id) {
        return func_149729_e(id & 4095).func_176203_a(id >> 12 & 15);
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
    }

    public static Block func_149684_b(String name) {
        // This only looks the block up by name; the game also tries the string as a numeric block
        // id when no block has that name.
        Block b = field_149771_c.func_82594_a(new ResourceLocation(name));
        return b;
    }

    public final Block setRegistryName(ResourceLocation name) {
        if (this.registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + this.registryName);
        this.registryName = name;
        // In the game, setting a name only stores it, and blocks enter the registry in a later
        // registration step. Here the name enters field_149771_c at once, under the id from
        // func_149682_b, and a name already present keeps its first block.
        if (field_149771_c.func_82594_a(name) == null) field_149771_c.func_177775_a(func_149682_b(this), name, this);
        return this;
    }

    /**
     * Here a name without a domain does not get the active mod's domain, as it does in the game's
     * modding layer.
     */
    public final Block setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }
    public final Block setRegistryName(String domain, String name) { return setRegistryName(new ResourceLocation(domain, name)); }
    public final ResourceLocation getRegistryName() { return registryName; }
    public final Class<Block> getRegistryType() { return Block.class; }

    // ---- states

    public int func_176201_c(IBlockState state) {
        if (state.func_177227_a().isEmpty()) return 0;
        throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
    }

    public IBlockState func_176203_a(int meta) { return this.func_176223_P(); }
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
    public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public BlockStateContainer func_176194_O() { return field_176227_L; }
    protected final void func_180632_j(IBlockState state) { this.defaultBlockState = state; }
    public final IBlockState func_176223_P() { return defaultBlockState; }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return this.func_176203_a(meta);
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }

    // ---- properties

    public Block func_149672_a(SoundType sound) { this.field_149762_H = sound; return this; }
    public Block func_149713_g(int opacity) { this.field_149786_r = opacity; return this; }
    public Block func_149715_a(float value) { this.field_149784_t = (int) (15.0F * value); return this; }
    public Block func_149752_b(float resistance) { this.field_149781_w = resistance * 3.0F; return this; }
    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) this.field_149781_w = hardness * 5.0F;
        return this;
    }
    public Block func_149722_s() { this.func_149711_c(-1.0F); return this; }
    public Block func_149675_a(boolean ticks) { this.field_149789_z = ticks; return this; }
    public boolean func_149653_t() { return field_149789_z; }
    public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + this.unlocalizedName; }
    public String func_149732_F() { return I18n.func_74838_a(this.func_149739_a() + ".name"); }
    public Block func_149647_a(CreativeTabs tab) { this.displayOnCreativeTab = tab; return this; }
    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }
    protected Block func_149649_H() { this.field_149791_x = false; return this; }
    public SoundType func_185467_w() { return field_149762_H; }
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) { return func_185467_w(); }
    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
    public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }
    public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) { return func_149638_a(exploder); }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return field_181083_K; }
    /**
     * The game keeps a tool and level for each metadata value, and a later tool replaces an
     * earlier one. This stub keeps one tool-to-level map for all states and ignores the state
     * argument.
     */
    public void setHarvestLevel(String tool, int level) { harvestLevels.put(tool, level); }
    public void setHarvestLevel(String tool, int level, IBlockState state) { harvestLevels.put(tool, level); }
    /**
     * With more than one tool set, both getters return the HashMap's first entry for every state.
     * The game answers by the state's metadata, giving -1 and null where nothing was set.
     */
    public int getHarvestLevel(IBlockState state) { return harvestLevels.isEmpty() ? -1 : harvestLevels.values().iterator().next(); }
    public String getHarvestTool(IBlockState state) { return harvestLevels.isEmpty() ? null : harvestLevels.keySet().iterator().next(); }

    // ---- shape and rendering

    public boolean func_149730_j(IBlockState state) { return field_149787_q; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_149721_r(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185917_h() && !state.func_185897_m(); }
    public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185917_h(); }
    public boolean func_149751_l(IBlockState state) { return field_149785_s; }
    public boolean func_149710_n(IBlockState state) { return field_149783_u; }
    public int func_149717_k(IBlockState state) { return field_149786_r; }
    public int func_149750_m(IBlockState state) { return field_149784_t; }
    public boolean func_189872_a(IBlockState state, Entity entity) { return true; }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) { return this.func_149703_v(); }
    public boolean func_149703_v() { return true; }
    public boolean func_149744_f(IBlockState state) { return false; }
    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
    public boolean func_149740_M(IBlockState state) { return false; }
    public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos); }
    public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) { return state.func_185900_c(world, pos).func_186670_a(pos); }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> list, Entity entity, boolean isActualState) {
        func_185492_a(pos, entityBox, list, state.func_185890_d(world, pos));
    }

    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> list, AxisAlignedBB blockBox) {
        if (blockBox != field_185506_k) {
            AxisAlignedBB box = blockBox.func_186670_a(pos);
            if (entityBox.func_72326_a(box)) list.add(box);
        }
    }

    // ---- forge extras on the block

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
    public boolean isReplaceable(IBlockAccess world, BlockPos pos) { return field_149764_J.func_76222_j(); }
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185915_l(); }
    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return state.func_185896_q() && side == EnumFacing.UP || state.func_185913_b(); }
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) { return state.func_185914_p(); }
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) { return false; }
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185906_d(); }
    public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185891_c(); }
    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) { return 0; }
    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
    public boolean hasTileEntity() { return hasTileEntity(func_176223_P()); }

    public TileEntity createTileEntity(World world, IBlockState state) {
        if (this instanceof ITileEntityProvider) return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
        return null;
    }

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        this.func_176208_a(world, pos, state, player);
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
    }

    /**
     * This stub always returns true; the game checks the player's tool and level against the
     * block's harvest tool and level, unless the material needs no tool.
     */
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) { return true; }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return this.func_185473_a(world, pos, state);
    }

    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
        int count = this.quantityDropped(state, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = this.func_180660_a(state, rand, fortune);
            if (item != Items.field_190931_a) drops.add(new ItemStack(item, 1, this.func_180651_a(state)));
        }
    }

    protected static final Random RANDOM = new Random();

    public int quantityDropped(IBlockState state, int fortune, Random random) { return this.func_149679_a(fortune, random); }

    // ---- behaviour hooks

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { this.func_180650_b(world, pos, state, rand); }
    public void func_176206_d(World world, BlockPos pos, IBlockState state) { }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) { }
    public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) { return false; }
    public int func_149738_a(World world) { return 10; }
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { }
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) world.func_175713_t(pos);
    }
    public int func_149745_a(Random random) { return 1; }
    public int func_149679_a(int fortune, Random random) { return this.func_149745_a(random); }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_180651_a(IBlockState state) { return 0; }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        this.func_180653_a(world, pos, state, 1.0F, fortune);
    }

    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        // The game also skips drops while block snapshots are being restored, and lets the
        // harvest-drops event change the list and the chance; neither happens here.
        if (!world.field_72995_K) {
            for (ItemStack stack : getDrops(world, pos, state, fortune)) {
                if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, stack);
            }
        }
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // The game also requires the doTileDrops game rule, places the item at a random point near
        // the block's middle and sets its default pickup delay. Here the item lands at the exact
        // centre, with no rule check and no delay.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            world.func_72838_d(item);
        }
    }

    public void func_180652_a(World world, BlockPos pos, Explosion explosion) { }
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
        world.func_175698_g(pos);
        this.func_180652_a(world, pos, explosion);
    }
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().isReplaceable(world, pos); }
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return this.func_176196_c(world, pos); }
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) { }
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) { }
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, this.func_180651_a(state)); }
    protected boolean func_149700_E() { return this.func_176223_P().func_185917_h() && !this.hasTileEntity(func_176223_P()); }
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
    public boolean func_149788_p() { return this.field_149758_A; }
    public boolean func_149659_a(Explosion explosion) { return true; }
    public boolean func_149667_c(Block other) { return this == other; }
    public static boolean func_149680_a(Block a, Block b) { return a != null && b != null && (a == b || a.func_149667_c(b)); }

    @Override
    public String toString() { return "Block{" + registryName + "}"; }
}

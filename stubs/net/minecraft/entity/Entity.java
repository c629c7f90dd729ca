// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICommandSender, ICapabilitySerializable<NBTTagCompound> {
    private static int nextEntityID;

    private int field_145783_c = nextEntityID++;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70132_H;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public float field_70138_W;
    public boolean field_70145_X;
    public float field_70144_Y;
    public int field_70173_aa;
    public int field_70172_ad;
    public boolean field_70178_ae;
    public boolean field_70160_al;
    public int field_71093_bK;
    public boolean field_98038_p;
    public int field_71088_bW;
    public boolean field_70158_ak;
    public boolean field_70175_ag;
    public int field_70176_ah;
    public int field_70162_ai;
    public int field_70164_aj;
    protected Random field_70146_Z = new Random();
    protected boolean field_70171_ac;
    protected UUID field_96093_i = UUID.randomUUID();
    protected EntityDataManager field_70180_af;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    private int fire;
    private boolean invulnerable;
    /**
     * Kept in a plain field here, like the custom name, silent and no-gravity fields; the game
     * stores these in the data manager so they reach clients.
     */
    private byte flags;
    private boolean noGravity;
    private boolean silent;
    private String customName = "";
    private boolean alwaysRenderName;
    private final List<Entity> riddenByEntities = new ArrayList<Entity>();
    private Entity ridingEntity;
    private NBTTagCompound customEntityData;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<ResourceLocation, ICapabilityProvider>();
    private final java.util.Set<String> tags = new java.util.LinkedHashSet<String>();

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        if (worldIn != null && worldIn.field_73011_w != null) {
            this.field_71093_bK = worldIn.field_73011_w.getDimension();
        }
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityEvent.EntityConstructing(this));
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities.putAll(event.getCapabilities());
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound compound);

    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() { return this.field_145783_c; }

    public void func_145769_d(int id) { this.field_145783_c = id; }

    public EntityDataManager func_184212_Q() { return this.field_70180_af; }

    public UUID func_110124_au() { return this.field_96093_i; }

    public UUID getPersistentID() { return this.field_96093_i; }

    public void func_184221_a(UUID uniqueIdIn) { this.field_96093_i = uniqueIdIn; }

    public String func_189512_bd() { return this.field_96093_i.toString(); }

    public World func_130014_f_() { return this.field_70170_p; }

    public void func_70029_a(World worldIn) { this.field_70170_p = worldIn; }

    public MinecraftServer func_184102_h() { return this.field_70170_p == null ? null : this.field_70170_p.func_73046_m(); }

    public void func_70071_h_() { this.func_70030_z(); }

    /**
     * Only copies the previous position and rotation, counts fire down and advances ticks; the
     * game also handles water, fire damage, lava and portals.
     */
    public void func_70030_z() {
        this.field_70169_q = this.field_70142_S = this.field_70165_t;
        this.field_70167_r = this.field_70137_T = this.field_70163_u;
        this.field_70166_s = this.field_70136_U = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        if (this.fire > 0) --this.fire;
        ++this.field_70173_aa;
    }

    public void func_70106_y() { this.field_70128_L = true; }

    public boolean func_70089_S() { return !this.field_70128_L; }

    public void func_174812_G() { this.func_70106_y(); }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float f = this.field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - f, y, z - f, x + f, y + this.field_70131_O, z + f);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70142_S = x;
        this.field_70167_r = this.field_70137_T = y;
        this.field_70166_s = this.field_70136_U = z;
        this.field_70126_B = yaw;
        this.field_70127_C = pitch;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = this.field_70142_S = x;
        this.field_70167_r = this.field_70137_T = y;
        this.field_70166_s = this.field_70136_U = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70634_a(double x, double y, double z) { this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A); }

    public void func_82149_j(Entity entityIn) {
        this.func_70012_b(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, entityIn.field_70177_z, entityIn.field_70125_A);
    }

    public void func_184189_br() {
    }

    /**
     * The offset is added as is and the mover type ignored; the game resolves block and entity
     * collisions, steps up, sets the ground flags and handles falling.
     */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public BlockPos func_180425_c() { return new BlockPos(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v); }

    public Vec3d func_174791_d() { return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v); }

    /**
     * partialTicks is ignored; below 1 the game interpolates from the previous position.
     */
    public Vec3d func_174824_e(float partialTicks) { return new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v); }

    public float func_70047_e() { return this.field_70131_O * 0.85F; }

    public Vec3d func_70040_Z() { return this.func_174806_f(this.field_70125_A, this.field_70177_z); }

    /**
     * partialTicks is ignored; below 1 the game interpolates from the previous rotation.
     */
    public Vec3d func_70676_i(float partialTicks) { return this.func_70040_Z(); }

    protected final Vec3d func_174806_f(float pitch, float yaw) {
        float cosYaw = (float) Math.cos(-yaw * 0.017453292F - (float) Math.PI);
        float sinYaw = (float) Math.sin(-yaw * 0.017453292F - (float) Math.PI);
        float horizontal = (float) -Math.cos(-pitch * 0.017453292F);
        float vertical = (float) Math.sin(-pitch * 0.017453292F);
        return new Vec3d(sinYaw * horizontal, vertical, cosYaw * horizontal);
    }

    public RayTraceResult func_174822_a(double blockReachDistance, float partialTicks) {
        Vec3d from = this.func_174824_e(partialTicks);
        Vec3d look = this.func_70676_i(partialTicks);
        Vec3d to = from.func_72441_c(look.field_72450_a * blockReachDistance, look.field_72448_b * blockReachDistance, look.field_72449_c * blockReachDistance);
        return this.field_70170_p == null ? null : this.field_70170_p.func_147447_a(from, to, false, false, true);
    }

    public float func_70032_d(Entity entityIn) {
        return (float) Math.sqrt(this.func_70068_e(entityIn));
    }

    public double func_70068_e(Entity entityIn) {
        return this.func_70092_e(entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) { return Math.sqrt(this.func_70092_e(x, y, z)); }

    public double func_174818_b(BlockPos pos) { return pos.func_177954_c(this.field_70165_t, this.field_70163_u, this.field_70161_v); }

    public double func_174831_c(BlockPos pos) { return pos.func_177957_d(this.field_70165_t, this.field_70163_u, this.field_70161_v); }

    public AxisAlignedBB func_174813_aQ() { return this.boundingBox; }

    public void func_174826_a(AxisAlignedBB bb) { this.boundingBox = bb; }

    public AxisAlignedBB func_70046_E() { return null; }

    public AxisAlignedBB func_70114_g(Entity entityIn) { return null; }

    public AxisAlignedBB getRenderBoundingBox() { return this.boundingBox; }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(this.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    public EnumFacing func_184172_bi() { return this.func_174811_aO(); }

    public float func_70079_am() { return 0.0F; }

    public void func_70034_d(float rotation) {
    }

    public void func_181013_g(float offset) {
    }

    public float func_189653_aC() { return this.field_70125_A; }

    // ---- names and commands

    public String func_70005_c_() {
        if (this.func_145818_k_()) return this.func_95999_t();
        String s = EntityList.func_75621_b(this);
        return net.minecraft.util.text.translation.I18n.func_74838_a("entity." + (s == null ? "generic" : s) + ".name");
    }

    /**
     * Plain text only; the game also applies team formatting, a hover event and the UUID as
     * insertion text.
     */
    public ITextComponent func_145748_c_() { return new TextComponentString(this.func_70005_c_()); }

    public String func_95999_t() { return this.customName; }

    public void func_96094_a(String name) { this.customName = name == null ? "" : name; }

    public boolean func_145818_k_() { return !this.customName.isEmpty(); }

    public void func_174805_g(boolean alwaysRenderNameTag) { this.alwaysRenderName = alwaysRenderNameTag; }

    public boolean func_174833_aM() { return this.alwaysRenderName; }

    public void func_145747_a(ITextComponent component) {
    }

    public boolean func_70003_b(int permLevel, String commandName) { return true; }

    public Entity func_174793_f() { return this; }

    public boolean func_174792_t_() { return false; }

    // ---- state flags

    public boolean func_70090_H() { return this.field_70171_ac; }

    /**
     * Always false; the game tests a slightly shrunk bounding box for lava.
     */
    public boolean func_180799_ab() { return false; }

    /**
     * Only the water flag counts; the game also counts rain at the entity's feet or head.
     */
    public boolean func_70026_G() { return this.field_70171_ac; }

    /** Whether the block at eye height is of that material. */
    public boolean func_70055_a(net.minecraft.block.material.Material materialIn) {
        // Matches on material alone; the game also checks a liquid's fill level against eye
        // height.
        if (this.field_70170_p == null) return false;
        BlockPos eye = new BlockPos(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
        return this.field_70170_p.func_180495_p(eye).func_185904_a() == materialIn;
    }

    /**
     * Fire immunity is ignored; the game reports immune entities as not burning.
     */
    public boolean func_70027_ad() { return this.fire > 0; }

    public void func_70015_d(int seconds) {
        // Skips immune entities, which the game does not, and ignores fire protection, which the
        // game applies.
        if (!this.field_70178_ae) this.fire = Math.max(this.fire, seconds * 20);
    }

    public void func_70066_B() { this.fire = 0; }

    protected boolean func_70083_f(int flag) { return (this.flags & 1 << flag) != 0; }

    protected void func_70052_a(int flag, boolean set) {
        if (set) this.flags = (byte) (this.flags | 1 << flag);
        else this.flags = (byte) (this.flags & ~(1 << flag));
    }

    public boolean func_70093_af() { return this.func_70083_f(1); }

    public void func_70095_a(boolean sneaking) { this.func_70052_a(1, sneaking); }

    public boolean func_70051_ag() { return this.func_70083_f(3); }

    public void func_70031_b(boolean sprinting) { this.func_70052_a(3, sprinting); }

    public boolean func_82150_aj() { return this.func_70083_f(5); }

    public void func_82142_c(boolean invisible) { this.func_70052_a(5, invisible); }

    public boolean func_184202_aL() { return this.func_70083_f(6); }

    public void func_184195_f(boolean glowingIn) { this.func_70052_a(6, glowingIn); }

    public boolean func_189652_ae() { return this.noGravity; }

    public void func_189654_d(boolean noGravity) { this.noGravity = noGravity; }

    public boolean func_174814_R() { return this.silent; }

    public void func_174810_b(boolean isSilent) { this.silent = isSilent; }

    public boolean func_190530_aW() { return this.invulnerable; }

    public void func_184224_h(boolean isInvulnerable) { this.invulnerable = isInvulnerable; }

    /**
     * The source is ignored; the game lets out-of-world damage and creative players through.
     */
    public boolean func_180431_b(DamageSource source) { return this.invulnerable; }

    public boolean func_70045_F() { return this.field_70178_ae; }

    public boolean func_70067_L() { return false; }

    public boolean func_70104_M() { return false; }

    protected boolean func_70041_e_() { return true; }

    public boolean func_70075_an() { return true; }

    public boolean func_96092_aw() { return true; }

    /**
     * Ignores spectators and teams, which the game checks before falling back to invisibility.
     */
    public boolean func_98034_c(EntityPlayer player) { return this.func_82150_aj(); }

    public boolean func_145773_az() { return false; }

    /**
     * Always false; the game tests the blocks at eye level.
     */
    public boolean func_70094_T() { return false; }

    /**
     * Always true; the game compares the distance with one based on the bounding box size.
     */
    public boolean func_70112_a(double distance) { return true; }

    public boolean func_184222_aU() { return true; }

    public java.util.Set<String> func_184216_O() { return this.tags; }

    /**
     * No limit and false on a duplicate; the game refuses a tag once 1024 are held and returns
     * true otherwise.
     */
    public boolean func_184211_a(String tag) { return this.tags.add(tag); }

    public boolean func_184197_b(String tag) { return this.tags.remove(tag); }

    // ---- damage and interaction

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    /**
     * Empty; the game pushes both entities apart.
     */
    public void func_70108_f(Entity entityIn) {
    }

    public void func_70100_b_(EntityPlayer entityIn) {
    }

    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return false; }

    public boolean func_130002_c(EntityPlayer player) { return false; }

    /**
     * Empty; the game applies thorns and attacker enchantment effects here.
     */
    protected void func_174815_a(EntityLivingBase entityLivingBaseIn, Entity entityIn) {
    }

    public void func_70074_a(EntityLivingBase entityLivingIn) {
    }

    /**
     * Empty; the game passes the fall on to each passenger.
     */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    protected void func_180429_a(BlockPos pos, Block blockIn) {
    }

    public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec, EnumHand hand) { return EnumActionResult.PASS; }

    public void func_70057_ab() {
    }

    /**
     * Empty; the game plays the sound at the entity unless it is silent.
     */
    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
    }

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

    public EntityItem func_145779_a(Item itemIn, int size) { return this.func_145778_a(itemIn, size, 0.0F); }

    public EntityItem func_145778_a(Item itemIn, int size, float offsetY) {
        return this.func_70099_a(new ItemStack(itemIn, size, 0), offsetY);
    }

    /**
     * No Forge drop capture: the item is spawned directly rather than optionally gathered into a
     * captured-drops list.
     */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || this.field_70170_p == null) return null;
        EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        entityitem.func_174869_p();
        this.field_70170_p.func_72838_d(entityitem);
        return entityitem;
    }

    public Iterable<ItemStack> func_184214_aD() { return Collections.<ItemStack>emptyList(); }

    public Iterable<ItemStack> func_184193_aE() { return Collections.<ItemStack>emptyList(); }

    public Iterable<ItemStack> func_184209_aF() { return Collections.<ItemStack>emptyList(); }

    public void func_184201_a(net.minecraft.inventory.EntityEquipmentSlot slotIn, ItemStack stack) {
    }

    // ---- riding

    public boolean func_184220_m(Entity entityIn) { return this.func_184205_a(entityIn, false); }

    public boolean func_184205_a(Entity entityIn, boolean force) {
        for (Entity e = entityIn; e != null; e = e.ridingEntity) {
            if (e == this) return false;
        }
        // Posts no mount event; Forge lets a handler cancel mounting here.
        if (!force && (!this.func_184228_n(entityIn) || !entityIn.func_184219_q(this))) return false;
        if (this.func_184218_aH()) this.func_184210_p();
        this.ridingEntity = entityIn;
        this.ridingEntity.func_184200_o(this);
        return true;
    }

    /**
     * Always true; the game refuses while the ride cooldown is running.
     */
    protected boolean func_184228_n(Entity entityIn) { return true; }

    public void func_184226_ay() {
        for (int i = this.riddenByEntities.size() - 1; i >= 0; --i) {
            this.riddenByEntities.get(i).func_184210_p();
        }
    }

    public void func_184210_p() {
        if (this.ridingEntity != null) {
            Entity entity = this.ridingEntity;
            this.ridingEntity = null;
            entity.func_184225_p(this);
        }
    }

    /**
     * Appends without checking that the passenger rides this entity, and without the game's
     * server-side move of a player to the front.
     */
    protected void func_184200_o(Entity passenger) { this.riddenByEntities.add(passenger); }

    protected void func_184225_p(Entity passenger) { this.riddenByEntities.remove(passenger); }

    protected boolean func_184219_q(Entity passenger) { return this.riddenByEntities.isEmpty(); }

    public List<Entity> func_184188_bt() { return this.riddenByEntities; }

    public boolean func_184196_w(Entity entityIn) { return this.riddenByEntities.contains(entityIn); }

    /**
     * Returns the first passenger, where the game's base entity returns null.
     */
    public Entity func_184179_bs() { return this.riddenByEntities.isEmpty() ? null : this.riddenByEntities.get(0); }

    public Entity func_184187_bx() { return this.ridingEntity; }

    public boolean func_184207_aI() { return !this.riddenByEntities.isEmpty(); }

    public boolean func_184218_aH() { return this.ridingEntity != null; }

    public boolean func_184186_bw() { return true; }

    public void func_184232_k(Entity passenger) {
        if (this.func_184196_w(passenger)) {
            passenger.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + passenger.func_70033_W(), this.field_70161_v);
        }
    }

    public double func_70042_X() { return this.field_70131_O * 0.75D; }

    public double func_70033_W() { return 0.0D; }

    public boolean shouldDismountInWater(Entity rider) { return false; }

    public boolean shouldRiderSit() { return true; }

    // ---- NBT

    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Air, PortalCooldown and the Tags list are not written here, unlike the game.
        compound.func_74782_a("Pos", this.func_70087_a(this.field_70165_t, this.field_70163_u, this.field_70161_v));
        compound.func_74782_a("Motion", this.func_70087_a(this.field_70159_w, this.field_70181_x, this.field_70179_y));
        compound.func_74782_a("Rotation", this.func_70049_a(this.field_70177_z, this.field_70125_A));
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74777_a("Fire", (short) this.fire);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_74768_a("Dimension", this.field_71093_bK);
        compound.func_74757_a("Invulnerable", this.invulnerable);
        compound.func_186854_a("UUID", this.field_96093_i);
        if (this.func_145818_k_()) compound.func_74778_a("CustomName", this.customName);
        if (this.alwaysRenderName) compound.func_74757_a("CustomNameVisible", true);
        if (this.silent) compound.func_74757_a("Silent", true);
        if (this.noGravity) compound.func_74757_a("NoGravity", true);
        if (this.func_184202_aL()) compound.func_74757_a("Glowing", true);
        if (this.customEntityData != null) compound.func_74782_a("ForgeData", this.customEntityData);
        NBTTagCompound caps = this.writeCapabilities();
        if (caps != null) compound.func_74782_a("ForgeCaps", caps);
        this.func_70014_b(compound);
        if (this.func_184207_aI()) {
            NBTTagList list = new NBTTagList();
            for (Entity entity : this.riddenByEntities) {
                NBTTagCompound tag = new NBTTagCompound();
                if (entity.func_184198_c(tag)) list.func_74742_a(tag);
            }
            if (!list.func_82582_d()) compound.func_74782_a("Passengers", list);
        }
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        NBTTagList pos = compound.func_150295_c("Pos", 6);
        NBTTagList motion = compound.func_150295_c("Motion", 6);
        NBTTagList rotation = compound.func_150295_c("Rotation", 5);
        // Motion parts above 10 in size are kept; the game resets each to zero.
        if (motion.func_74745_c() >= 3) {
            this.field_70159_w = motion.func_150309_d(0);
            this.field_70181_x = motion.func_150309_d(1);
            this.field_70179_y = motion.func_150309_d(2);
        }
        if (pos.func_74745_c() >= 3) {
            this.field_70165_t = this.field_70142_S = this.field_70169_q = pos.func_150309_d(0);
            this.field_70163_u = this.field_70137_T = this.field_70167_r = pos.func_150309_d(1);
            this.field_70161_v = this.field_70136_U = this.field_70166_s = pos.func_150309_d(2);
        }
        if (rotation.func_74745_c() >= 2) {
            this.field_70177_z = this.field_70126_B = rotation.func_150308_e(0);
            this.field_70125_A = this.field_70127_C = rotation.func_150308_e(1);
        }
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74765_d("Fire");
        this.field_70122_E = compound.func_74767_n("OnGround");
        if (compound.func_74764_b("Dimension")) this.field_71093_bK = compound.func_74762_e("Dimension");
        this.invulnerable = compound.func_74767_n("Invulnerable");
        if (compound.func_186855_b("UUID")) this.field_96093_i = compound.func_186857_a("UUID");
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.func_70101_b(this.field_70177_z, this.field_70125_A);
        if (compound.func_150297_b("CustomName", 8)) this.func_96094_a(compound.func_74779_i("CustomName"));
        this.alwaysRenderName = compound.func_74767_n("CustomNameVisible");
        this.silent = compound.func_74767_n("Silent");
        this.noGravity = compound.func_74767_n("NoGravity");
        this.func_184195_f(compound.func_74767_n("Glowing"));
        if (compound.func_150297_b("ForgeData", 10)) this.customEntityData = compound.func_74775_l("ForgeData");
        if (compound.func_150297_b("ForgeCaps", 10)) this.readCapabilities(compound.func_74775_l("ForgeCaps"));
        this.func_70037_a(compound);
    }

    public boolean func_184198_c(NBTTagCompound compound) {
        String s = this.func_70022_Q();
        if (!this.field_70128_L && s != null) {
            compound.func_74778_a("id", s);
            this.func_189511_e(compound);
            return true;
        }
        return false;
    }

    protected final String func_70022_Q() {
        ResourceLocation key = EntityList.func_191301_a(this);
        return key == null ? null : key.toString();
    }

    protected NBTTagList func_70087_a(double... numbers) {
        NBTTagList list = new NBTTagList();
        for (double d : numbers) list.func_74742_a(new NBTTagDouble(d));
        return list;
    }

    protected NBTTagList func_70049_a(float... numbers) {
        NBTTagList list = new NBTTagList();
        for (float f : numbers) list.func_74742_a(new NBTTagFloat(f));
        return list;
    }

    public NBTTagCompound getEntityData() {
        if (this.customEntityData == null) this.customEntityData = new NBTTagCompound();
        return this.customEntityData;
    }

    public NBTTagCompound serializeNBT() {
        NBTTagCompound ret = new NBTTagCompound();
        String id = this.func_70022_Q();
        if (id != null) ret.func_74778_a("id", id);
        return this.func_189511_e(ret);
    }

    public void deserializeNBT(NBTTagCompound nbt) { this.func_70020_e(nbt); }

    // ---- capabilities (filled by AttachCapabilitiesEvent when the entity is built)

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : this.capabilities.values()) {
            if (provider.hasCapability(capability, facing)) return true;
        }
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : this.capabilities.values()) {
            T t = provider.getCapability(capability, facing);
            if (t != null) return t;
        }
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private NBTTagCompound writeCapabilities() {
        NBTTagCompound tag = null;
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : this.capabilities.entrySet()) {
            if (e.getValue() instanceof ICapabilitySerializable) {
                Object value = ((ICapabilitySerializable) e.getValue()).serializeNBT();
                if (value instanceof NBTBase) {
                    if (tag == null) tag = new NBTTagCompound();
                    tag.func_74782_a(e.getKey().toString(), (NBTBase) value);
                }
            }
        }
        return tag;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void readCapabilities(NBTTagCompound tag) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : this.capabilities.entrySet()) {
            String key = e.getKey().toString();
            if (e.getValue() instanceof ICapabilitySerializable && tag.func_74764_b(key)) {
                ((ICapabilitySerializable) e.getValue()).deserializeNBT(tag.func_74781_a(key));
            }
        }
    }

    public boolean equals(Object other) {
        return other instanceof Entity && ((Entity) other).field_145783_c == this.field_145783_c;
    }

    public int hashCode() { return this.field_145783_c; }

    /**
     * No world name and raw coordinates; the game includes the world name and rounds to two
     * decimals.
     */
    public String toString() {
        return this.getClass().getSimpleName() + "['" + this.func_70005_c_() + "'/" + this.field_145783_c + ", x=" + this.field_70165_t + ", y=" + this.field_70163_u + ", z=" + this.field_70161_v + "]";
    }
}

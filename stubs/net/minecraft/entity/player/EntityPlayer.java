// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public abstract class EntityPlayer extends EntityLivingBase {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    protected FoodStats field_71100_bB = new FoodStats();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    protected float field_71102_ce = 0.02F;
    public EntityItem field_71104_cf;
    private final GameProfile gameProfile;
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private BlockPos spawnPos;
    private int score;
    private boolean sleeping;
    public float eyeHeight = this.getDefaultEyeHeight();

    public EntityPlayer(World worldIn, GameProfile gameProfileIn) {
        super(worldIn);
        this.func_184221_a(func_146094_a(gameProfileIn));
        this.gameProfile = gameProfileIn;
        // Unlike the game, the player is not moved to the world spawn here.
        this.field_71069_bz = new ContainerPlayer(this.field_71071_by, worldIn == null || !worldIn.field_72995_K, this);
        this.field_71070_bA = this.field_71069_bz;
        this.func_70105_a(0.6F, 1.8F);
        this.field_70145_X = false;
    }

    /**
     * With a null profile this gives the offline id for an empty name; the game's version throws.
     */
    public static UUID func_146094_a(GameProfile profile) {
        UUID uuid = profile == null ? null : profile.getId();
        if (uuid == null) uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + (profile == null ? "" : profile.getName())).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return uuid;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
    }

    public GameProfile func_146103_bH() { return this.gameProfile; }

    public String func_70005_c_() { return this.gameProfile.getName(); }

    /**
     * This gives the plain name only; the game adds team formatting and click and hover events.
     */
    public ITextComponent func_145748_c_() { return new TextComponentString(this.func_70005_c_()); }

    public float getDefaultEyeHeight() { return 1.62F; }

    public float func_70047_e() {
        float f = this.eyeHeight;
        if (this.func_70608_bn()) f = 0.2F;
        else if (!this.func_70093_af() && this.field_70131_O != 1.65F) {
            if (this.func_184613_cA() || this.field_70131_O == 0.6F) f = 0.4F;
        } else {
            f -= 0.08F;
        }
        return f;
    }

    public boolean func_184812_l_() { return this.field_71075_bZ.field_75098_d; }

    public abstract boolean func_175149_v();

    public boolean func_70608_bn() { return this.sleeping; }

    /**
     * This is empty here; the game resets size, health to maximum and death time.
     */
    public void func_71016_p() {
    }

    public FoodStats func_71024_bL() { return this.field_71100_bB; }

    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75102_a;
    }

    public CooldownTracker func_184811_cZ() { return this.cooldownTracker; }

    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
    }

    public boolean func_191521_c(ItemStack stack) { return this.field_71071_by.func_70441_a(stack); }

    /**
     * This goes straight to dropping; Forge first fires an item toss event, which can cancel the
     * drop.
     */
    public EntityItem func_71019_a(ItemStack itemStackIn, boolean unused) { return this.func_146097_a(itemStackIn, false, unused); }

    /**
     * Unlike the game, the item gets no throw velocity and no drop stats are counted.
     */
    public EntityItem func_146097_a(ItemStack droppedItem, boolean dropAround, boolean traceItem) {
        if (droppedItem.func_190926_b() || this.field_70170_p == null) return null;
        EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.30000001192092896D + this.func_70047_e(), this.field_70161_v, droppedItem);
        entityitem.func_174867_a(40);
        if (traceItem) entityitem.func_145799_b(this.func_70005_c_());
        this.field_70170_p.func_72838_d(entityitem);
        return entityitem;
    }

    public void func_71064_a(StatBase stat, int amount) {
    }

    public void func_71029_a(StatBase stat) { this.func_71064_a(stat, 1); }

    public void func_71053_j() { this.field_71070_bA = this.field_71069_bz; }

    /** Opens the mod's GUI in-process: the server element becomes the open container, the client element is shown. */
    /**
     * On the server, opens the GUI's container (if the mod gives one) and has the client open the
     * screen in its own world; on the client, opens the screen.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        if (this instanceof net.minecraft.entity.player.EntityPlayerMP) {
            Object container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, this, modGuiId, world, x, y, z);
            if (!(container instanceof Container)) return;
            this.field_71070_bA = (Container) container;
            // A direct in-process call takes the place of the packet Forge sends. With no local
            // player of the same id, no screen opens.
            if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(this.func_110124_au())) {
                mc.field_71439_g.openGui(mod, modGuiId, mc.field_71441_e, x, y, z);
            }
            return;
        }
        Object screen = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
        if (screen instanceof net.minecraft.client.gui.GuiScreen && mc != null) mc.func_147108_a((net.minecraft.client.gui.GuiScreen) screen);
    }

    public int func_71037_bA() { return this.score; }

    public void func_85039_t(int scoreIn) { this.score = scoreIn; }

    public void func_85040_s(int scoreIn) { this.score += scoreIn; }

    public void func_82242_a(int levels) {
        this.field_71068_ca += levels;
        if (this.field_71068_ca < 0) {
            this.field_71068_ca = 0;
            this.field_71106_cc = 0.0F;
            this.field_71067_cb = 0;
        }
    }

    public BlockPos func_180470_cg() { return this.spawnPos; }

    /**
     * The forced flag is ignored here; the game keeps it so that the spawn holds without a bed.
     */
    public void func_180473_a(BlockPos pos, boolean forced) { this.spawnPos = pos; }

    /**
     * This is always true here; the game reads the skin parts the client chose.
     */
    public boolean func_175148_a(EnumPlayerModelParts part) { return true; }

    /**
     * This skips the game's wake-up and difficulty scaling of damage.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        return super.func_70097_a(source, amount);
    }

    public boolean func_180431_b(DamageSource source) {
        return super.func_180431_b(source) || (this.field_71075_bZ.field_75102_a && !source.func_76357_e());
    }

    public Iterable<ItemStack> func_184214_aD() {
        java.util.List<ItemStack> list = new java.util.ArrayList<ItemStack>();
        list.add(this.func_184614_ca());
        list.add(this.func_184592_cb());
        return list;
    }

    public Iterable<ItemStack> func_184193_aE() { return this.field_71071_by.field_70460_b; }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        if (slotIn == EntityEquipmentSlot.MAINHAND) return this.field_71071_by.func_70448_g();
        if (slotIn == EntityEquipmentSlot.OFFHAND) return this.field_71071_by.field_184439_c.get(0);
        return slotIn.func_188453_a() == EntityEquipmentSlot.Type.ARMOR ? this.field_71071_by.field_70460_b.get(slotIn.func_188454_b()) : ItemStack.field_190927_a;
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        if (slotIn == EntityEquipmentSlot.MAINHAND) this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        else if (slotIn == EntityEquipmentSlot.OFFHAND) this.field_71071_by.field_184439_c.set(0, stack);
        else if (slotIn.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) this.field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
    }

    /**
     * This is always right here; the game returns the main hand the player chose.
     */
    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }

    /** A riding player who sneaks gets off (on the server). */
    public void func_70098_U() {
        // This never calls super, so a rider who stays on is not carried along with the mount as
        // in the game.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.func_70093_af() && this.func_184218_aH()) {
            this.func_184210_p();
            this.func_70095_a(false);
        }
    }

    /**
     * Unlike the game, this player's food, cooldowns and sleep do not tick, and the open container
     * is not closed when it can no longer be used.
     */
    public void func_70071_h_() {
        if (this.func_184218_aH()) this.func_70098_U();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        if (this.field_70170_p != null) this.field_71071_by.func_70429_k();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_71070_bA != null) this.field_71070_bA.func_75142_b();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * Unlike the game, food, ender chest contents, sleep state and the forced-spawn flag are not
     * saved.
     */
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74782_a("Inventory", this.field_71071_by.func_70442_a(new NBTTagList()));
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        compound.func_74776_a("XpP", this.field_71106_cc);
        compound.func_74768_a("XpLevel", this.field_71068_ca);
        compound.func_74768_a("XpTotal", this.field_71067_cb);
        compound.func_74768_a("Score", this.score);
        if (this.spawnPos != null) {
            compound.func_74768_a("SpawnX", this.spawnPos.func_177958_n());
            compound.func_74768_a("SpawnY", this.spawnPos.func_177956_o());
            compound.func_74768_a("SpawnZ", this.spawnPos.func_177952_p());
        }
        this.field_71075_bZ.func_75091_a(compound);
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.func_184221_a(func_146094_a(this.gameProfile));
        this.field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
        this.field_71106_cc = compound.func_74760_g("XpP");
        this.field_71068_ca = compound.func_74762_e("XpLevel");
        this.field_71067_cb = compound.func_74762_e("XpTotal");
        this.score = compound.func_74762_e("Score");
        // Only SpawnX is checked here; the game needs all three coordinates to be present.
        if (compound.func_150297_b("SpawnX", 99)) {
            this.spawnPos = new BlockPos(compound.func_74762_e("SpawnX"), compound.func_74762_e("SpawnY"), compound.func_74762_e("SpawnZ"));
        }
        this.field_71075_bZ.func_75095_b(compound);
    }
}

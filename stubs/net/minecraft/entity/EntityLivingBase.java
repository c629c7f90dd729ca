// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private AbstractAttributeMap attributeMap;
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
    private float health;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private EntityLivingBase lastAttackedEntity;
    private int lastAttackedEntityTime;
    private int arrowCount;
    private int ticksElytraFlying;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand;
    public boolean field_82175_bq;
    public EnumHand field_184622_au;
    public int field_110158_av;
    public int field_70737_aN;
    public int field_70738_aO;
    public float field_70739_aP;
    public int field_70725_aQ;
    public float field_70732_aI;
    public float field_70733_aJ;
    public float field_184618_aE;
    public float field_70721_aZ;
    public float field_184619_aG;
    public int field_70771_an = 20;
    public float field_70727_aS;
    public float field_70726_aT;
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70759_as;
    public float field_70758_at;
    public float field_70747_aH = 0.02F;
    protected EntityPlayer field_70717_bb;
    protected int field_70718_bc;
    protected boolean field_70729_aU;
    protected int field_70708_bq;
    protected boolean field_70703_bu;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;
    protected float field_70764_aw;
    protected float field_70763_ax;
    protected int field_70716_bi;
    protected int field_70744_aE;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.health = this.func_110138_aP();
        this.field_70759_as = this.field_70177_z;
    }

    protected void func_70088_a() {
    }

    protected void func_110147_ax() {
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (this.attributeMap == null) this.attributeMap = new AttributeMap();
        return this.attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return this.func_110140_aT().func_111151_a(attribute); }

    public Random func_70681_au() { return this.field_70146_Z; }

    // ---- health and damage

    public float func_110143_aJ() { return this.health; }

    public void func_70606_j(float health) {
        float max = this.func_110138_aP();
        this.health = health < 0.0F ? 0.0F : (health > max ? max : health);
    }

    public final float func_110138_aP() {
        IAttributeInstance max = this.func_110148_a(SharedMonsterAttributes.field_111267_a);
        return max == null ? 20.0F : (float) max.func_111126_e();
    }

    public boolean func_70089_S() { return !this.field_70128_L && this.func_110143_aJ() > 0.0F; }

    /**
     * Has no hurt-resistance window, shield or armour step as the game does, so every call that
     * passes these checks lands; two hits in one tick both take health.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return false;
        if (this.field_70170_p != null && this.field_70170_p.field_72995_K) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (this.func_110143_aJ() <= 0.0F) return false;
        if (source.func_76347_k() && this.func_70644_a(net.minecraft.init.MobEffects.field_76426_n)) return false;
        this.func_70665_d(source, amount);
        this.field_70737_aN = this.field_70738_aO = 10;
        net.minecraft.entity.Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) this.func_70604_c((EntityLivingBase) attacker);
        if (attacker instanceof EntityPlayer) {
            this.field_70718_bc = 100;
            this.field_70717_bb = (EntityPlayer) attacker;
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    /**
     * No armour, resistance or absorption reduction: a hurt event of 5 on 20 health leaves 15
     * here, however well armoured.
     */
    protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
        if (this.func_180431_b(damageSrc)) return;
        LivingHurtEvent event = new LivingHurtEvent(this, damageSrc, damageAmount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        damageAmount = event.getAmount();
        if (damageAmount <= 0) return;
        this.func_70606_j(this.func_110143_aJ() - damageAmount);
    }

    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        if (this.field_70729_aU) return;
        this.field_70729_aU = true;
        net.minecraft.entity.Entity killer = cause.func_76346_g();
        if (killer != null) killer.func_70074_a(this);
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            ArrayList<EntityItem> drops = new ArrayList<EntityItem>();
            this.capturedDrops = drops;
            // Looting is always 0 and equipment is not dropped, where the game passes the killer's
            // looting level and also drops equipment.
            this.func_70628_a(this.field_70718_bc > 0, 0);
            this.capturedDrops = null;
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops, 0, this.field_70718_bc > 0))) {
                for (EntityItem item : drops) this.field_70170_p.func_72838_d(item);
            }
        }
        // Removed at once, whereas the game leaves the body in place and removes it through the
        // 20-tick death timer in func_70609_aI.
        this.func_70106_y();
    }

    private ArrayList<EntityItem> capturedDrops;

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (this.capturedDrops != null && !stack.func_190926_b()) {
            EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
            this.capturedDrops.add(item);
            return item;
        }
        return super.func_70099_a(stack, offsetY);
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }

    public void func_174812_G() { this.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE); }

    /**
     * Only horizontal: no knockback resistance roll or upward push on the ground, both of which
     * the game applies.
     */
    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
        float f = (float) Math.sqrt(xRatio * xRatio + zRatio * zRatio);
        if (f == 0.0F) return;
        this.field_70159_w /= 2.0D;
        this.field_70179_y /= 2.0D;
        this.field_70159_w -= xRatio / f * strength;
        this.field_70179_y -= zRatio / f * strength;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return null; }

    protected SoundEvent func_184615_bR() { return null; }

    protected float func_70599_aP() { return 1.0F; }

    protected float func_70647_i() { return 1.0F; }

    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

    public EntityLivingBase func_70643_av() { return this.revengeTarget; }

    public int func_142015_aE() { return this.revengeTimer; }

    public void func_70604_c(EntityLivingBase livingBase) {
        this.revengeTarget = livingBase;
        this.revengeTimer = this.field_70173_aa;
    }

    public EntityLivingBase func_110144_aD() { return this.lastAttackedEntity; }

    public int func_142013_aG() { return this.lastAttackedEntityTime; }

    public void func_130011_c(Entity entityIn) {
        this.lastAttackedEntity = entityIn instanceof EntityLivingBase ? (EntityLivingBase) entityIn : null;
        this.lastAttackedEntityTime = this.field_70173_aa;
    }

    public EntityLivingBase func_94060_bK() {
        if (this.field_70717_bb != null) return this.field_70717_bb;
        return this.revengeTarget;
    }

    /**
     * Always true, where the game traces a ray between the two eye positions.
     */
    public boolean func_70685_l(Entity entityIn) { return true; }

    /**
     * Always false, where the game checks the block at the feet for a ladder or vine.
     */
    public boolean func_70617_f_() { return false; }

    public boolean func_70608_bn() { return false; }

    public boolean func_70631_g_() { return false; }

    public boolean func_70067_L() { return !this.field_70128_L; }

    public boolean func_70104_M() { return this.func_70089_S() && !this.func_70617_f_(); }

    protected void func_82167_n(Entity entityIn) { entityIn.func_70108_f(this); }

    public int func_85035_bI() { return this.arrowCount; }

    public void func_85034_r(int count) { this.arrowCount = count; }

    public boolean func_184613_cA() { return this.func_70083_f(7); }

    public int func_184599_cB() { return this.ticksElytraFlying; }

    public boolean func_70648_aU() { return false; }

    // ---- potions

    public boolean func_70644_a(Potion potionIn) { return this.activePotionsMap.containsKey(potionIn); }

    public PotionEffect func_70660_b(Potion potionIn) { return this.activePotionsMap.get(potionIn); }

    public Collection<PotionEffect> func_70651_bq() { return this.activePotionsMap.values(); }

    public Map<Potion, PotionEffect> func_193076_bZ() { return this.activePotionsMap; }

    /**
     * Neither checks func_70687_e nor applies the effect's attribute changes, both of which the
     * game does when an effect starts or changes.
     */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = this.activePotionsMap.get(effect.func_188419_a());
        if (old == null) this.activePotionsMap.put(effect.func_188419_a(), effect);
        else old.func_76452_a(effect);
    }

    /**
     * Accepts any effect, whereas the game rejects regeneration and poison for undead mobs.
     */
    public boolean func_70687_e(PotionEffect effect) { return true; }

    public PotionEffect func_184596_c(Potion potioneffectin) { return this.activePotionsMap.remove(potioneffectin); }

    public void func_184589_d(Potion potionIn) { this.activePotionsMap.remove(potionIn); }

    public boolean func_70674_bp() {
        if (this.field_70170_p != null && this.field_70170_p.field_72995_K) return false;
        boolean any = !this.activePotionsMap.isEmpty();
        this.activePotionsMap.clear();
        return any;
    }

    protected void func_70679_bo() {
        java.util.Iterator<PotionEffect> it = this.activePotionsMap.values().iterator();
        while (it.hasNext()) {
            if (!it.next().func_76455_a(this)) it.remove();
        }
    }

    // ---- held items and equipment

    public ItemStack func_184614_ca() { return this.func_184582_a(EntityEquipmentSlot.MAINHAND); }

    public ItemStack func_184592_cb() { return this.func_184582_a(EntityEquipmentSlot.OFFHAND); }

    public ItemStack func_184586_b(EnumHand hand) {
        if (hand == EnumHand.MAIN_HAND) return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
        if (hand == EnumHand.OFF_HAND) return this.func_184582_a(EntityEquipmentSlot.OFFHAND);
        throw new IllegalArgumentException("Invalid hand " + hand);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) this.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
        else if (hand == EnumHand.OFF_HAND) this.func_184201_a(EntityEquipmentSlot.OFFHAND, stack);
        else throw new IllegalArgumentException("Invalid hand " + hand);
    }

    public boolean func_190630_a(EntityEquipmentSlot slot) { return !this.func_184582_a(slot).func_190926_b(); }

    public abstract Iterable<ItemStack> func_184193_aE();

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slotIn);

    public abstract void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack);

    public abstract EnumHandSide func_184591_cq();

    public Iterable<ItemStack> func_184214_aD() {
        java.util.List<ItemStack> list = new ArrayList<ItemStack>();
        list.add(this.func_184614_ca());
        list.add(this.func_184592_cb());
        return list;
    }

    public Iterable<ItemStack> func_184209_aF() {
        java.util.List<ItemStack> list = new ArrayList<ItemStack>();
        for (ItemStack s : this.func_184214_aD()) list.add(s);
        for (ItemStack s : this.func_184193_aE()) list.add(s);
        return list;
    }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.field_184627_bm = stack;
            this.field_184628_bn = stack.func_77988_m();
            this.activeHand = hand;
        }
    }

    public boolean func_184587_cr() { return this.activeHand != null && !this.field_184627_bm.func_190926_b(); }

    public EnumHand func_184600_cs() { return this.activeHand == null ? EnumHand.MAIN_HAND : this.activeHand; }

    public ItemStack func_184607_cu() { return this.field_184627_bm; }

    public int func_184605_cv() { return this.field_184628_bn; }

    public int func_184612_cw() { return this.func_184587_cr() ? this.field_184627_bm.func_77988_m() - this.field_184628_bn : 0; }

    public void func_184597_cx() { this.field_184627_bm.func_77974_b(this.field_70170_p, this, this.func_184605_cv()); this.func_184602_cy(); }

    public void func_184602_cy() {
        this.activeHand = null;
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    public void func_70637_d(boolean jumping) { this.field_70703_bu = jumping; }

    public float func_70079_am() { return this.field_70759_as; }

    public void func_70034_d(float rotation) { this.field_70759_as = rotation; }

    public void func_181013_g(float offset) { this.field_70761_aq = offset; }

    public float func_70678_g(float partialTickTime) { return this.field_70733_aJ; }

    public float func_70689_ay() { return this.field_70764_aw; }

    public void func_70659_e(float speedIn) { this.field_70764_aw = speedIn; }

    public boolean func_70652_k(Entity entityIn) {
        this.func_130011_c(entityIn);
        return false;
    }

    public boolean func_184191_r(Entity entityIn) { return false; }

    // ---- ticking

    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;
        this.field_184618_aE = this.field_70721_aZ;
        this.field_70732_aI = this.field_70733_aJ;
        this.field_70727_aS = this.field_70726_aT;
        if (this.field_70737_aN > 0) --this.field_70737_aN;
        if (this.field_70718_bc > 0) --this.field_70718_bc;
        else this.field_70717_bb = null;
        this.func_70679_bo();
        if (this.func_184613_cA()) ++this.ticksElytraFlying;
        else this.ticksElytraFlying = 0;
        // Counts the use down but never finishes it at zero, where the game then calls the item's
        // finish step.
        if (this.func_184587_cr() && this.field_184628_bn > 0) --this.field_184628_bn;
        this.func_70636_d();
        if (this.func_110143_aJ() <= 0.0F) this.func_70609_aI();
    }

    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        // Removal only; the game also drops experience and spawns smoke at this point.
        if (this.field_70725_aQ >= 20) this.func_70106_y();
    }

    public void func_70636_d() {
        if (this.func_70610_aX()) {
            this.field_70703_bu = false;
            this.field_70702_br = 0.0F;
            this.field_191988_bg = 0.0F;
        } else {
            this.func_70626_be();
        }
        this.func_191986_a(this.field_70702_br, this.field_70701_bs, this.field_191988_bg);
    }

    protected void func_70626_be() {
    }

    protected boolean func_70610_aX() { return this.func_110143_aJ() <= 0.0F; }

    /**
     * Empty, so no entity moves, falls or slows here; the game's version applies motion, gravity
     * and friction.
     */
    public void func_191986_a(float strafe, float vertical, float forward) {
    }

    // ---- NBT

    public void func_70014_b(NBTTagCompound compound) {
        // No Attributes or AbsorptionAmount are written, unlike the game, so changed base values
        // or modifiers are lost on reload.
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74777_a("HurtTime", (short) this.field_70737_aN);
        compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
        compound.func_74757_a("FallFlying", this.func_184613_cA());
        if (!this.activePotionsMap.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (PotionEffect effect : this.activePotionsMap.values()) {
                list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
            }
            compound.func_74782_a("ActiveEffects", list);
        }
    }

    public void func_70037_a(NBTTagCompound compound) {
        if (compound.func_150297_b("ActiveEffects", 9)) {
            NBTTagList list = compound.func_150295_c("ActiveEffects", 10);
            for (int i = 0; i < list.func_74745_c(); ++i) {
                PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
                if (effect != null) this.activePotionsMap.put(effect.func_188419_a(), effect);
            }
        }
        // Clamped against the current max health, since no saved attributes are read first as in
        // the game; a saved 30 with a max of 20 reloads as 20.
        if (compound.func_150297_b("Health", 99)) this.func_70606_j(compound.func_74760_g("Health"));
        this.field_70737_aN = compound.func_74765_d("HurtTime");
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
        this.func_70052_a(7, compound.func_74767_n("FallFlying"));
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public int field_70757_a;
    protected int field_70728_aV;
    protected EntityLookHelper field_70749_g;
    protected EntityMoveHelper field_70765_h;
    protected EntityJumpHelper field_70767_i;
    protected PathNavigate field_70699_by;
    private final EntitySenses senses;
    public final EntityAITasks field_70714_bg;
    public final EntityAITasks field_70715_bh;
    private EntityLivingBase attackTarget;
    private final NonNullList<ItemStack> inventoryHands = NonNullList.<ItemStack>func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> inventoryArmor = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    protected float[] field_82174_bp = new float[2];
    protected float[] field_184655_bs = new float[4];
    private boolean canPickUpLoot;
    private boolean persistenceRequired;
    private boolean noAI;
    private boolean leftHanded;
    private ResourceLocation deathLootTable;

    public EntityLiving(World worldIn) {
        super(worldIn);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        this.field_70749_g = new EntityLookHelper(this);
        this.field_70765_h = new EntityMoveHelper(this);
        this.field_70767_i = new EntityJumpHelper(this);
        this.senses = new EntitySenses(this);
        this.field_70699_by = this.func_175447_b(worldIn);
        // Runs for any world, client or null included, whereas the game sets up AI tasks only on a
        // server world.
        this.func_184651_r();
    }

    protected void func_184651_r() {
    }

    /** The server's AI tick: target tasks, then tasks, then the walk and the look they asked for. */
    @Override
    protected void func_70626_be() {
        // Leaves out the game's despawn check, senses cache reset, move helper and jump helper, so
        // move and jump requests are never carried out here.
        if (this.field_70170_p == null || this.field_70170_p.field_72995_K || this.noAI) return;
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.field_70749_g.func_75649_a();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    protected PathNavigate func_175447_b(World worldIn) { return new PathNavigateGround(this, worldIn); }

    public EntityLookHelper func_70671_ap() { return this.field_70749_g; }

    public EntityMoveHelper func_70605_aq() { return this.field_70765_h; }

    public EntityJumpHelper func_70683_ar() { return this.field_70767_i; }

    public PathNavigate func_70661_as() { return this.field_70699_by; }

    public EntitySenses func_70635_at() { return this.senses; }

    public EntityLivingBase func_70638_az() { return this.attackTarget; }

    public void func_70624_b(EntityLivingBase entitylivingbaseIn) { this.attackTarget = entitylivingbaseIn; }

    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) { return true; }

    protected SoundEvent func_184639_G() { return null; }

    public int func_70627_aG() { return 80; }

    protected int func_70693_a(EntityPlayer player) { return this.field_70728_aV; }

    protected ResourceLocation func_184647_J() { return this.deathLootTable; }

    public void func_70625_a(Entity entityIn, float maxYawIncrease, float maxPitchIncrease) {
        double dx = entityIn.field_70165_t - this.field_70165_t;
        double dz = entityIn.field_70161_v - this.field_70161_v;
        double dy;
        if (entityIn instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entityIn;
            dy = living.field_70163_u + living.func_70047_e() - (this.field_70163_u + this.func_70047_e());
        } else {
            dy = (entityIn.func_174813_aQ().field_72338_b + entityIn.func_174813_aQ().field_72337_e) / 2.0D - (this.field_70163_u + this.func_70047_e());
        }
        double d = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, d) * (180D / Math.PI)));
        this.field_70125_A = this.updateRotation(this.field_70125_A, pitch, maxPitchIncrease);
        this.field_70177_z = this.updateRotation(this.field_70177_z, yaw, maxYawIncrease);
    }

    private float updateRotation(float angle, float targetAngle, float maxIncrease) {
        float f = targetAngle - angle;
        while (f >= 180.0F) f -= 360.0F;
        while (f < -180.0F) f += 360.0F;
        if (f > maxIncrease) f = maxIncrease;
        if (f < -maxIncrease) f = -maxIncrease;
        return angle + f;
    }

    /**
     * Always true, where the game asks the block below whether this mob may spawn on it.
     */
    public boolean func_70601_bi() { return true; }

    /**
     * Always true, where the game checks for colliding blocks, entities and liquid.
     */
    public boolean func_70058_J() { return true; }

    protected boolean func_70692_ba() { return true; }

    public void func_110163_bv() { this.persistenceRequired = true; }

    public boolean func_104002_bU() { return this.persistenceRequired; }

    public int func_70641_bl() { return 4; }

    public boolean func_98052_bS() { return this.canPickUpLoot; }

    public void func_98053_h(boolean canPickup) { this.canPickUpLoot = canPickup; }

    public void func_94061_f(boolean disable) { this.noAI = disable; }

    public boolean func_175446_cd() { return this.noAI; }

    public void func_184641_n(boolean leftHanded) { this.leftHanded = leftHanded; }

    public boolean func_184638_cS() { return this.leftHanded; }

    public EnumHandSide func_184591_cq() { return this.leftHanded ? EnumHandSide.LEFT : EnumHandSide.RIGHT; }

    public boolean func_82171_bF() { return false; }

    public Iterable<ItemStack> func_184214_aD() { return this.inventoryHands; }

    public Iterable<ItemStack> func_184193_aE() { return this.inventoryArmor; }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        switch (slotIn.func_188453_a()) {
            case HAND:
                return this.inventoryHands.get(slotIn.func_188454_b());
            case ARMOR:
                return this.inventoryArmor.get(slotIn.func_188454_b());
            default:
                return ItemStack.field_190927_a;
        }
    }

    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        switch (slotIn.func_188453_a()) {
            case HAND:
                this.inventoryHands.set(slotIn.func_188454_b(), stack);
                break;
            case ARMOR:
                this.inventoryArmor.set(slotIn.func_188454_b(), stack);
        }
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    public final boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // Skips the game's leash handling, so a lead never attaches; only func_184645_a is asked.
        return this.func_70089_S() && this.func_184645_a(player, hand);
    }

    public boolean func_70652_k(Entity entityIn) {
        // A bare hit, with none of the game's knockback, enchantment bonus, fire or shield
        // disabling; with no attack damage attribute it deals 2.
        float damage = this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null ? 2.0F : (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) this.func_130011_c(entityIn);
        return hit;
    }

    /**
     * Adds no data fixes, unlike the game, which registers fixers for the mob's armour and hand
     * items.
     */
    public static void func_189752_a(DataFixer fixer, Class<?> name) {
    }

    /**
     * Writes no drop chances, leash or death loot table, which the game also saves; func_70037_a
     * reads none of them either.
     */
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
        NBTTagList armor = new NBTTagList();
        for (ItemStack stack : this.inventoryArmor) armor.func_74742_a(stack.func_77955_b(new NBTTagCompound()));
        compound.func_74782_a("ArmorItems", armor);
        NBTTagList hands = new NBTTagList();
        for (ItemStack stack : this.inventoryHands) hands.func_74742_a(stack.func_77955_b(new NBTTagCompound()));
        compound.func_74782_a("HandItems", hands);
        compound.func_74757_a("LeftHanded", this.leftHanded);
        if (this.noAI) compound.func_74757_a("NoAI", true);
    }

    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.canPickUpLoot = compound.func_74767_n("CanPickUpLoot");
        this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
        if (compound.func_150297_b("ArmorItems", 9)) {
            NBTTagList list = compound.func_150295_c("ArmorItems", 10);
            for (int i = 0; i < this.inventoryArmor.size() && i < list.func_74745_c(); ++i) {
                this.inventoryArmor.set(i, new ItemStack(list.func_150305_b(i)));
            }
        }
        if (compound.func_150297_b("HandItems", 9)) {
            NBTTagList list = compound.func_150295_c("HandItems", 10);
            for (int i = 0; i < this.inventoryHands.size() && i < list.func_74745_c(); ++i) {
                this.inventoryHands.set(i, new ItemStack(list.func_150305_b(i)));
            }
        }
        this.leftHanded = compound.func_74767_n("LeftHanded");
        this.noAI = compound.func_74767_n("NoAI");
    }
}

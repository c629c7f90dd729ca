// Plain stand-in for the host (game): not the real code.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class Item implements net.minecraftforge.registries.IForgeRegistryEntry<Item> {
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
    private static final Map<ResourceLocation, Item> BY_NAME = new HashMap<ResourceLocation, Item>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static Random field_77697_d = new Random();

    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<ResourceLocation, IItemPropertyGetter>();
    private CreativeTabs tabToDisplayOn;
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77789_bW;
    protected boolean field_77787_bX;
    private Item containerItem;
    private String unlocalizedName;
    private ResourceLocation registryName;
    protected boolean canRepair = true;
    private TileEntityItemStackRenderer teisr;

    /**
     * Adds no property getters, so func_185040_i stays false until one is added; the game's
     * constructor adds getters for left-handedness and cooldown.
     */
    public Item() {
    }

    // ---- lookups

    public static Item func_150898_a(Block blockIn) {
        Item item = BLOCK_TO_ITEM.get(blockIn);
        return item == null ? Items.field_190931_a : item;
    }

    public static Item func_111206_d(String id) {
        // Looks up by registered name only; the game also accepts a numeric id string when no name
        // matches.
        Item item = BY_NAME.get(new ResourceLocation(id));
        return item;
    }

    /** Maps a block to its item form, as the loader does when the item is registered. */
    public static void registerBlockItem(Block block, Item item) {
        BLOCK_TO_ITEM.put(block, item);
    }

    // ---- registry name (loader)

    public final Item setRegistryName(String name) {
        if (this.registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + this.registryName);
        int index = name.lastIndexOf(':');
        String oldPrefix = index == -1 ? "" : name.substring(0, index);
        name = index == -1 ? name : name.substring(index + 1);
        String prefix = oldPrefix.isEmpty() ? activeModId() : oldPrefix;
        return this.setRegistryName(new ResourceLocation(prefix, name));
    }

    public final Item setRegistryName(String modID, String name) { return this.setRegistryName(new ResourceLocation(modID, name)); }

    public final Item setRegistryName(ResourceLocation name) {
        if (this.registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + this.registryName);
        this.registryName = name;
        // Makes the item findable by name as soon as it is named; in Forge, naming alone does not
        // register an item, which happens only through the item registry.
        BY_NAME.put(name, this);
        return this;
    }

    public final ResourceLocation getRegistryName() { return this.registryName; }

    public final Class<Item> getRegistryType() { return Item.class; }

    private static String activeModId() {
        net.minecraftforge.fml.common.ModContainer mc = net.minecraftforge.fml.common.Loader.instance().activeModContainer();
        return mc == null ? "minecraft" : mc.getModId();
    }

    // ---- properties

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() { return this.field_77777_bU; }

    public int getItemStackLimit(ItemStack stack) { return this.func_77639_j(); }

    public Item func_77656_e(int maxDamageIn) {
        this.maxDamage = maxDamageIn;
        // A positive maximum damage clears the subtypes flag here and adds no property getters;
        // the game leaves that flag alone and adds getters for damage.
        if (maxDamageIn > 0) this.field_77787_bX = false;
        return this;
    }

    public int func_77612_l() { return this.maxDamage; }

    public int getMaxDamage(ItemStack stack) { return this.func_77612_l(); }

    public boolean func_77645_m() { return this.maxDamage > 0 && (!this.field_77787_bX || this.field_77777_bU == 1); }

    public boolean isDamaged(ItemStack stack) { return stack.func_77952_i() > 0; }

    public Item func_77627_a(boolean hasSubtypes) {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    public boolean func_77614_k() { return this.field_77787_bX; }

    public int func_77647_b(int damage) { return 0; }

    public int getMetadata(ItemStack stack) { return stack.func_77952_i(); }

    public boolean func_77662_d() { return this.field_77789_bW; }

    public Item func_77655_b(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
        return this;
    }

    public String func_77658_a() { return "item." + this.unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return "item." + this.unlocalizedName; }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(this.func_77667_c(stack) + ".name").trim();
    }

    public Item func_77668_q() { return this.containerItem; }

    public boolean func_77634_r() { return this.containerItem != null; }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w() { return this.tabToDisplayOn; }

    public CreativeTabs[] getCreativeTabs() { return new CreativeTabs[] {this.func_77640_w()}; }

    protected boolean func_194125_a(CreativeTabs targetTab) {
        CreativeTabs tab = this.func_77640_w();
        return tab != null && (targetTab == CreativeTabs.field_78027_g || targetTab == tab);
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab)) items.add(new ItemStack(this));
    }

    public Item setNoRepair() {
        this.canRepair = false;
        return this;
    }

    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { this.properties.put(key, getter); }

    public IItemPropertyGetter func_185045_a(ResourceLocation key) { return this.properties.get(key); }

    public boolean func_185040_i() { return !this.properties.isEmpty(); }

    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer teisr) { this.teisr = teisr; }

    public TileEntityItemStackRenderer getTileEntityItemStackRenderer() { return this.teisr; }

    // ---- behaviour hooks

    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        return EnumActionResult.PASS;
    }

    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) { return stack; }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) { return false; }

    public boolean func_150897_b(IBlockState blockIn) { return false; }

    public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) { return false; }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
    }

    public boolean func_77651_p() { return false; }

    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

    public int func_77626_a(ItemStack stack) { return 0; }

    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }

    public EnumRarity func_77613_e(ItemStack stack) { return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON; }

    public boolean func_77616_k(ItemStack stack) { return this.func_77639_j() == 1 && this.func_77645_m(); }

    public int func_77619_b() { return 0; }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) { return HashMultimap.<String, AttributeModifier>create(); }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return this.func_111205_h(slot); }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }

    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) { return false; }

    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) { return true; }

    public boolean onEntityItemUpdate(net.minecraft.entity.item.EntityItem entityItem) { return false; }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
    }

    /**
     * Always refuses in this stub; the game compares the equipment slot that entity logic picks
     * for the stack with the requested slot.
     */
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) { return false; }

    public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }

    public net.minecraft.client.model.ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, net.minecraft.client.model.ModelBiped defaultModel) { return null; }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }

    public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }

    public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77952_i() / (double) stack.func_77958_k(); }

    public boolean hasContainerItem(ItemStack stack) { return this.func_77634_r(); }

    public ItemStack getContainerItem(ItemStack itemStack) {
        return this.func_77634_r() ? new ItemStack(this.func_77668_q()) : ItemStack.field_190927_a;
    }

    public int getEntityLifespan(ItemStack itemStack, World world) { return 6000; }

    public boolean hasCustomEntity(ItemStack stack) { return false; }

    public Entity createEntity(World world, Entity location, ItemStack itemstack) { return null; }

    /**
     * Always false here; the game lets axes disable shields.
     */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) { return false; }

    /**
     * Always false here; the game treats the vanilla shield item as a shield.
     */
    public boolean isShield(ItemStack stack, EntityLivingBase entity) { return false; }

    public boolean isRepairable() { return this.canRepair && this.func_77645_m(); }

    public String toString() { return this.registryName == null ? super.toString() : this.registryName.toString(); }

    public static enum ToolMaterial {
        WOOD(0, 59, 2.0F, 0.0F, 15),
        STONE(1, 131, 4.0F, 1.0F, 5),
        IRON(2, 250, 6.0F, 2.0F, 14),
        DIAMOND(3, 1561, 8.0F, 3.0F, 10),
        GOLD(0, 32, 12.0F, 0.0F, 22);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;

        private ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = damageVsEntity;
            this.enchantability = enchantability;
        }

        public int func_77997_a() { return this.maxUses; }

        public float func_77998_b() { return this.efficiency; }

        public float func_78000_c() { return this.attackDamage; }

        public int func_77996_d() { return this.harvestLevel; }

        public int func_77995_e() { return this.enchantability; }
    }
}

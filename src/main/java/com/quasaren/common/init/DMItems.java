/*
 * Creates every mod item as a static field while the class loads and queues it in DM_ITEMS, then
 * registers the whole list with Forge when the item registry event fires. The register helper sets
 * each item's names and default creative tab and appends it, so list order follows field order;
 * armorSet builds four-piece suits through that same helper. As an event-bus subscriber, the class
 * receives the item registry event and, on the client, the model event. When the registry event
 * arrives it first makes DMBlocks load, so the blocks' item forms are queued too. Several fields
 * are second names for an item already created, not new items.
 */
package com.quasaren.common.init;

import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.entity.vehicles.EntityMagpieVan;
import com.quasaren.common.entity.EntityAdipose;
import com.quasaren.common.entity.EntityK9;
import com.quasaren.common.entity.EntityK9Regen;
import com.quasaren.common.item.ItemAmmo;
import com.quasaren.common.item.ItemDMClothes;
import com.quasaren.common.item.ItemDMElytra;
import com.quasaren.common.item.ItemDMHatBase;
import com.quasaren.common.item.ItemOxygenCanister;
import com.quasaren.common.item.ItemSonicScrewdriver;
import com.quasaren.common.item.ItemSpaceSuit;
import com.quasaren.common.item.ItemTardis;
import com.quasaren.common.item.ItemSpawnEntity;
import com.quasaren.common.item.ItemTardisKey;
import com.quasaren.common.item.ItemDalekSpawner;
import com.quasaren.common.item.ItemSpawnEntityRandom;
import com.quasaren.common.item.admin.ItemCresentRose;

import java.util.ArrayList;
import java.util.List;

import com.quasaren.main.ClientProxy;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod's items (and the item forms of its blocks, added by DMBlocks), registered together.
 */
@Mod.EventBusSubscriber(modid = "thedalekmod")
public class DMItems {

    /**
     * Every item to register, in order. Must stay above the item fields.
     */
    public static List<Item> DM_ITEMS = new ArrayList<Item>();

    /**
     * This is the first register call. If DM_ITEMS were declared below it, the list would still be
     * null here and class loading would fail with a NullPointerException.
     */
    public static Item iAMMO = register(new ItemAmmo(), "iammo");
    public static Item iCircuit = register(new Item(), "icircuit");
    public static Item iHandles = register(new Item(), "ihandles");
    public static Item TARDIS_KEY = register(new ItemTardisKey(), "tardis_key");
    public static Item STEEL_INGOT = register(new Item(), "steel_ingot");
    public static Item BIODAMPER = register(new Item(), "biodamper");
    public static Item iPlasticChunk = register(new Item(), "iplasticchunk");
    public static Item iBrassIngot = register(new Item(), "ibrassingot");
    public static Item dlknug = register(new Item(), "dlknug");
    public static Item sonic_crystal = register(new Item(), "sonic_crystal");
    public static Item iTitaniumOre = register(new Item(), "ititaniumore");
    public static Item iTitaniumIngot = register(new Item(), "ititaniumingot");
    public static Item iStatRemote = register(new Item(), "istatremote");
    public static Item iSiliconIngot = register(new Item(), "isiliconingot");
    public static Item iOxygenCanister = register(new ItemOxygenCanister(), "ioxygencanister");
    public static Item iExplosiveBauble = register(new Item(), "iexplosivebauble");
    public static Item iClockworkCog = register(new Item(), "iclockworkcog");
    public static Item i2dis = register(new Item(), "i2dis");
    /**
     * The item form of the cyore block (block and item share the name thedalekmod:cyore); set when
     * the items are registered, as DMBlocks and DMItems fill each other's lists while they load.
     */
    public static Item cyOre;
    public static Item fat = register(new Item(), "fat");
    public static Item DALEKANIUM_INGOT = register(new Item(), "dalekanium_ingot");
    public static Item Spanner = register(new Item(), "spanner");
    public static Item SecondDocRecorder = register(new Item(), "seconddocrecorder");
    public static Item FOB_WATCH = register(new Item(), "fob_watch");
    public static Item WTLRifle = register(new Item(), "wtlrifle");
    public static Item WDalekWeapon = register(new Item(), "wdalekweapon");
    public static Item UNIT_RPG = register(new Item(), "unit_rpg");
    public static Item UmbrellaSonic = register(new ItemSonicScrewdriver(DMSounds.sonicScrewdriver, (String[]) null), "umbrellasonic");
    public static Item iCowifier = register(new Item(), "icowifier");
    public static Item poppinsUmbrella = register(new Item(), "poppinsumbrella");
    /**
     * Same object as iAMMO, not a second item, so nothing is registered twice.
     */
    public static Item iAmmo = iAMMO;
    public static Item iTardis = register(new ItemTardis(), "itardis");
    /**
     * Clothing pieces all use ItemDMClothes, and the slot decides where each is worn: this one is
     * chest wear, while the hats below are head wear.
     */
    public static Item Adric = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "adric");
    public static Item iHats = register(new ItemDMHatBase(ItemArmor.ArmorMaterial.LEATHER), "ihats");
    public static Item iTopHat = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "itophat");
    public static Item iHat4th = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "ihat4th");
    public static Item iFEZ = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "ifez");
    public static Item iFEZ2 = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "ifez2");
    public static Item iSantaHat = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "isantahat");
    public static Item iStetson = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "istetson");
    public static Item iHat7th = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "ihat7th");
    public static Item iGlasses3D = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "iglasses3d");
    public static Item iGasMask = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "igasmask");
    public static Item iBlackGlasses = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "iblackglasses");
    public static Item iDrHatFirst = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "idrhatfirst");
    public static Item iSonicShades = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD), "isonicshades");
    public static Item iBowTie = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "ibowtie");
    public static Item iScarf4th = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "iscarf4th");
    public static Item iDrCloakThird = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "idrcloakthird");
    public static Item iColinCoat = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "icolincoat");
    public static Item iFurCoat = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "ifurcoat");
    public static Item unitBadge = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "unitbadge");
    public static Item unitBadgeTwo = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "unitbadgetwo");
    public static Item ODMgear = register(new ItemDMClothes(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST), "odmgear");
    public static Item Elyweeping_Angel = register(new ItemDMElytra(), "elyweeping_angel");
    public static Item Elytardis_baker = register(new ItemDMElytra(), "elytardis_baker");
    public static Item Elytardis_2014 = register(new ItemDMElytra(), "elytardis_2014");
    public static Item Elytardis_2005 = register(new ItemDMElytra(), "elytardis_2005");
    public static Item Elytardis_1966 = register(new ItemDMElytra(), "elytardis_1966");
    public static Item Elydalek_sec = register(new ItemDMElytra(), "elydalek_sec");
    public static Item Elydalek_renegade = register(new ItemDMElytra(), "elydalek_renegade");
    public static Item Elydalek_red_supreme = register(new ItemDMElytra(), "elydalek_red_supreme");
    public static Item Elydalek_imperial = register(new ItemDMElytra(), "elydalek_imperial");
    public static Item Elydalek_davros = register(new ItemDMElytra(), "elydalek_davros");
    public static Item Elydalek_2005 = register(new ItemDMElytra(), "elydalek_2005");
    public static Item Elydalek_1963_2 = register(new ItemDMElytra(), "elydalek_1963_2");
    public static Item Elydalek_1963_1 = register(new ItemDMElytra(), "elydalek_1963_1");
    public static Item Elycybertear = register(new ItemDMElytra(), "elycybertear");
    public static Item Elycybernis = register(new ItemDMElytra(), "elycybernis");
    public static Item Elycybercybus = register(new ItemDMElytra(), "elycybercybus");
    public static Item ElySWD = register(new ItemDMElytra(), "elyswd");
    /**
     * Hand-held gear is a plain Item limited to stacks of one.
     */
    public static Item steelSword = register(new Item().func_77625_d(1), "steelsword");
    public static Item dalekaniumBattleAxe = register(new Item().func_77625_d(1), "dalekaniumbattleaxe");
    public static Item acesBaseballBat = register(new Item().func_77625_d(1), "acesbaseballbat");
    public static Item iBrassPickaxe = register(new Item().func_77625_d(1), "ibrasspickaxe");
    public static Item steel_shield = register(new Item().func_77625_d(1), "steel_shield");
    public static Item dalekanium_shield = register(new Item().func_77625_d(1), "dalekanium_shield");
    /**
     * Restores 2 hunger points with a 0.1 saturation modifier; the false argument means it is not
     * wolf food.
     */
    public static Item DalekCookie = register(new ItemFood(2, 0.1F, false), "dalekcookie");
    /**
     * Alias of DalekCookie, like iAmmo above.
     */
    public static Item dalek_cookie = DalekCookie;
    public static Item iFOOD = register(new ItemFood(4, 0.3F, false), "ifood");
    /**
     * Gives no hunger or saturation, and is made edible even when the player is full.
     */
    public static Item ElixirOfLife = register(new ItemFood(0, 0.0F, false).func_77848_i(), "elixiroflife");
    public static Item DALEK_SPAWNER = register(new ItemDalekSpawner(), "dalek_spawner");
    /**
     * Alias of DALEK_SPAWNER; the tint handler below is registered on this same object.
     */
    public static Item iDalekSpawner = DALEK_SPAWNER;
    public static Item bessieSpawner = register(new ItemSpawnEntityRandom(EntityBessie.class, 1), "bessiespawner");
    /**
     * Alias of bessieSpawner, not a separate item.
     */
    public static Item BESSIE_SPAWNER = bessieSpawner;
    public static Item MAGPIE_VAN_SPAWNER = register(new ItemSpawnEntityRandom(EntityMagpieVan.class, 1), "magpie_van_spawner");
    public static Item CybermatSpawner = register(new ItemSpawnEntityRandom(EntityCyberMat.class, 1), "cybermatspawner");
    public static Item DavrosSpawner = register(new ItemSpawnEntityRandom(EntityDavrosChair.class, 1), "davrosspawner");
    public static Item k9Spawner = register(new ItemSpawnEntity(EntityK9.class), "k9spawner");
    public static Item k9_aussie = register(new ItemSpawnEntity(EntityK9Regen.class), "k9_aussie");
    public static Item aidposeSpawner = register(new ItemSpawnEntity(EntityAdipose.class), "aidposespawner");
    public static Item Sub = register(new ItemCresentRose(), "sub");
    public static Item laser_screwdriver = register(new com.quasaren.common.item.ItemLaserScrewDriver(null, new String[] {"Laser screwdriver"}), "laser_screwdriver");
    public static Item asgore_trident = register(new com.quasaren.common.item.admin.ItemAsgoreTrident(), "asgore_trident");
    public static Item admin_candy_cane = register(new com.quasaren.common.item.admin.ItemCandyCane(), "admin_candy_cane");
    public static Item chameleon_cartridge = register(new com.quasaren.common.item.ItemChameleonCartridge(), "chameleon_cartridge");
    public static Item candy_cane = register(new com.quasaren.common.item.ItemCandyCane(), "candy_cane");
    public static Item sonic_13th = register(new com.quasaren.common.item.advent.ItemSonic13th(null, "13th Doctor's sonic"), "sonic_13th");
    public static Item sonic_lipstick = register(new com.quasaren.common.item.advent.ItemSonicLipstick(null, "Sonic lipstick"), "sonic_lipstick");
    /**
     * Each call queues four items, so these three lines add twelve. Steel pieces are plain
     * iron-material armor; the two suits are ItemSpaceSuit on leather.
     */
    public static Item[] steelArmor = armorSet("steel", false);
    public static Item[] ispaceSuit = armorSet("space_suit", true);
    public static Item[] orangeSuit = armorSet("orange_suit", true);

    /**
     * Names the item (registry name thedalekmod:name, key item.name) and lists it. An item that
     * set no creative tab of its own goes to TAB_COLLECTABLES.
     */
    private static Item register(Item item, String name) {
        item.func_77655_b(name);
        item.setRegistryName("thedalekmod", name);
        // The default tab is applied only on the client, and only when the item has none, so an
        // item whose constructor chose a tab keeps it. On a dedicated server, items registered
        // here are left without a tab.
        if (FMLCommonHandler.instance().getSide().isClient() && item.func_77640_w() == null) {
            item.func_77637_a(DMCreativeTabs.TAB_COLLECTABLES);
        }
        // Appended in call order, which is the order registerAll later receives.
        DM_ITEMS.add(item);
        return item;
    }

    /**
     * Helmet, chestplate, leggings and boots of a suit, in that order (space suits carry air).
     */
    private static Item[] armorSet(String name, boolean spaceSuit) {
        EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
        String[] pieces = {"_helmet", "_chestplate", "_leggings", "_boots"};
        Item[] set = new Item[4];
        // For example, armorSet("space_suit", true) queues space_suit_helmet for HEAD through to
        // space_suit_boots for FEET. The slots and pieces arrays must stay in matching order.
        for (int i = 0; i < 4; i++) {
            set[i] = register(spaceSuit ? new ItemSpaceSuit(ItemArmor.ArmorMaterial.LEATHER, 0, slots[i]) : new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, slots[i]), name + pieces[i]);
        }
        return set;
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> e) {
        // Touching DMBlocks makes sure the item forms of the blocks are in the list.
        DMBlocks.BlockInfo.DM_BLOCKS.size();
        // Registers everything queued so far in one call; an item added to DM_ITEMS after this
        // line would never be registered.
        e.getRegistry().registerAll(DM_ITEMS.toArray(new Item[0]));
        // Looked up only after registerAll, because the block-to-item link exists only once the
        // block's item form is registered; before that the lookup yields air rather than the ore
        // item.
        cyOre = Item.func_150898_a(DMBlocks.cyOre);
    }

    /**
     * The inventory models of the items and of the blocks' item forms.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent e) throws IllegalAccessException {
        // Item renderers are registered first, then those of the blocks' item forms; the @SideOnly
        // mark keeps this handler off the server.
        ClientProxy.registerItemRenderers();
        ClientProxy.registerBlockItemRenderers();
    }

    /**
     * The Dalek spawner's second layer is tinted per Dalek type.
     */
    @SideOnly(Side.CLIENT)
    public static void registerItemColors() {
        // Layer 0 is a fixed 0xB08D57. Any other layer adds a colour derived from the stack's
        // metadata to 0x404040, with the product cut to 24 bits before the add: metadata 0 gives
        // 0x404040, 1 gives 0x5F7D9B and 2 gives 0x7EBAF6. This method is not an event handler, so
        // it takes effect only when called on the client after the Minecraft instance exists.
        Minecraft.func_71410_x().getItemColors().func_186730_a((stack, tintIndex) -> tintIndex == 0 ? 0xB08D57 : 0x404040 + (stack.func_77960_j() * 0x1F3D5B & 0xFFFFFF), DALEK_SPAWNER);
    }
}

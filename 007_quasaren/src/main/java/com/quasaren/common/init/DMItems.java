package com.quasaren.common.init;

import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.entity.vehicles.EntityMagpieVan;
import com.quasaren.common.item.ItemDMHatBase;
import com.quasaren.common.item.ItemDalekSpawner;
import com.quasaren.common.item.ItemSpawnEntityRandom;
import com.quasaren.common.item.admin.ItemCresentRose;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraftforge.event.RegistryEvent;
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

    public static Item iAMMO = register(new Item(), "iammo");
    public static Item iCircuit = register(new Item(), "icircuit");
    public static Item iHandles = register(new Item(), "ihandles");
    public static Item TARDIS_KEY = register(new Item(), "tardis_key");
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
    public static Item iOxygenCanister = register(new Item(), "ioxygencanister");
    public static Item iExplosiveBauble = register(new Item(), "iexplosivebauble");
    public static Item iClockworkCog = register(new Item(), "iclockworkcog");
    public static Item i2dis = register(new Item(), "i2dis");
    public static Item cyOre = register(new Item(), "cyore");
    public static Item fat = register(new Item(), "fat");
    public static Item DALEKANIUM_INGOT = register(new Item(), "dalekanium_ingot");
    public static Item Spanner = register(new Item(), "spanner");
    public static Item SecondDocRecorder = register(new Item(), "seconddocrecorder");
    public static Item FOB_WATCH = register(new Item(), "fob_watch");
    public static Item WTLRifle = register(new Item(), "wtlrifle");
    public static Item WDalekWeapon = register(new Item(), "wdalekweapon");
    public static Item UNIT_RPG = register(new Item(), "unit_rpg");
    public static Item UmbrellaSonic = register(new Item(), "umbrellasonic");
    public static Item iCowifier = register(new Item(), "icowifier");
    public static Item poppinsUmbrella = register(new Item(), "poppinsumbrella");
    public static Item iAmmo = iAMMO;
    public static Item iTardis = register(new Item().func_77627_a(true), "itardis");
    public static Item Adric = register(new Item(), "adric");
    public static Item iHats = register(new ItemDMHatBase(ItemArmor.ArmorMaterial.LEATHER), "ihats");
    public static Item iTopHat = register(new Item().func_77625_d(1), "itophat");
    public static Item iHat4th = register(new Item().func_77625_d(1), "ihat4th");
    public static Item iFEZ = register(new Item().func_77625_d(1), "ifez");
    public static Item iFEZ2 = register(new Item().func_77625_d(1), "ifez2");
    public static Item iSantaHat = register(new Item().func_77625_d(1), "isantahat");
    public static Item iStetson = register(new Item().func_77625_d(1), "istetson");
    public static Item iHat7th = register(new Item().func_77625_d(1), "ihat7th");
    public static Item iGlasses3D = register(new Item().func_77625_d(1), "iglasses3d");
    public static Item iGasMask = register(new Item().func_77625_d(1), "igasmask");
    public static Item iBlackGlasses = register(new Item().func_77625_d(1), "iblackglasses");
    public static Item iDrHatFirst = register(new Item().func_77625_d(1), "idrhatfirst");
    public static Item iSonicShades = register(new Item().func_77625_d(1), "isonicshades");
    public static Item iBowTie = register(new Item().func_77625_d(1), "ibowtie");
    public static Item iScarf4th = register(new Item().func_77625_d(1), "iscarf4th");
    public static Item iDrCloakThird = register(new Item().func_77625_d(1), "idrcloakthird");
    public static Item iColinCoat = register(new Item().func_77625_d(1), "icolincoat");
    public static Item iFurCoat = register(new Item().func_77625_d(1), "ifurcoat");
    public static Item unitBadge = register(new Item().func_77625_d(1), "unitbadge");
    public static Item unitBadgeTwo = register(new Item().func_77625_d(1), "unitbadgetwo");
    public static Item ODMgear = register(new Item().func_77625_d(1), "odmgear");
    public static Item Elyweeping_Angel = register(new Item().func_77625_d(1), "elyweeping_angel");
    public static Item Elytardis_baker = register(new Item().func_77625_d(1), "elytardis_baker");
    public static Item Elytardis_2014 = register(new Item().func_77625_d(1), "elytardis_2014");
    public static Item Elytardis_2005 = register(new Item().func_77625_d(1), "elytardis_2005");
    public static Item Elytardis_1966 = register(new Item().func_77625_d(1), "elytardis_1966");
    public static Item Elydalek_sec = register(new Item().func_77625_d(1), "elydalek_sec");
    public static Item Elydalek_renegade = register(new Item().func_77625_d(1), "elydalek_renegade");
    public static Item Elydalek_red_supreme = register(new Item().func_77625_d(1), "elydalek_red_supreme");
    public static Item Elydalek_imperial = register(new Item().func_77625_d(1), "elydalek_imperial");
    public static Item Elydalek_davros = register(new Item().func_77625_d(1), "elydalek_davros");
    public static Item Elydalek_2005 = register(new Item().func_77625_d(1), "elydalek_2005");
    public static Item Elydalek_1963_2 = register(new Item().func_77625_d(1), "elydalek_1963_2");
    public static Item Elydalek_1963_1 = register(new Item().func_77625_d(1), "elydalek_1963_1");
    public static Item Elycybertear = register(new Item().func_77625_d(1), "elycybertear");
    public static Item Elycybernis = register(new Item().func_77625_d(1), "elycybernis");
    public static Item Elycybercybus = register(new Item().func_77625_d(1), "elycybercybus");
    public static Item ElySWD = register(new Item().func_77625_d(1), "elyswd");
    public static Item steelSword = register(new Item().func_77625_d(1), "steelsword");
    public static Item dalekaniumBattleAxe = register(new Item().func_77625_d(1), "dalekaniumbattleaxe");
    public static Item acesBaseballBat = register(new Item().func_77625_d(1), "acesbaseballbat");
    public static Item iBrassPickaxe = register(new Item().func_77625_d(1), "ibrasspickaxe");
    public static Item steel_shield = register(new Item().func_77625_d(1), "steel_shield");
    public static Item dalekanium_shield = register(new Item().func_77625_d(1), "dalekanium_shield");
    public static Item DalekCookie = register(new ItemFood(2, 0.1F, false), "dalekcookie");
    public static Item dalek_cookie = DalekCookie;
    public static Item iFOOD = register(new ItemFood(4, 0.3F, false), "ifood");
    public static Item ElixirOfLife = register(new ItemFood(0, 0.0F, false).func_77848_i(), "elixiroflife");
    public static Item DALEK_SPAWNER = register(new ItemDalekSpawner(), "dalek_spawner");
    public static Item iDalekSpawner = DALEK_SPAWNER;
    public static Item bessieSpawner = register(new ItemSpawnEntityRandom(EntityBessie.class, 1), "bessiespawner");
    public static Item BESSIE_SPAWNER = bessieSpawner;
    public static Item MAGPIE_VAN_SPAWNER = register(new ItemSpawnEntityRandom(EntityMagpieVan.class, 1), "magpie_van_spawner");
    public static Item CybermatSpawner = register(new ItemSpawnEntityRandom(EntityCyberMat.class, 1), "cybermatspawner");
    public static Item DavrosSpawner = register(new ItemSpawnEntityRandom(EntityDavrosChair.class, 1), "davrosspawner");
    public static Item k9Spawner = register(new Item(), "k9spawner");
    public static Item k9_aussie = register(new Item(), "k9_aussie");
    public static Item aidposeSpawner = register(new Item(), "aidposespawner");
    public static Item Sub = register(new ItemCresentRose(), "sub");
    public static Item[] steelArmor = armorSet("steel");
    public static Item[] ispaceSuit = armorSet("space_suit");
    public static Item[] orangeSuit = armorSet("orange_suit");

    /**
     * Names the item (registry name thedalekmod:name, key item.name) and lists it.
     */
    private static Item register(Item item, String name) {
        item.func_77655_b(name);
        item.setRegistryName("thedalekmod", name);
        item.func_77637_a(DMCreativeTabs.TAB_COLLECTABLES);
        DM_ITEMS.add(item);
        return item;
    }

    /**
     * Helmet, chestplate, leggings and boots of a suit, in that order.
     */
    private static Item[] armorSet(String name) {
        return new Item[] {
                register(new Item().func_77625_d(1), name + "_helmet"),
                register(new Item().func_77625_d(1), name + "_chestplate"),
                register(new Item().func_77625_d(1), name + "_leggings"),
                register(new Item().func_77625_d(1), name + "_boots")};
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> e) {
        // Touching DMBlocks makes sure the item forms of the blocks are in the list.
        DMBlocks.BlockInfo.DM_BLOCKS.size();
        e.getRegistry().registerAll(DM_ITEMS.toArray(new Item[0]));
    }

    /**
     * The Dalek spawner's second layer is tinted per Dalek type.
     */
    @SideOnly(Side.CLIENT)
    public static void registerItemColors() {
        Minecraft.func_71410_x().getItemColors().func_186730_a((stack, tintIndex) -> tintIndex == 0 ? 0xB08D57 : 0x404040 + (stack.func_77960_j() * 0x1F3D5B & 0xFFFFFF), DALEK_SPAWNER);
    }
}

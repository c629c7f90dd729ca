/*
 * Creates the mod's blocks when this class is first loaded and hands them to the game's
 * registries. Each static field builds one block and passes it through BlockInfo.register, which
 * names it, appends it to the shared DM_BLOCKS list and queues a matching ItemBlock in
 * DMItems.DM_ITEMS. Later, the Forge block-registration event reaches BlockInfo.registerBlocks,
 * which registers everything in that list at once and then registers the tile-entity classes along
 * with their save-data aliases. Fields initialise in the order they are written, so a block that
 * reads another field must come after it.
 */
package com.quasaren.common.init;

import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.block.BlockChair;
import com.quasaren.common.block.BlockDMLeaves;
import com.quasaren.common.block.BlockDMDoor;
import com.quasaren.common.block.BlockDMOre;
import com.quasaren.common.block.BlockDMTileEntityBase;
import com.quasaren.common.block.BlockHandles;
import com.quasaren.common.block.BlockPresent;
import com.quasaren.common.block.BlockGui;
import com.quasaren.common.block.BlockStandard;
import com.quasaren.common.block.BlockTardisFlightPanel;
import com.quasaren.common.block.BlockTardisCommandBlock;
import com.quasaren.common.block.BlockToxicWaste;
import com.quasaren.common.block.DMPanel;
import com.quasaren.common.block.DMServer;
import com.quasaren.common.block.tardis.BlockTardis;
import com.quasaren.common.tileentity.TileEntityPresent;
import com.quasaren.common.tileentity.tardis.TileEntityDoor;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;

import com.quasaren.common.tileentity.TileEntityBotiPainting;
import com.quasaren.common.tileentity.TileEntityChair;
import com.quasaren.common.tileentity.TileEntityChronotis;
import com.quasaren.common.tileentity.TileEntityChunkHologram;
import com.quasaren.common.tileentity.TileEntityGingerDoor;
import com.quasaren.common.tileentity.TileEntityHudolinConsole;
import com.quasaren.common.tileentity.TileEntityMobPlinth;
import com.quasaren.common.tileentity.TileEntityMoment;
import com.quasaren.common.tileentity.TileEntityShalkaConsole;
import com.quasaren.common.tileentity.TileEntityTCNLoader;
import com.quasaren.common.tileentity.TileEntityTardisCommandBlock;
import com.quasaren.common.tileentity.TileEntityTroughton_int_doors;
import com.quasaren.common.tileentity.TileEntitycopper_int_doors;
import com.quasaren.common.tileentity.TileEntityhartnell_int_doors;
import com.quasaren.common.tileentity.TileEntitytoyota_int_doors_7b;
import com.quasaren.common.tileentity.tardis.TileEntity2006Door;
import com.quasaren.common.tileentity.tardis.TileEntityChroMonitor;
import com.quasaren.common.tileentity.tardis.TileEntityEpsimoDoor;
import com.quasaren.common.tileentity.tardis.TileEntityHandbrakeBlack;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityChalkboard;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisBookshelf;
import com.quasaren.common.tileentity.tardis.hartnell.TileEntityHartnellRotor;
import com.quasaren.utils.DataFixerTiles;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's blocks. Every field of this class is a block (the client reads them all for item
 * models); the list and the registration live in BlockInfo.
 */
public class DMBlocks {

    /**
     * Plain full blocks, each a BlockStandard given a material, a render layer and a sound. Every
     * field from here down to azbantium passes the same three arguments and differs only in its
     * name. For example, register(..., "skarostone") gives this block the registry name
     * thedalekmod:skarostone and an ItemBlock with that same name.
     */
    public static Block skaroStone = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "skarostone");
    public static Block GallifreyStone = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "gallifreystone");
    public static Block Granite = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "granite");
    public static Block moon_rock = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "moon_rock");
    public static Block moon_rock_2 = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "moon_rock_2");
    public static Block vortis_rock = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "vortis_rock");
    public static Block mars_red_rock = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "mars_red_rock");
    public static Block skaro_rock = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "skaro_rock");
    public static Block rock_Trenz = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "rock_trenz");
    public static Block silicate = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "silicate");
    public static Block sillicate_gallifrey = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "sillicate_gallifrey");
    public static Block crystaline_block_orange = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "crystaline_block_orange");
    public static Block crystaline_block_dead = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "crystaline_block_dead");
    public static Block crystaline_block_blue = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "crystaline_block_blue");
    public static Block vortis_crystaline = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "vortis_crystaline");
    public static Block vortis_crystal = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "vortis_crystal");
    public static Block vortis_blue = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "vortis_blue");
    public static Block varos_plastic = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "varos_plastic");
    public static Block varos_lapiz = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "varos_lapiz");
    public static Block eggShellBlock = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "eggshellblock");
    public static Block BRaniWall = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "braniwall");
    public static Block grave1 = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "grave1");
    public static Block grave2 = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "grave2");
    public static Block grave3 = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "grave3");
    public static Block grave4 = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "grave4");
    public static Block azbantium = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d), "azbantium");
    /**
     * These five switch to a second material and sound pair, the same pair used later by the lamp
     * post and the gear, and keep the SOLID layer.
     */
    public static Block SteelBlock = BlockInfo.register(new BlockStandard(Material.field_151573_f, BlockRenderLayer.SOLID, SoundType.field_185852_e), "steelblock");
    public static Block SteelBlockDecorative = BlockInfo.register(new BlockStandard(Material.field_151573_f, BlockRenderLayer.SOLID, SoundType.field_185852_e), "steelblockdecorative");
    public static Block ZeitonBlock = BlockInfo.register(new BlockStandard(Material.field_151573_f, BlockRenderLayer.SOLID, SoundType.field_185852_e), "zeitonblock");
    public static Block dalekaniumemblem = BlockInfo.register(new BlockStandard(Material.field_151573_f, BlockRenderLayer.SOLID, SoundType.field_185852_e), "dalekaniumemblem");
    public static Block RoundThings_A = BlockInfo.register(new BlockStandard(Material.field_151573_f, BlockRenderLayer.SOLID, SoundType.field_185852_e), "roundthings_a");
    /**
     * The ground-type blocks in this and the next few groups are still plain BlockStandard
     * instances. Only the material and sound passed in tell them apart from the stone group above.
     */
    public static Block GallifreySand = BlockInfo.register(new BlockStandard(Material.field_151595_p, BlockRenderLayer.SOLID, SoundType.field_185855_h), "gallifreysand");
    public static Block SkaroSand = BlockInfo.register(new BlockStandard(Material.field_151595_p, BlockRenderLayer.SOLID, SoundType.field_185855_h), "skarosand");
    public static Block varosSand = BlockInfo.register(new BlockStandard(Material.field_151595_p, BlockRenderLayer.SOLID, SoundType.field_185855_h), "varossand");
    public static Block vortis_sand = BlockInfo.register(new BlockStandard(Material.field_151595_p, BlockRenderLayer.SOLID, SoundType.field_185855_h), "vortis_sand");
    public static Block mars_red_sand = BlockInfo.register(new BlockStandard(Material.field_151595_p, BlockRenderLayer.SOLID, SoundType.field_185855_h), "mars_red_sand");
    public static Block mars_red_sand_2 = BlockInfo.register(new BlockStandard(Material.field_151595_p, BlockRenderLayer.SOLID, SoundType.field_185855_h), "mars_red_sand_2");
    /**
     * Grass-topped blocks share one material and sound. The two dirt blocks below use another
     * pair, and the plant sound returns for the foliage group.
     */
    public static Block skaro_grass = BlockInfo.register(new BlockStandard(Material.field_151577_b, BlockRenderLayer.SOLID, SoundType.field_185850_c), "skaro_grass");
    public static Block gallifreyGrass = BlockInfo.register(new BlockStandard(Material.field_151577_b, BlockRenderLayer.SOLID, SoundType.field_185850_c), "gallifreygrass");
    public static Block classic_grass = BlockInfo.register(new BlockStandard(Material.field_151577_b, BlockRenderLayer.SOLID, SoundType.field_185850_c), "classic_grass");
    public static Block skaro_dirt = BlockInfo.register(new BlockStandard(Material.field_151578_c, BlockRenderLayer.SOLID, SoundType.field_185849_b), "skaro_dirt");
    public static Block GallifreyDirt = BlockInfo.register(new BlockStandard(Material.field_151578_c, BlockRenderLayer.SOLID, SoundType.field_185849_b), "gallifreydirt");
    /**
     * Foliage and plants use the CUTOUT layer so that the see-through pixels in their textures are
     * skipped instead of being drawn solid. varos_leaves is the only one built from its own leaves
     * class rather than BlockStandard.
     */
    public static Block petrified_leaves = BlockInfo.register(new BlockStandard(Material.field_151584_j, BlockRenderLayer.CUTOUT, SoundType.field_185850_c), "petrified_leaves");
    public static Block varos_leaves = BlockInfo.register(new BlockDMLeaves(), "varos_leaves");
    public static Block tea_leaves = BlockInfo.register(new BlockStandard(Material.field_151584_j, BlockRenderLayer.CUTOUT, SoundType.field_185850_c), "tea_leaves");
    public static Block petrified_flower = BlockInfo.register(new BlockStandard(Material.field_151585_k, BlockRenderLayer.CUTOUT, SoundType.field_185850_c), "petrified_flower");
    public static Block gallifrey_tallgrass = BlockInfo.register(new BlockStandard(Material.field_151585_k, BlockRenderLayer.CUTOUT, SoundType.field_185850_c), "gallifrey_tallgrass");
    public static Block cichorium = BlockInfo.register(new BlockStandard(Material.field_151585_k, BlockRenderLayer.CUTOUT, SoundType.field_185850_c), "cichorium");
    public static Block thanaplant = BlockInfo.register(new BlockStandard(Material.field_151585_k, BlockRenderLayer.CUTOUT, SoundType.field_185850_c), "thanaplant");
    public static Block awabloom = BlockInfo.register(new BlockStandard(Material.field_151585_k, BlockRenderLayer.CUTOUT, SoundType.field_185850_c), "awabloom");
    public static Block weanskrike = BlockInfo.register(new BlockStandard(Material.field_151585_k, BlockRenderLayer.CUTOUT, SoundType.field_185850_c), "weanskrike");
    /**
     * The log keeps the SOLID layer but has its own material and sound, separate from the plant
     * group it sits beside.
     */
    public static Block petrified_log = BlockInfo.register(new BlockStandard(Material.field_151575_d, BlockRenderLayer.SOLID, SoundType.field_185848_a), "petrified_log");
    /**
     * Each ore's drop is passed as a supplier, so the ItemStack is built only when the block asks
     * for it. That also means DMItems.sonic_crystal and DMItems.dlknug below are read at drop
     * time, not while DMBlocks is initialising, so the load order of DMItems cannot leave them
     * null here. The three trailing numbers go to BlockDMOre unchanged.
     */
    public static Block skaro_coal = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151044_h), 1, 1, 2), "skaro_coal");
    public static Block skaro_diamond = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151045_i), 1, 1, 2), "skaro_diamond");
    public static Block vortis_diamond = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151045_i), 1, 1, 2), "vortis_diamond");
    public static Block diamond_gallifrey = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151045_i), 1, 1, 2), "diamond_gallifrey");
    public static Block granitediamond = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151045_i), 1, 1, 2), "granitediamond");
    public static Block skaro_emerald = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151166_bC), 1, 1, 2), "skaro_emerald");
    public static Block bmars_emerald = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151166_bC), 1, 1, 2), "bmars_emerald");
    public static Block vortis_quartz = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151128_bU), 1, 1, 2), "vortis_quartz");
    public static Block bmars_quartz = BlockInfo.register(new BlockDMOre(() -> new ItemStack(Items.field_151128_bU), 1, 1, 2), "bmars_quartz");
    public static Block SonicCrystalOre = BlockInfo.register(new BlockDMOre(() -> new ItemStack(DMItems.sonic_crystal), 1, 1, 2), "soniccrystalore");
    public static Block dalekaniumOre = BlockInfo.register(new BlockDMOre(() -> new ItemStack(DMItems.dlknug), 1, 1, 2), "dalekaniumore");
    /**
     * These ores are plain BlockStandard blocks with hardness set to 3.0. The chained setter
     * returns the same block, typed as Block, so register still receives and names the new
     * instance. Any drop behaviour comes from BlockStandard, not from a supplier as in the group
     * above.
     */
    public static Block cyOre = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "cyore");
    public static Block copper_ore = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "copper_ore");
    public static Block copper_ore_gallifrey = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "copper_ore_gallifrey");
    public static Block zeitonore = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "zeitonore");
    public static Block zeiton_ore_gallifrey = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "zeiton_ore_gallifrey");
    public static Block yellow_clay_ore = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "yellow_clay_ore");
    public static Block green_clay_ore = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "green_clay_ore");
    public static Block whitepointstar_ore = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "whitepointstar_ore");
    public static Block vortis_gold = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "vortis_gold");
    public static Block skaro_copper = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "skaro_copper");
    public static Block metalert_ore = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "metalert_ore");
    public static Block mars_lonsdaleite = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "mars_lonsdaleite");
    public static Block granitesteel = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "granitesteel");
    public static Block graniteiron = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "graniteiron");
    public static Block granitegold = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "granitegold");
    public static Block cheeseOre = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "cheeseore");
    public static Block brusted_iron_ore = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "brusted_iron_ore");
    public static Block bmars_titanium = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "bmars_titanium");
    public static Block bcrystaline_ore = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "bcrystaline_ore");
    public static Block bTitaniumOre = BlockInfo.register(new BlockStandard(Material.field_151576_e, BlockRenderLayer.SOLID, SoundType.field_185851_d).func_149711_c(3.0F), "btitaniumore");
    /**
     * Setting the light level to 1.0 scales to the game's top light value of 15, so both this lamp
     * and the lamp post glow at full brightness.
     */
    public static Block redstoneLampOn = BlockInfo.register(new BlockStandard(Material.field_151592_s, BlockRenderLayer.SOLID, SoundType.field_185853_f).func_149715_a(1.0F), "redstonelampon");
    public static Block bTeLampPost = BlockInfo.register(new BlockStandard(Material.field_151573_f, BlockRenderLayer.CUTOUT, SoundType.field_185852_e).func_149715_a(1.0F), "btelamppost");
    /**
     * These three share one material, the metal sound and the CUTOUT layer. gear uses the metal
     * material instead.
     */
    public static Block prvtransmitter = BlockInfo.register(new BlockStandard(Material.field_151594_q, BlockRenderLayer.CUTOUT, SoundType.field_185852_e), "prvtransmitter");
    public static Block gear = BlockInfo.register(new BlockStandard(Material.field_151573_f, BlockRenderLayer.CUTOUT, SoundType.field_185852_e), "gear");
    public static Block landmine = BlockInfo.register(new BlockStandard(Material.field_151594_q, BlockRenderLayer.CUTOUT, SoundType.field_185852_e), "landmine");
    public static Block landmineexplosive = BlockInfo.register(new BlockStandard(Material.field_151594_q, BlockRenderLayer.CUTOUT, SoundType.field_185852_e), "landmineexplosive");
    /**
     * The TARDIS block builds its tile through the TileEntityTardis constructor reference, and
     * that tile class is registered below under the name tardis.
     */
    public static Block tardis = BlockInfo.register(new BlockTardis(TileEntityTardis::new), "tardis");
    /**
     * This is a second name for the very same instance. Because it never goes through register,
     * nothing is named, listed or given an item a second time.
     */
    public static Block TARDIS = tardis;
    /**
     * BlockDMTileEntityBase takes a factory and builds a new tile on each call. The TileEntityDoor
     * class is registered below as tardis_door, a name that differs from this block's own.
     */
    public static Block bTETardisDoorInterior1X1 = BlockInfo.register(new BlockDMTileEntityBase(TileEntityDoor::new), "btetardisdoorinterior1x1");
    public static Block bTEHandles = BlockInfo.register(new BlockHandles(() -> null), "btehandles");
    public static Block bTardisFlightPanel = BlockInfo.register(new BlockTardisFlightPanel(com.quasaren.common.tileentity.TileEntityTardisFlightPanel::new), "btardisflightpanel");
    /**
     * BlockPresent takes the tile class itself instead of a factory. That same class is registered
     * below under the name present.
     */
    public static Block Present = BlockInfo.register(new BlockPresent(TileEntityPresent.class), "present");
    public static Block dalek_emperor = BlockInfo.register(new BlockDMTileEntityBase(() -> null), "dalek_emperor");
    /**
     * DMPanel can be built with or without a GUI id from DMGuiHandler. The player locator passes
     * one, and sb129_panel uses the constructor that takes none.
     */
    public static Block sb129_panel = BlockInfo.register(new DMPanel(), "sb129_panel");
    public static Block tardis_control_player_locator = BlockInfo.register(new DMPanel(DMGuiHandler.GUI_TARDIS_PLAYER_LOCATOR), "tardis_control_player_locator");
    /**
     * All eleven doors are BlockDMDoor instances with the same material. Like every block here,
     * register gives each one a plain ItemBlock under the door's name.
     */
    public static Block black_shop_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "black_shop_door");
    public static Block glass_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "glass_door");
    public static Block shop_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "shop_door");
    public static Block concrete_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "concrete_door");
    public static Block dalekanium_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "dalekanium_door");
    public static Block eighties_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "eighties_door");
    public static Block granite_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "granite_door");
    public static Block hartnell_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "hartnell_door");
    public static Block stainless_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "stainless_door");
    public static Block steel_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "steel_door");
    public static Block metalert_door = BlockInfo.register(new BlockDMDoor(Material.field_151573_f), "metalert_door");
    /**
     * FluidInit.registerFluids() runs as a constructor argument, so it executes while DMBlocks
     * initialises, right at this field and before BlockToxicWaste is built. Moving this field
     * therefore moves the point where that call happens.
     */
    public static Block toxic_waste = BlockInfo.register(new BlockToxicWaste("toxic_waste", FluidInit.registerFluids(), Material.field_151586_h), "toxic_waste");
    /**
     * The door control, demat lever and chameleon panel all build TileEntityTardisPanel, so the
     * single tardis_panel registration below covers all three blocks.
     */
    public static Block tardis_door_control = BlockInfo.register(new com.quasaren.common.block.tardis.console_controls.BlockTardisDoorControl(com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisPanel::new), "tardis_door_control");
    public static Block demat_lever = BlockInfo.register(new com.quasaren.common.block.tardis.console_controls.BlockDematLever(com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisPanel::new), "demat_lever");
    public static Block chameleon_panel = BlockInfo.register(new com.quasaren.common.block.BlockChameleonPanel(com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisPanel::new), "chameleon_panel");
    /**
     * The bookshelf, Moment and painting each pair a block class with its own tile factory. Each
     * of those tile classes is registered below under the block's name.
     */
    public static Block tardis_bookshelf = BlockInfo.register(new com.quasaren.common.block.BlockBookshelf(TileEntityTardisBookshelf::new), "tardis_bookshelf");
    public static Block moment = BlockInfo.register(new com.quasaren.common.block.BlockMoment(TileEntityMoment::new), "moment");
    public static Block boti_painting = BlockInfo.register(new com.quasaren.common.block.BlockBotiPainting(TileEntityBotiPainting::new), "boti_painting");
    public static Block classic_tnt = BlockInfo.register(new com.quasaren.common.block.BlockClassicTNT(), "classic_tnt");
    /**
     * The sonic crystal drop is again a supplier, so DMItems is read only when the stack is built.
     * The name is passed to the constructor here as well as to register, which sets the
     * unlocalised and registry names afterwards.
     */
    public static Block meta_ore = BlockInfo.register(new com.quasaren.common.block.BlockMetaOre(Material.field_151576_e, 2, "meta_ore", () -> new ItemStack(DMItems.sonic_crystal), com.quasaren.common.block.BlockMetaOre.IRON), "meta_ore");
    /**
     * The slab reads skaroStone's default state during initialisation, so skaroStone must be
     * declared above it. If this line came first, skaroStone would still be null at this point and
     * class initialisation would fail.
     */
    public static Block skaro_stone_slab = BlockInfo.register(new com.quasaren.common.block.BlockDMSlab(skaroStone.func_176223_P(), Material.field_151576_e), "skaro_stone_slab");
    /**
     * Both advent blocks take a material and a shared constant from Block. This line and the next
     * differ only in their class and name.
     */
    public static Block advent_fc = BlockInfo.register(new com.quasaren.common.block.advent.BlockFC(Material.field_151580_n, Block.field_185505_j), "advent_fc");
    public static Block advent_sb = BlockInfo.register(new com.quasaren.common.block.advent.BlockSB(Material.field_151580_n, Block.field_185505_j), "advent_sb");
    /**
     * BlockGui pairs a tile factory with a GUI id from DMGuiHandler. tcn_loader, chalkboard and
     * mob_plinth are built the same way.
     */
    public static Block monitor = BlockInfo.register(new BlockGui(TileEntityMonitorBase::new, DMGuiHandler.GUI_TARDIS_INTERFACE), "monitor");
    public static Block chro_monitor = BlockInfo.register(new BlockDMTileEntityBase(TileEntityChroMonitor::new), "chro_monitor");
    public static Block hartnell_rotor = BlockInfo.register(new BlockDMTileEntityBase(TileEntityHartnellRotor::new), "hartnell_rotor");
    public static Block tcn_loader = BlockInfo.register(new BlockGui(TileEntityTCNLoader::new, DMGuiHandler.GUI_TCN_LOADER), "tcn_loader");
    public static Block chair = BlockInfo.register(new BlockChair(TileEntityChair::new), "chair");
    /**
     * The fuel tank is built with no tile factory here, so any tile it uses is set up inside
     * BlockFuelTank itself.
     */
    public static Block fuel_tank = BlockInfo.register(new com.quasaren.common.block.BlockFuelTank(), "fuel_tank");
    /**
     * From here to epsimo_door and door_2006, each block wraps a tile factory in
     * BlockDMTileEntityBase. Each of those tile classes is registered below under the same name as
     * its block.
     */
    public static Block troughton_int_doors = BlockInfo.register(new BlockDMTileEntityBase(TileEntityTroughton_int_doors::new), "troughton_int_doors");
    public static Block hartnell_int_doors = BlockInfo.register(new BlockDMTileEntityBase(TileEntityhartnell_int_doors::new), "hartnell_int_doors");
    public static Block copper_int_doors = BlockInfo.register(new BlockDMTileEntityBase(TileEntitycopper_int_doors::new), "copper_int_doors");
    public static Block toyota_int_doors_7b = BlockInfo.register(new BlockDMTileEntityBase(TileEntitytoyota_int_doors_7b::new), "toyota_int_doors_7b");
    public static Block chronotis = BlockInfo.register(new BlockDMTileEntityBase(TileEntityChronotis::new), "chronotis");
    public static Block handbrake_black = BlockInfo.register(new BlockDMTileEntityBase(TileEntityHandbrakeBlack::new), "handbrake_black");
    public static Block hudolin_console = BlockInfo.register(new BlockDMTileEntityBase(TileEntityHudolinConsole::new), "hudolin_console");
    public static Block shalka_console = BlockInfo.register(new BlockDMTileEntityBase(TileEntityShalkaConsole::new), "shalka_console");
    public static Block chunk_hologram = BlockInfo.register(new BlockDMTileEntityBase(TileEntityChunkHologram::new), "chunk_hologram");
    public static Block ginger_door = BlockInfo.register(new BlockDMTileEntityBase(TileEntityGingerDoor::new), "ginger_door");
    public static Block epsimo_door = BlockInfo.register(new BlockDMTileEntityBase(TileEntityEpsimoDoor::new), "epsimo_door");
    public static Block door_2006 = BlockInfo.register(new BlockDMTileEntityBase(TileEntity2006Door::new), "door_2006");
    public static Block chalkboard = BlockInfo.register(new BlockGui(TileEntityChalkboard::new, DMGuiHandler.GUI_CHALKBOARD), "chalkboard");
    public static Block mob_plinth = BlockInfo.register(new BlockGui(TileEntityMobPlinth::new, DMGuiHandler.GUI_MOB_PLINTH), "mob_plinth");
    /**
     * The command block tile is registered below as tardis_command_block, the same name as this
     * block.
     */
    public static Block tardis_command_block = BlockInfo.register(new BlockTardisCommandBlock(TileEntityTardisCommandBlock::new), "tardis_command_block");
    /**
     * This is the last entry. DM_BLOCKS holds the blocks in field order, so that is also the order
     * registerAll receives them.
     */
    public static Block server = BlockInfo.register(new DMServer(), "server");

    /**
     * Event subscription sits on this nested class, not on DMBlocks. When registerBlocks touches
     * DM_BLOCKS, only BlockInfo gets initialised. DMBlocks itself must already have been loaded
     * before the event fires, or the list will still be empty.
     */
    @Mod.EventBusSubscriber(modid = "thedalekmod")
    public static class BlockInfo {

        /**
         * This list is appended to only by register, once per distinct block, in field order.
         * registerBlocks reads the whole of it when the event arrives.
         */
        public static List<Block> DM_BLOCKS = new ArrayList<Block>();

        /**
         * Names the block (registry name thedalekmod:name, key tile.name) and lists it and its
         * item for registration. A block that set no creative tab of its own goes to TAB_BLOCKS.
         */
        public static <T extends Block> T register(T block, String name) {
            // A block passed in a second time is neither renamed nor queued again, so neither the
            // block nor its ItemBlock is registered twice. The check scans the list, so cost grows
            // with the number of blocks already added.
            if (!DM_BLOCKS.contains(block)) {
                // The names are set before the block is added to the list, so the registry sees a
                // fully named block. The ItemBlock gets the same registry name so that the block
                // and its item share one id.
                block.func_149663_c(name);
                block.setRegistryName("thedalekmod", name);
                DM_BLOCKS.add(block);
                DMItems.DM_ITEMS.add(new ItemBlock(block).setRegistryName("thedalekmod", name));
            }
            // The creative-tab getter exists only on the client, so the side test must come first:
            // the && stops a dedicated server from ever calling it. On a server no tab is
            // assigned. Unlike the naming above, this check runs even for a repeated block.
            if (FMLCommonHandler.instance().getSide().isClient() && block.func_149708_J() == null) {
                block.func_149647_a(DMCreativeTabs.TAB_BLOCKS);
            }
            // Returning the argument with its own type lets each field initialiser register and
            // store the block in a single expression.
            return block;
        }

        /**
         * The tile-entity registrations are placed here so that they run during the same
         * block-registration event, after the blocks themselves.
         */
        @SubscribeEvent
        public static void registerBlocks(RegistryEvent.Register<Block> e) {
            // toArray with an empty array lets the list allocate a correctly sized Block array. An
            // empty list registers no blocks, but the tile entities below are still registered.
            e.getRegistry().registerAll(DMBlocks.BlockInfo.DM_BLOCKS.toArray(new Block[0]));
            // Each tile name is stored in saved world data. Tiles saved under a name would stop
            // matching if that name changed here, beyond the class-name aliases that
            // registerTileEntity records.
            registerTileEntity(TileEntityTardis.class, "tardis");
            registerTileEntity(TileEntityDoor.class, "tardis_door");
            registerTileEntity(TileEntityPresent.class, "present");
            registerTileEntity(TileEntityMoment.class, "moment");
            registerTileEntity(TileEntityBotiPainting.class, "boti_painting");
            registerTileEntity(TileEntityChair.class, "chair");
            registerTileEntity(TileEntityTCNLoader.class, "tcn_loader");
            registerTileEntity(TileEntityChunkHologram.class, "chunk_hologram");
            registerTileEntity(TileEntityChronotis.class, "chronotis");
            registerTileEntity(TileEntityShalkaConsole.class, "shalka_console");
            registerTileEntity(TileEntityHudolinConsole.class, "hudolin_console");
            registerTileEntity(TileEntityGingerDoor.class, "ginger_door");
            registerTileEntity(TileEntityTroughton_int_doors.class, "troughton_int_doors");
            registerTileEntity(TileEntityhartnell_int_doors.class, "hartnell_int_doors");
            registerTileEntity(TileEntitycopper_int_doors.class, "copper_int_doors");
            registerTileEntity(TileEntitytoyota_int_doors_7b.class, "toyota_int_doors_7b");
            registerTileEntity(TileEntityTardisBookshelf.class, "tardis_bookshelf");
            registerTileEntity(TileEntityHartnellRotor.class, "hartnell_rotor");
            registerTileEntity(TileEntityEpsimoDoor.class, "epsimo_door");
            registerTileEntity(TileEntity2006Door.class, "door_2006");
            registerTileEntity(TileEntityMonitorBase.class, "monitor");
            registerTileEntity(TileEntityChroMonitor.class, "chro_monitor");
            registerTileEntity(TileEntityHandbrakeBlack.class, "handbrake_black");
            // One registration serves all three console-control blocks that share this tile class.
            registerTileEntity(com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisPanel.class, "tardis_panel");
            registerTileEntity(com.quasaren.common.tileentity.TileEntityTardisFlightPanel.class, "tardis_flight_panel");
            registerTileEntity(com.quasaren.common.tileentity.tardis.decoration.TileEntityChalkboard.class, "chalkboard");
            registerTileEntity(com.quasaren.common.tileentity.TileEntityMobPlinth.class, "mob_plinth");
            registerTileEntity(com.quasaren.common.tileentity.TileEntityTardisCommandBlock.class, "tardis_command_block");
        }

        /**
         * Registers the tile entity as thedalekmod:name; saves that knew it by its class name are
         * mapped by DataFixerTiles.
         */
        private static void registerTileEntity(Class<? extends TileEntity> type, String name) {
            // The registered id is namespaced the same way as the blocks, as thedalekmod:name.
            GameRegistry.registerTileEntity(type, new ResourceLocation("thedalekmod", name));
            // The alias key is the bare class name, so TileEntityTardis maps to
            // thedalekmod:tardis. Two tile classes with the same simple name in different packages
            // would produce the same key.
            DataFixerTiles.add(type.getSimpleName(), "thedalekmod:" + name);
        }
    }
}

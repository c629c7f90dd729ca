/*
 * Loads every structure and interior schematic into public static fields and fixed-size arrays,
 * and builds replacer objects that each name a block or state to match and an action to run at a
 * world position. init runs three steps in a fixed order: structuresInit fills the structure
 * schematics and then all replacers, TARDISInts fills the interior schematics inside one try
 * block, and TARDISBoundary.init copies the interior size from config and builds a list of
 * position and state pairs for the shell of a box. Every load goes through loadSchematic, which
 * adds a folder prefix and the .schm extension to EXTERNAL paths before handing them to
 * SchematicUtils. The replacers come in three shapes: loot fillers that keep the block and fill
 * its container, block swappers that write a new state, and spawners that put an entity at the
 * position. All of this state is static and shared, so readers must run after init and allow for
 * fields a failed load left unset.
 */
package com.quasaren.common.init;

import com.quasaren.common.entity.EntityClockworkDroid;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityCybermanCyberaid;
import com.quasaren.common.entity.EntityCybermanWarrior;
import com.quasaren.common.entity.EntityHoverbout;
import com.quasaren.common.entity.EntityIceWarrior;
import com.quasaren.common.entity.EntityJudoon;
import com.quasaren.common.entity.EntityMonoid;
import com.quasaren.common.entity.EntityPatient;
import com.quasaren.common.entity.EntityQuark;
import com.quasaren.common.entity.EntitySontaran;
import com.quasaren.common.entity.EntityWhiteRobot;
import com.quasaren.common.entity.EntityZygon;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.EntityDalekEmperor;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.LootTableHandler;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityDropper;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;

/**
 * Holds every structure schematic and block-replacement rule as static fields. All of them stay
 * null until structuresInit has run, so anything that reads them must run after init.
 */
public class DMSchematics {

	public static Schematic SKARO_BUILD_1;
	/**
	 * MOON_CYBER_SHIP and MARS_ICE_WARRIOR_SHIP are loaded as EXTERNAL, so each needs its file
	 * under loadSchematic's folder prefix, while DALEK_EMPEROR_SHIP is loaded as INTERNAL from a
	 * bare path.
	 */
	public static Schematic MOON_CYBER_SHIP;
	public static Schematic MARS_ICE_WARRIOR_SHIP;
	public static Schematic DALEK_EMPEROR_SHIP;

	/**
	 * GALLIFREY_CITADEL is loaded as EXTERNAL and GALLIFREY_SHACK as INTERNAL; both stay null
	 * until structuresInit assigns them.
	 */
	public static Schematic GALLIFREY_CITADEL;
	public static Schematic GALLIFREY_SHACK;

	/**
	 * Each fixed-size array must match the slots filled in structuresInit. CITY has 24 slots,
	 * filled at indexes 0 to 23. Writing past the length throws ArrayIndexOutOfBoundsException,
	 * and a slot left unfilled stays null.
	 */
	public static Schematic CITY[] = new Schematic[24];
	/**
	 * Each Mondas piece has its own field rather than an array slot, so code that picks among them
	 * has to name each field directly.
	 */
	public static Schematic MONDASHOUSEA;
	public static Schematic MONDASHOUSEB;
	public static Schematic MONDASHOUSEC;
	public static Schematic MONDASHOUSED;
	public static Schematic MONDASHOUSEE;
	public static Schematic MONDASHOUSEF;
	public static Schematic MONDASWELL;
	public static Schematic MONDASTOWER;
	public static Schematic MONDASLAMP;
	public static Schematic MONDASWALL;
	public static Schematic MONDASFLAT;

	/**
	 * Every replacer field is assigned only after all schematic loads in structuresInit have
	 * returned, so if any load throws first, every replacer field stays null.
	 */
	public static SchematicUtils.IReplaceBlockSpawn MARS_ICE_WARRIOR_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn DALEK_EMPEROR_SHIP_SPAWN;
	/**
	 * Unlike the other spawn replacers, this one matches a state from DMBlocks, writes that same
	 * state back, and places its entity centred and raised above the block.
	 */
	public static SchematicUtils.IReplaceBlockSpawn DALEK_EMPEROR_SHIP_SPAWN_BOSS;
	/**
	 * MONDAS_LOOT and MONDAS_CITY both fill chests, but from two different loot tables, so a
	 * schematic that uses one fills differently from one that uses the other.
	 */
	public static SchematicUtils.IReplaceBlockSpawn MONDAS_LOOT;
	public static SchematicUtils.IReplaceBlockSpawn MONDAS_CITY;
	public static SchematicUtils.IReplaceBlockSpawn CYBERAID_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn WARRIOR_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn PATIENT_SPAWN;

	/**
	 * SONTARANSHIP is a schematic and SONTARAN is the replacer that spawns a Sontaran at each
	 * matched state.
	 */
	public static Schematic SONTARANSHIP;
	public static SchematicUtils.IReplaceBlockSpawn SONTARAN;
	/**
	 * SHIP1 to SHIP14 load trenzalore/ship1 to trenzalore/ship14, and the number in each field
	 * name matches the number in its file name.
	 */
	public static Schematic SHIP1;
	public static Schematic SHIP2;
	public static Schematic SHIP3;
	public static Schematic SHIP4;
	public static Schematic SHIP5;
	public static Schematic SHIP6;
	public static Schematic SHIP7;
	public static Schematic SHIP8;
	public static Schematic SHIP9;
	public static Schematic SHIP10;
	public static Schematic SHIP11;
	public static Schematic SHIP12;
	public static Schematic SHIP13;
	public static Schematic SHIP14;
	public static Schematic APOLLO;

	/**
	 * CHRISTMAS1 to CHRISTMAS4 load trenzalore/trenzalore1 to trenzalore4, with matching numbers.
	 */
	public static Schematic CHRISTMAS1;
	public static Schematic CHRISTMAS2;
	public static Schematic CHRISTMAS3;
	public static Schematic CHRISTMAS4;
	public static Schematic JUDOONSHIP;
	
	/**
	 * Each of these spawners creates one entity per matched position; DALEK_SPAWN and
	 * CYBERMEN_SPAWN also set an id after the entity joins the world.
	 */
	public static SchematicUtils.IReplaceBlockSpawn QUARK_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn MONOID_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn ZYGON_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn DALEK_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn CLOCKWORK_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn WHITEROBOT_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn CYBERMEN_SPAWN;
	public static SchematicUtils.IReplaceBlockSpawn VILLAGER_SPAWN;
	/**
	 * In spite of its name, this replacer writes a block and creates no entity.
	 */
	public static SchematicUtils.IReplaceBlockSpawn IRONGOLEM_SPAWN;
	
	/**
	 * STEEL swaps one steel state for another, while TRENZALORE_LOOT, MUSIC_LOOT and ZYGON_LOOT
	 * each fill chests from a different loot table.
	 */
	public static SchematicUtils.IReplaceBlockSpawn STEEL;
	public static SchematicUtils.IReplaceBlockSpawn TRENZALORE_LOOT;
	public static SchematicUtils.IReplaceBlockSpawn MUSIC_LOOT;
	public static SchematicUtils.IReplaceBlockSpawn ZYGON_LOOT;
	
	/**
	 * KALED1, KALED2 and KALED3 hold 8, 16 and 10 pieces. Adding or removing a file means changing
	 * both the size here and the matching loads.
	 */
	public static Schematic KALED1[] = new Schematic[8];
	public static Schematic KALED2[] = new Schematic[16]; 
	public static Schematic KALED3[] = new Schematic[10];
	/**
	 * KALEDMAIN is a single schematic, loaded after the three KALED arrays.
	 */
	public static Schematic KALEDMAIN;
	/**
	 * ASYLUM, with 14 slots, is filled by structuresInit from INTERNAL paths, whereas ASYLUMS
	 * further down has 3 slots filled by TARDISInts from EXTERNAL paths; the two arrays share no
	 * entries.
	 */
	public static Schematic ASYLUM[] = new Schematic[14];

	/**
	 * ASYLUM_LOOT fills a dropper rather than a chest, so a schematic that needs it must hold a
	 * dropper at the marked position.
	 */
	public static SchematicUtils.IReplaceBlockSpawn ASYLUM_LOOT;
	public static SchematicUtils.IReplaceBlockSpawn JUDOON_SPAWN;
	public static Schematic DALEKCITY;
	/**
	 * HOVERBOUT is a spawn replacer, not a schematic, though it sits among the schematic fields.
	 */
	public static SchematicUtils.IReplaceBlockSpawn HOVERBOUT;
	public static SchematicUtils.IReplaceBlockSpawn KALED_LOOT;
	public static Schematic GALLIFREYWELL;
	/**
	 * TREE holds 3 slots filled from gallifrey/tree1 to tree3, each at an index one below its file
	 * number.
	 */
	public static Schematic TREE[] = new Schematic[3];
	/**
	 * GALLIFREY holds 5 slots filled from gallifrey/gallifrey1 to gallifrey5 at indexes 0 to 4.
	 */
	public static Schematic GALLIFREY[] = new Schematic[5];

	public static Schematic PYRAMID;

	/**
	 * WOOLAIR matches one state and overwrites it, keeping nothing of the block it matched.
	 */
	public static SchematicUtils.IReplaceBlockSpawn WOOLAIR;
	/**
	 * CORAL holds 6 slots filled from gallifrey/coral1 to coral6 at indexes 0 to 5.
	 */
	public static Schematic CORAL[] = new Schematic[6];
	/**
	 * MARS holds 2 slots filled from mars/mars2 and mars/mars3, so here the index is two below the
	 * file number.
	 */
	public static Schematic MARS[] = new Schematic[2];

	/**
	 * These three fill chests, each from its own loot table named in LootTableHandler.
	 */
	public static SchematicUtils.IReplaceBlockSpawn GALLIFREY_LOOT;
	public static SchematicUtils.IReplaceBlockSpawn ZARBI_LOOT;
	public static SchematicUtils.IReplaceBlockSpawn MARS_LOOT;
	/**
	 * DALEKSHIP holds 3 slots: dalekshipsmall at 0, dalekshiplarge at 1 and daleksaucer at 2.
	 */
	public static Schematic DALEKSHIP[] = new Schematic[3];
	/**
	 * RUIN holds 2 slots filled from skaro/ruin1 and ruin2.
	 */
	public static Schematic RUIN[] = new Schematic[2];
	
	/**
	 * EVOMAIN is a single schematic, separate from the 15 pieces in EVO.
	 */
	public static Schematic EVOMAIN;
	/**
	 * EVO holds 15 slots filled from skaro/evo1 to evo15 at indexes 0 to 14.
	 */
	public static Schematic EVO[] = new Schematic[15];
	public static SchematicUtils.IReplaceBlockSpawn EVO_LOOT;
	/**
	 * CRATER is an array with one slot, so index 0 is the only valid index, and adding a second
	 * crater means growing the array.
	 */
	public static Schematic CRATER[] = new Schematic[1];

	/**
	 * Interior schematic fields are set only by TARDISInts, so a load failure there leaves these
	 * unset while the structure schematics are already in place.
	 */
	public static Schematic TARDIS_DEFAULT;
	public static Schematic TARDIS_DM_A;
	public static Schematic TARDIS_DM_B;
	public static Schematic TARDIS_DM_C;
	public static Schematic TARDIS_DM_D;
	public static Schematic TARDIS_ALPHA;
	public static Schematic TARDIS_TT;
	public static Schematic TARDIS_HARTNELL;
	public static Schematic TARDIS_SECOND;
	public static Schematic TARDIS_VANILLA;
	public static Schematic TARDIS_COPPER;
	public static Schematic TARDIS_FLORAL;
	public static Schematic TARDIS_WAR;
	public static Schematic TARDIS_HEXON;
	public static Schematic TARDIS_SECONDARY;
	public static Schematic TARDIS_FRIDGE;
	public static Schematic TARDIS_CORAL;
	public static Schematic TARDIS_SPACEBLOCK;
	public static Schematic TARDIS_TOYOTA;
	public static Schematic TARDIS_TUD;
	public static Schematic TARDIS_MOOSEWOOD;
	public static Schematic TARDIS_GINGERBREAD;
	public static Schematic TARDIS_POKEBALL;
	public static Schematic TARDIS_K2;
	public static Schematic TARDIS_GIZMO;
	public static Schematic TARDIS_GERONIMO;
	public static Schematic TARDIS_EPSIMO;
	public static Schematic TARDIS_RANI;
	public static Schematic TARDIS_BETA;
	public static Schematic TARDIS_VENDING;
	public static Schematic TARDIS_80S;
	public static Schematic TARDIS_BILL_TED;
	public static Schematic TARDIS_EIGHT;
	public static Schematic TARDIS_AMBIENT;
	public static Schematic TARDIS_THIRTEEN;
	public static Schematic TARDIS_CHRONOTIS;
	public static Schematic TARDIS_WARDROBE;
	public static Schematic TARDIS_GALLIFREY_WARDROBE;
	public static Schematic TARDIS_RUTH;
	public static Schematic TARDIS_TEMPUS;

	/**
	 * Fixed at three slots, filled at indexes 0 to 2 by TARDISInts.
	 */
	public static Schematic[] ASYLUMS = new Schematic[3];
	
	/**
	 * Loads schematics and builds the replacers first, then builds the interior boundary list from
	 * config.
	 */
	public static void init() {
		
		// structuresInit has no try block, so an exception from any of its loads leaves init
		// before TARDISInts and TARDISBoundary.init run.
		structuresInit();
		// TARDISInts catches and logs its own exceptions, so a failure here does not stop the
		// boundary step that follows.
		TARDISInts();
		// This step appends to TARDISBoundary.blocks without clearing it, so calling init twice
		// leaves two full sets of entries in that list.
		TARDISBoundary.init();
		
	}

	/**
	 * Fills every schematic field and array, then creates the replacer objects. A second call
	 * reloads every file and replaces each field with new instances.
	 */
	public static void structuresInit() {

		// Only the first two loads read EXTERNAL files and get loadSchematic's folder prefix.
		// Every load after them is INTERNAL and passes its path unchanged.
		GALLIFREY_CITADEL =  loadSchematic("gallifrey/gallifrey_citadel", SchematicUtils.FileLocation.EXTERNAL);

		// The path gets the folder prefix and .schm added by loadSchematic, so this file must
		// exist on disk under that folder.
		MOON_CYBER_SHIP =  loadSchematic("moon/cyber_ship", SchematicUtils.FileLocation.EXTERNAL);
		// This load is EXTERNAL too, and so it also depends on a file under the prefixed folder.
		MARS_ICE_WARRIOR_SHIP =  loadSchematic("mars/ice_warrior_ship", SchematicUtils.FileLocation.EXTERNAL);
		// INTERNAL paths reach SchematicUtils with no prefix or extension added, so however
		// SchematicUtils treats INTERNAL paths decides where this one is looked up.
		DALEK_EMPEROR_SHIP =  loadSchematic("skaro/emperorship", SchematicUtils.FileLocation.INTERNAL);
		GALLIFREY_SHACK =  loadSchematic("gallifrey/shack", SchematicUtils.FileLocation.INTERNAL);

		// The houses load in letter order a to f, one field each.
		MONDASHOUSEA =  loadSchematic("mondas/mondashousea", SchematicUtils.FileLocation.INTERNAL);
		MONDASHOUSEB =  loadSchematic("mondas/mondashouseb", SchematicUtils.FileLocation.INTERNAL);
		MONDASHOUSEC =  loadSchematic("mondas/mondashousec", SchematicUtils.FileLocation.INTERNAL);
		MONDASHOUSED =  loadSchematic("mondas/mondashoused", SchematicUtils.FileLocation.INTERNAL);
		MONDASHOUSEE =  loadSchematic("mondas/mondashousee", SchematicUtils.FileLocation.INTERNAL);
		MONDASHOUSEF =  loadSchematic("mondas/mondashousef", SchematicUtils.FileLocation.INTERNAL);
		MONDASWELL =  loadSchematic("mondas/mondaswell", SchematicUtils.FileLocation.INTERNAL);
		MONDASTOWER =  loadSchematic("mondas/mondastower", SchematicUtils.FileLocation.INTERNAL);
		MONDASLAMP =  loadSchematic("mondas/mondaslamp", SchematicUtils.FileLocation.INTERNAL);
		MONDASWALL =  loadSchematic("mondas/mondaswall", SchematicUtils.FileLocation.INTERNAL);
		MONDASFLAT =  loadSchematic("mondas/mondasflat", SchematicUtils.FileLocation.INTERNAL);

		// Trenzalore pieces come next: SONTARANSHIP first, then the numbered ships.
		SONTARANSHIP =  loadSchematic("trenzalore/sontaranship", SchematicUtils.FileLocation.INTERNAL);
		SHIP1 =  loadSchematic("trenzalore/ship1", SchematicUtils.FileLocation.INTERNAL);
		SHIP2 =  loadSchematic("trenzalore/ship2", SchematicUtils.FileLocation.INTERNAL);
		SHIP3 =  loadSchematic("trenzalore/ship3", SchematicUtils.FileLocation.INTERNAL);
		SHIP4 =  loadSchematic("trenzalore/ship4", SchematicUtils.FileLocation.INTERNAL);
		SHIP5 =  loadSchematic("trenzalore/ship5", SchematicUtils.FileLocation.INTERNAL);
		SHIP6 =  loadSchematic("trenzalore/ship6", SchematicUtils.FileLocation.INTERNAL);
		SHIP7 =  loadSchematic("trenzalore/ship7", SchematicUtils.FileLocation.INTERNAL);
		SHIP8 =  loadSchematic("trenzalore/ship8", SchematicUtils.FileLocation.INTERNAL);
		SHIP9 =  loadSchematic("trenzalore/ship9", SchematicUtils.FileLocation.INTERNAL);
		SHIP10 =  loadSchematic("trenzalore/ship10", SchematicUtils.FileLocation.INTERNAL);
		SHIP11 =  loadSchematic("trenzalore/ship11", SchematicUtils.FileLocation.INTERNAL);
		SHIP12 =  loadSchematic("trenzalore/ship12", SchematicUtils.FileLocation.INTERNAL);
		SHIP13 =  loadSchematic("trenzalore/ship13", SchematicUtils.FileLocation.INTERNAL);
		SHIP14 =  loadSchematic("trenzalore/ship14", SchematicUtils.FileLocation.INTERNAL);
		// APOLLO is loaded from the moon folder in the middle of the Trenzalore loads; its place
		// in the order changes nothing beyond which field is set first.
		APOLLO =  loadSchematic("moon/apollo", SchematicUtils.FileLocation.INTERNAL);
		// CHRISTMAS fields take their files from the trenzalore folder, with field number equal to
		// file number.
		CHRISTMAS1 =  loadSchematic("trenzalore/trenzalore1", SchematicUtils.FileLocation.INTERNAL);
		CHRISTMAS2 =  loadSchematic("trenzalore/trenzalore2", SchematicUtils.FileLocation.INTERNAL);
		CHRISTMAS3 =  loadSchematic("trenzalore/trenzalore3", SchematicUtils.FileLocation.INTERNAL);
		CHRISTMAS4 =  loadSchematic("trenzalore/trenzalore4", SchematicUtils.FileLocation.INTERNAL);

		// Letters a to x map to indexes 0 to 23 in order.
		CITY[0] =  loadSchematic("mondas/city_a", SchematicUtils.FileLocation.INTERNAL);
		// Each later slot follows the same letter-to-index rule as index 0, so city_x ends at
		// index 23, the last valid slot.
		CITY[1] =  loadSchematic("mondas/city_b", SchematicUtils.FileLocation.INTERNAL);
		CITY[2] =  loadSchematic("mondas/city_c", SchematicUtils.FileLocation.INTERNAL);
		CITY[3] =  loadSchematic("mondas/city_d", SchematicUtils.FileLocation.INTERNAL);
		CITY[4] =  loadSchematic("mondas/city_e", SchematicUtils.FileLocation.INTERNAL);
		CITY[5] =  loadSchematic("mondas/city_f", SchematicUtils.FileLocation.INTERNAL);
		CITY[6] =  loadSchematic("mondas/city_g", SchematicUtils.FileLocation.INTERNAL);
		CITY[7] =  loadSchematic("mondas/city_h", SchematicUtils.FileLocation.INTERNAL);
		CITY[8] =  loadSchematic("mondas/city_i", SchematicUtils.FileLocation.INTERNAL);
		CITY[9] =  loadSchematic("mondas/city_j", SchematicUtils.FileLocation.INTERNAL);
		CITY[10] =  loadSchematic("mondas/city_k", SchematicUtils.FileLocation.INTERNAL);
		CITY[11] =  loadSchematic("mondas/city_l", SchematicUtils.FileLocation.INTERNAL);
		CITY[12] =  loadSchematic("mondas/city_m", SchematicUtils.FileLocation.INTERNAL);
		CITY[13] =  loadSchematic("mondas/city_n", SchematicUtils.FileLocation.INTERNAL);
		CITY[14] =  loadSchematic("mondas/city_o", SchematicUtils.FileLocation.INTERNAL);
		CITY[15] =  loadSchematic("mondas/city_p", SchematicUtils.FileLocation.INTERNAL);
		CITY[16] =  loadSchematic("mondas/city_q", SchematicUtils.FileLocation.INTERNAL);
		CITY[17] =  loadSchematic("mondas/city_r", SchematicUtils.FileLocation.INTERNAL);
		CITY[18] =  loadSchematic("mondas/city_s", SchematicUtils.FileLocation.INTERNAL);
		CITY[19] =  loadSchematic("mondas/city_t", SchematicUtils.FileLocation.INTERNAL);
		CITY[20] =  loadSchematic("mondas/city_u", SchematicUtils.FileLocation.INTERNAL);
		CITY[21] =  loadSchematic("mondas/city_v", SchematicUtils.FileLocation.INTERNAL);
		CITY[22] =  loadSchematic("mondas/city_w", SchematicUtils.FileLocation.INTERNAL);
		CITY[23] =  loadSchematic("mondas/city_x", SchematicUtils.FileLocation.INTERNAL);


		// SKARO

		KALED1[0] = loadSchematic("skaro/kaled1a", SchematicUtils.FileLocation.INTERNAL);
		KALED1[1] = loadSchematic("skaro/kaled1b", SchematicUtils.FileLocation.INTERNAL);
		KALED1[2] = loadSchematic("skaro/kaled1c", SchematicUtils.FileLocation.INTERNAL);
		KALED1[3] = loadSchematic("skaro/kaled1d", SchematicUtils.FileLocation.INTERNAL);
		KALED1[4] = loadSchematic("skaro/kaled1e", SchematicUtils.FileLocation.INTERNAL);
		KALED1[5] = loadSchematic("skaro/kaled1f", SchematicUtils.FileLocation.INTERNAL);
		KALED1[6] = loadSchematic("skaro/kaled1g", SchematicUtils.FileLocation.INTERNAL);
		KALED1[7] = loadSchematic("skaro/kaled1h", SchematicUtils.FileLocation.INTERNAL);

		// Letters a to p fill indexes 0 to 15, matching KALED2's length of 16.
		KALED2[0] = loadSchematic("skaro/kaled2a", SchematicUtils.FileLocation.INTERNAL);
		KALED2[1] = loadSchematic("skaro/kaled2b", SchematicUtils.FileLocation.INTERNAL);
		KALED2[2] = loadSchematic("skaro/kaled2c", SchematicUtils.FileLocation.INTERNAL);
		KALED2[3] = loadSchematic("skaro/kaled2d", SchematicUtils.FileLocation.INTERNAL);
		KALED2[4] = loadSchematic("skaro/kaled2e", SchematicUtils.FileLocation.INTERNAL);
		KALED2[5] = loadSchematic("skaro/kaled2f", SchematicUtils.FileLocation.INTERNAL);
		KALED2[6] = loadSchematic("skaro/kaled2g", SchematicUtils.FileLocation.INTERNAL);
		KALED2[7] = loadSchematic("skaro/kaled2h", SchematicUtils.FileLocation.INTERNAL);
		KALED2[8] = loadSchematic("skaro/kaled2i", SchematicUtils.FileLocation.INTERNAL);
		KALED2[9] = loadSchematic("skaro/kaled2j", SchematicUtils.FileLocation.INTERNAL);
		KALED2[10] = loadSchematic("skaro/kaled2k", SchematicUtils.FileLocation.INTERNAL);
		KALED2[11] = loadSchematic("skaro/kaled2l", SchematicUtils.FileLocation.INTERNAL);
		KALED2[12] = loadSchematic("skaro/kaled2m", SchematicUtils.FileLocation.INTERNAL);
		KALED2[13] = loadSchematic("skaro/kaled2n", SchematicUtils.FileLocation.INTERNAL);
		KALED2[14] = loadSchematic("skaro/kaled2o", SchematicUtils.FileLocation.INTERNAL);
		KALED2[15] = loadSchematic("skaro/kaled2p", SchematicUtils.FileLocation.INTERNAL);


		// Letters a to j fill indexes 0 to 9, matching KALED3's length of 10.
		KALED3[0] = loadSchematic("skaro/kaled3a", SchematicUtils.FileLocation.INTERNAL);
		KALED3[1] = loadSchematic("skaro/kaled3b", SchematicUtils.FileLocation.INTERNAL);
		KALED3[2] = loadSchematic("skaro/kaled3c", SchematicUtils.FileLocation.INTERNAL);
		KALED3[3] = loadSchematic("skaro/kaled3d", SchematicUtils.FileLocation.INTERNAL);
		KALED3[4] = loadSchematic("skaro/kaled3e", SchematicUtils.FileLocation.INTERNAL);
		KALED3[5] = loadSchematic("skaro/kaled3f", SchematicUtils.FileLocation.INTERNAL);
		KALED3[6] = loadSchematic("skaro/kaled3g", SchematicUtils.FileLocation.INTERNAL);
		KALED3[7] = loadSchematic("skaro/kaled3h", SchematicUtils.FileLocation.INTERNAL);
		KALED3[8] = loadSchematic("skaro/kaled3i", SchematicUtils.FileLocation.INTERNAL);
		KALED3[9] = loadSchematic("skaro/kaled3j", SchematicUtils.FileLocation.INTERNAL);

		KALEDMAIN = loadSchematic("skaro/kaledmain", SchematicUtils.FileLocation.INTERNAL);

		// Files asylum1 to asylum14 fill indexes 0 to 13, each index one below its file number,
		// which uses every slot of ASYLUM.
		ASYLUM[0] = loadSchematic("skaro/asylum1", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[1] = loadSchematic("skaro/asylum2", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[2] = loadSchematic("skaro/asylum3", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[3] = loadSchematic("skaro/asylum4", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[4] = loadSchematic("skaro/asylum5", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[5] = loadSchematic("skaro/asylum6", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[6] = loadSchematic("skaro/asylum7", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[7] = loadSchematic("skaro/asylum8", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[8] = loadSchematic("skaro/asylum9", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[9] = loadSchematic("skaro/asylum10", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[10] = loadSchematic("skaro/asylum11", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[11] = loadSchematic("skaro/asylum12", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[12] = loadSchematic("skaro/asylum13", SchematicUtils.FileLocation.INTERNAL);
		ASYLUM[13] = loadSchematic("skaro/asylum14", SchematicUtils.FileLocation.INTERNAL);

		// JUDOONSHIP comes from the moon folder although it is loaded among Skaro pieces.
		JUDOONSHIP = loadSchematic("moon/judoonship", SchematicUtils.FileLocation.INTERNAL);
		DALEKCITY = loadSchematic("skaro/dalekcity", SchematicUtils.FileLocation.INTERNAL);
		GALLIFREYWELL = loadSchematic("gallifrey/gallifreywell", SchematicUtils.FileLocation.INTERNAL);

		// Tree files 1 to 3 fill indexes 0 to 2.
		TREE[0] = loadSchematic("gallifrey/tree1", SchematicUtils.FileLocation.INTERNAL);
		TREE[1] = loadSchematic("gallifrey/tree2", SchematicUtils.FileLocation.INTERNAL);
		TREE[2] = loadSchematic("gallifrey/tree3", SchematicUtils.FileLocation.INTERNAL);

		GALLIFREY[0] = loadSchematic("gallifrey/gallifrey1", SchematicUtils.FileLocation.INTERNAL);
		GALLIFREY[1] = loadSchematic("gallifrey/gallifrey2", SchematicUtils.FileLocation.INTERNAL);
		GALLIFREY[2] = loadSchematic("gallifrey/gallifrey3", SchematicUtils.FileLocation.INTERNAL);
		GALLIFREY[3] = loadSchematic("gallifrey/gallifrey4", SchematicUtils.FileLocation.INTERNAL);
		GALLIFREY[4] = loadSchematic("gallifrey/gallifrey5", SchematicUtils.FileLocation.INTERNAL);

		PYRAMID = loadSchematic("vortis/pyramid", SchematicUtils.FileLocation.INTERNAL);

		CORAL[0] = loadSchematic("gallifrey/coral1", SchematicUtils.FileLocation.INTERNAL);
		CORAL[1] = loadSchematic("gallifrey/coral2", SchematicUtils.FileLocation.INTERNAL);
		CORAL[2] = loadSchematic("gallifrey/coral3", SchematicUtils.FileLocation.INTERNAL);
		CORAL[3] = loadSchematic("gallifrey/coral4", SchematicUtils.FileLocation.INTERNAL);
		CORAL[4] = loadSchematic("gallifrey/coral5", SchematicUtils.FileLocation.INTERNAL);
		CORAL[5] = loadSchematic("gallifrey/coral6", SchematicUtils.FileLocation.INTERNAL);

		// mars2 goes to index 0 and mars3 to index 1; there is no mars1 load here.
		MARS[0] = loadSchematic("mars/mars2", SchematicUtils.FileLocation.INTERNAL);
		MARS[1] = loadSchematic("mars/mars3", SchematicUtils.FileLocation.INTERNAL);

		// Each ship variant has its own fixed index, so code that picks by index relies on this
		// order.
		DALEKSHIP[0] = loadSchematic("skaro/dalekshipsmall", SchematicUtils.FileLocation.INTERNAL);
		DALEKSHIP[1] = loadSchematic("skaro/dalekshiplarge", SchematicUtils.FileLocation.INTERNAL);
		DALEKSHIP[2] = loadSchematic("skaro/daleksaucer", SchematicUtils.FileLocation.INTERNAL);
		
		RUIN[0] = loadSchematic("skaro/ruin1", SchematicUtils.FileLocation.INTERNAL);
		RUIN[1] = loadSchematic("skaro/ruin2", SchematicUtils.FileLocation.INTERNAL);

		EVOMAIN = loadSchematic("skaro/evomain", SchematicUtils.FileLocation.INTERNAL);
		
		// evo1 to evo15 fill indexes 0 to 14, each one below its file number.
		EVO[0] = loadSchematic("skaro/evo1", SchematicUtils.FileLocation.INTERNAL);
		EVO[1] = loadSchematic("skaro/evo2", SchematicUtils.FileLocation.INTERNAL);
		EVO[2] = loadSchematic("skaro/evo3", SchematicUtils.FileLocation.INTERNAL);
		EVO[3] = loadSchematic("skaro/evo4", SchematicUtils.FileLocation.INTERNAL);
		EVO[4] = loadSchematic("skaro/evo5", SchematicUtils.FileLocation.INTERNAL);
		EVO[5] = loadSchematic("skaro/evo6", SchematicUtils.FileLocation.INTERNAL);
		EVO[6] = loadSchematic("skaro/evo7", SchematicUtils.FileLocation.INTERNAL);
		EVO[7] = loadSchematic("skaro/evo8", SchematicUtils.FileLocation.INTERNAL);
		EVO[8] = loadSchematic("skaro/evo9", SchematicUtils.FileLocation.INTERNAL);
		EVO[9] = loadSchematic("skaro/evo10", SchematicUtils.FileLocation.INTERNAL);
		EVO[10] = loadSchematic("skaro/evo11", SchematicUtils.FileLocation.INTERNAL);
		EVO[11] = loadSchematic("skaro/evo12", SchematicUtils.FileLocation.INTERNAL);
		EVO[12] = loadSchematic("skaro/evo13", SchematicUtils.FileLocation.INTERNAL);
		EVO[13] = loadSchematic("skaro/evo14", SchematicUtils.FileLocation.INTERNAL);
		EVO[14] = loadSchematic("skaro/evo15", SchematicUtils.FileLocation.INTERNAL);
		
		// The only slot of CRATER; any further crater load would need CRATER to grow first.
		CRATER[0] = loadSchematic("skaro/crater1", SchematicUtils.FileLocation.INTERNAL);
		
		
		// The loot replacers below share one shape. replaceBlock looks up the tile entity at pos
		// and fills it from a loot table only when it is the expected container type. Any other
		// tile entity, or none, leaves the position untouched. getBlockState returns null, and
		// getBlock names the block to match.
		MONDAS_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				// If there is no tile entity at pos, the instanceof test below is false and
				// nothing happens.
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					// The table is looked up by the MONDASCHEST key through the world's loot table
					// manager at fill time, not when this replacer is built.
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.MONDASCHEST);
					// The cast throws ClassCastException for any World that is not a WorldServer,
					// so these replacers can only run against the server world.
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					// Rolls use the world's own random source, so each filled chest gets its own
					// roll rather than a fixed set of items.
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			// Every loot replacer returns true here. replaceBlock fills the container already at
			// pos, so that block has to still be there when it runs.
			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Same flow as MONDAS_LOOT, but it fills from the DALEK_LOOT table and matches a different
		// block.
		ASYLUM_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				// Unlike the chest-based loot replacers, this one only fills a TileEntityDropper.
				// A chest at the matched position gets nothing.
				if (tileEntity instanceof TileEntityDropper) {
					TileEntityDropper te = (TileEntityDropper) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.DALEK_LOOT);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150409_cd;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};
		
		// Same dropper-filling flow as ASYLUM_LOOT, with the EVO_LOOT table instead.
		EVO_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				// Same as ASYLUM_LOOT, this one only fills a TileEntityDropper and leaves a chest
				// at pos empty.
				if (tileEntity instanceof TileEntityDropper) {
					TileEntityDropper te = (TileEntityDropper) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.EVO_LOOT);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150409_cd;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Chest filler using the TRENZALORELOOT table.
		TRENZALORE_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.TRENZALORELOOT);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Chest filler using the TRENZALOREMUSIC table; the flow is the same as every other chest
		// filler.
		MUSIC_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.TRENZALOREMUSIC);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Chest filler using the GALLIFREYHOUSE table.
		GALLIFREY_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.GALLIFREYHOUSE);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Chest filler using the ZARBIDUNGEON table.
		ZARBI_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.ZARBIDUNGEON);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Chest filler using the MARSDUNGEON table.
		MARS_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.MARSDUNGEON);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Chest filler using the KALED_LOOT table.
		KALED_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.KALED_LOOT);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Chest filler using the TRENZALOREZYGON table.
		ZYGON_LOOT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.TRENZALOREZYGON);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// Despite lacking LOOT in its name, this is a chest filler too, using the MONDASCITY table
		// rather than MONDAS_LOOT's MONDASCHEST.
		MONDAS_CITY = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity instanceof TileEntityChest) {
					TileEntityChest te = (TileEntityChest) tileEntity;
					LootTable table =
							world.func_184146_ak().func_186521_a(LootTableHandler.MONDASCITY);
					LootContext.Builder builder = new LootContext.Builder((WorldServer)world);
					table.func_186460_a(te, world.field_73012_v, builder.func_186471_a());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return null;
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return Blocks.field_150486_ae;
			}

			@Override
			public boolean keepBlock() {
				return true;
			}

		};

		// The block-swapping replacers match by state: getBlockState is non-null, getBlock is null
		// and keepBlock is false. replaceBlock then writes a different block at pos. STEEL matches
		// SteelBlock's default state and writes SteelBlockDecorative's default state.
		STEEL = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// The extra braces only open a scope; the write happens with no check of what
					// is at pos, so the match test decides alone where this runs.
					world.func_175656_a(pos, DMBlocks.SteelBlockDecorative.func_176223_P());
				}
			}

			@Override
			public IBlockState getBlockState() {
				// The matched and written states both come from DMBlocks, so these blocks must be
				// registered before this runs.
				return DMBlocks.SteelBlock.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// Matches one state and writes another at pos; no entity is involved.
		WOOLAIR = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// As with STEEL, the write has no condition, so every position that matches is
					// overwritten.
					world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150325_L.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// Places a block at pos. In spite of the field name, no entity is spawned here.
		IRONGOLEM_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// A block state is written and nothing else happens; no entity is created,
					// whatever the field name says.
					world.func_175656_a(pos, Blocks.field_150423_aK.func_176223_P());
				}
			}

			@Override
			public IBlockState getBlockState() {
				// IRONGOLEM_SPAWN and MARS_ICE_WARRIOR_SPAWN match this same state, which
				// TARDISBoundary.init also uses for the bottom ring.
				return Blocks.field_150357_h.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// The spawn replacers share one shape. The entity is positioned at the block's integer x,
		// y and z, the corner rather than the centre. It gets a random yaw of 0 to 359 and a pitch
		// of 0, then is added to the world.
		SONTARAN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					EntitySontaran entity = new EntitySontaran(world);
					// With pos (10, 64, 20) the entity stands at (10.0, 64.0, 20.0), a block
					// corner, unlike the boss replacer's (10.5, 67.5, 20.5).
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					// Nothing is checked before the entity is added, so a matched position inside
					// solid blocks still gets the spawn.
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				// Twelve of the spawn replacers return this same state, so the state alone cannot
				// tell them apart.
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		JUDOON_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// Same spawn flow as SONTARAN with a Judoon; the matched state is also the
					// same.
					EntityJudoon entity = new EntityJudoon(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// Unlike most spawners, HOVERBOUT matches a state of its own.
		HOVERBOUT = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					EntityHoverbout entity = new EntityHoverbout(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_185767_cT.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// Quark spawner with the shared state and the standard corner position.
		QUARK_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					EntityQuark entity = new EntityQuark(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		VILLAGER_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// A plain villager is created; nothing here sets its profession or other data.
					EntityVillager entity = new EntityVillager(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		CLOCKWORK_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// Clockwork droid spawner with the shared state and corner position.
					EntityClockworkDroid entity = new EntityClockworkDroid(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		WHITEROBOT_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// White robot spawner; same flow and matched state as SONTARAN.
					EntityWhiteRobot entity = new EntityWhiteRobot(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// ids holds a single entry, so nextInt(1) always returns 0 and every dalek gets 27. Adding
		// entries to ids makes the pick random among them.
		DALEK_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					int ids[] = { 27 };
					// The dalek is positioned at the block corner with a random yaw, like the
					// other spawners.
					EntityDalek dalek = new EntityDalek(world);
					dalek.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					// setDalekID runs after the entity has been added to the world, not before.
					world.func_72838_d(dalek);
					dalek.setDalekID(ids[world.field_73012_v.nextInt(ids.length)]);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		CYBERMEN_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					int ids[] = { 27 };
					// Positioned at the corner and added to the world before its sub-entity id is
					// set.
					EntityCyberman cyberman = new EntityCyberman(world);
					cyberman.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(cyberman);
					// The sub-entity id is always 10, set after the entity has been added to the
					// world.
					cyberman.setSubEntityID(10);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};
		
		MONOID_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// Monoid spawner; same flow and matched state as SONTARAN.
					EntityMonoid entity = new EntityMonoid(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		ZYGON_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// Zygon spawner; same flow and matched state as SONTARAN.
					EntityZygon entity = new EntityZygon(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		CYBERAID_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// Cyberaid spawner; same flow and matched state as SONTARAN.
					EntityCybermanCyberaid entity = new EntityCybermanCyberaid(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// Same spawn shape as the others, but this replacer matches its own state rather than the
		// one most spawn replacers share.
		WARRIOR_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// The warrior is placed at the block corner with a random yaw, like every
					// standard spawner.
					EntityCybermanWarrior entity = new EntityCybermanWarrior(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150440_ba.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// PATIENT_SPAWN also matches a state no other replacer uses.
		PATIENT_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					EntityPatient entity = new EntityPatient(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				// Matching this state is what ties PATIENT_SPAWN to its marker block in a
				// schematic.
				return Blocks.field_189878_dg.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// Ice warrior spawner that matches the same state IRONGOLEM_SPAWN matches.
		MARS_ICE_WARRIOR_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					EntityIceWarrior entity = new EntityIceWarrior(world);
					entity.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					world.func_72838_d(entity);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150357_h.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// Like DALEK_SPAWN, but the id is chosen at random from two values instead of always being
		// 27.
		DALEK_EMPEROR_SHIP_SPAWN = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					EntityDalek dalek = new EntityDalek(world);
					dalek.func_70012_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
							world.field_73012_v.nextInt(360), 0F);
					// The entity is added first and its id set afterwards, the same order
					// DALEK_SPAWN uses.
					world.func_72838_d( dalek);
					// Chooses 27 or 65 with equal chance, set after the entity has been added to
					// the world.
					dalek.setDalekID(world.field_73012_v.nextBoolean() ? 27 : 65);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return Blocks.field_150360_v.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

		// The boss replacer writes the same state it matches back at pos, and it also spawns an
		// entity there.
		DALEK_EMPEROR_SHIP_SPAWN_BOSS = new SchematicUtils.IReplaceBlockSpawn() {
			@Override
			public void replaceBlock(World world, BlockPos pos) {
				{
					// The emperor state goes back at pos before the entity is created, so the
					// block stays where the marker was.
					world.func_175656_a(pos, DMBlocks.dalek_emperor.func_176223_P());
					EntityDalekEmperor emperor = new EntityDalekEmperor(world);
					// The +0.5 on x and z centres the emperor on the block. The +3.5 on y lifts it
					// three and a half blocks above the block's base. For example, pos (10, 64,
					// 20) gives (10.5, 67.5, 20.5). The yaw passed here is 0.
					emperor.func_70012_b(pos.func_177958_n() + 0.5f, pos.func_177956_o() + 3.5f, pos.func_177952_p() + 0.5f, 0, 0);
					// ROTATION is set to 180 before the entity joins the world.
					emperor.func_184212_Q().func_187227_b(EntityDalekEmperor.ROTATION, 180.0f);
					// Adding the entity comes last, after both position and ROTATION are set, so
					// it joins the world already turned.
					world.func_72838_d(emperor);
				}
			}

			@Override
			public IBlockState getBlockState() {
				return DMBlocks.dalek_emperor.func_176223_P();
			}

			@Override
			public net.minecraft.block.Block getBlock() {
				return null;
			}

			@Override
			public boolean keepBlock() {
				return false;
			}

		};

	}

	/**
	 * EXTERNAL paths get a fixed folder prefix and the ".schm" extension. INTERNAL paths go to
	 * SchematicUtils exactly as given. For example, "moon/cyber_ship" becomes the prefix followed
	 * by "moon/cyber_ship.schm".
	 */
	public static void TARDISInts()
	{
		// All loads share one try block, so the first exception stops the remaining loads. Every
		// field assigned after the failing one stays null, and the ones assigned before it keep
		// their values.
		try
		{
			// Field names and file names do not always match, so search by path when swapping a
			// file; for example TARDIS_TT loads hellbent_int.
			TARDIS_DEFAULT = loadSchematic("tardis/dm_default", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_DM_A = loadSchematic("tardis/dm_a_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_DM_B = loadSchematic("tardis/dm_b_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_DM_C = loadSchematic("tardis/dm_c_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_DM_D = loadSchematic("tardis/dm_d_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_TT = loadSchematic("tardis/hellbent_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_SECOND = loadSchematic("tardis/second_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_ALPHA = loadSchematic("tardis/alpha_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_HARTNELL = loadSchematic("tardis/hartnell_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_VANILLA = loadSchematic("tardis/vanilla_int", SchematicUtils.FileLocation.EXTERNAL);
			// TARDIS_COPPER loads the file named 2010_int.
			TARDIS_COPPER = loadSchematic("tardis/2010_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_FLORAL = loadSchematic("tardis/floral", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_WAR = loadSchematic("tardis/war_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_HEXON = loadSchematic("tardis/hex_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_SECONDARY = loadSchematic("tardis/fourth_secondary", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_FRIDGE = loadSchematic("tardis/fridge_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_CORAL = loadSchematic("tardis/coral_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_SPACEBLOCK = loadSchematic("tardis/spaceblock", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_TUD = loadSchematic("tardis/tud_tardis", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_TOYOTA = loadSchematic("tardis/toyota", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_MOOSEWOOD = loadSchematic("tardis/moosewood", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_GINGERBREAD = loadSchematic("tardis/gingerbread_interior", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_POKEBALL = loadSchematic("tardis/pokeball_interior", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_K2 = loadSchematic("tardis/yblocks_k2", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_GIZMO = loadSchematic("tardis/gizmo_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_GERONIMO = loadSchematic("tardis/ger_tar", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_EPSIMO = loadSchematic("tardis/epsimo_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_RANI = loadSchematic("tardis/rani_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_VENDING = loadSchematic("tardis/vending_int", SchematicUtils.FileLocation.EXTERNAL);
			// TARDIS_80S loads classic_int.
			TARDIS_80S = loadSchematic("tardis/classic_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_BILL_TED = loadSchematic("tardis/bill_ted_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_EIGHT = loadSchematic("tardis/eight_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_AMBIENT = loadSchematic("tardis/ambient_int", SchematicUtils.FileLocation.EXTERNAL);
			// TARDIS_THIRTEEN loads crystaline_int.
			TARDIS_THIRTEEN = loadSchematic("tardis/crystaline_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_CHRONOTIS = loadSchematic("tardis/chronotis_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_BETA = loadSchematic("tardis/beta_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_WARDROBE = loadSchematic("tardis/wardrobe_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_GALLIFREY_WARDROBE = loadSchematic("tardis/gallifrey_wardrobe", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_RUTH = loadSchematic("tardis/ruth_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_TEMPUS = loadSchematic("tardis/tempus_int", SchematicUtils.FileLocation.EXTERNAL);

			// Slot index is one less than the number in the file name, so asylum_1 goes in index
			// 0.
			ASYLUMS[0] = loadSchematic("skaro/asylum_1", SchematicUtils.FileLocation.EXTERNAL);
			// asylum_2 and asylum_3 follow the same rule, filling indexes 1 and 2, which is all
			// three slots of ASYLUMS.
			ASYLUMS[1] = loadSchematic("skaro/asylum_2", SchematicUtils.FileLocation.EXTERNAL);
			ASYLUMS[2] = loadSchematic("skaro/asylum_3", SchematicUtils.FileLocation.EXTERNAL);

		}
		catch (Exception e)
		{
			// The failure is only logged, not rethrown, so startup goes on and readers of these
			// fields must allow for null.
			TheDalekMod.LOG.fatal(e);
		}
	}

	/**
	 * Only EXTERNAL is tested, so INTERNAL and any other location, null included, take the bare
	 * path. Callers pass paths with forward slashes and no extension, since for EXTERNAL the
	 * extension is appended here.
	 */
	public static Schematic loadSchematic(String path, SchematicUtils.FileLocation location) {
		if (location == SchematicUtils.FileLocation.EXTERNAL) {
			// For example, tardis/ruth_int becomes mods/Dalek
			// Mod/cdn/schematics/tardis/ruth_int.schm; the prefix has no leading slash and
			// contains a space.
			return SchematicUtils.loadSchematic("mods/Dalek Mod/cdn/schematics/" + path + ".schm", location);
		}

		// The path is passed unchanged, so an INTERNAL path given with an extension would keep it.
		return SchematicUtils.loadSchematic(path, location);
	}

	public static List<BlockPos> TARDIS_BOUNDARIES = new ArrayList<BlockPos>();

	/**
	 * Builds the list of positions and states that form the shell of a square interior box, with
	 * its side taken from config.
	 */
	public static class TARDISBoundary {

		/**
		 * Entries are only ever appended and init never clears the list, so each further call adds
		 * another full set.
		 */
		public static List<Block> blocks = new ArrayList<Block>();

		/**
		 * The loops run 256 × (INTERIOR_BOUNDS + 1)² times whatever ends up added; with 4 that is
		 * 6400 iterations for 4105 entries.
		 */
		public static void init() {
			// Must run before the loops, which take their limits from INTERIOR_BOUNDS.
			DMTardis.INTERIOR_BOUNDS = DMConfig.tardis.TARDIS_Boundary_Size;

			// Outer walls and top layer of the interior, with the bottom layer of the walls made of a different block
			BlockPos pos2 = new BlockPos(0, 0, 0);
			// Layers 0 to 254 add only the outer ring of each layer, while layer 255 adds every
			// position. x and z both run up to and including INTERIOR_BOUNDS, so the box is
			// INTERIOR_BOUNDS + 1 blocks wide. With 4, each 5 by 5 ring has 16 positions: 255 × 16
			// = 4080, plus 25 for the top layer, gives 4105 entries. With 0 every layer is one
			// position, giving 256 entries. A negative value adds nothing.
			for (int y = 0; y < 256; y++) {
				// The loops cover y from 0 to 255, 256 layers in all.
				for (int z = 0; z <= DMTardis.INTERIOR_BOUNDS; z++) {
					for (int x = 0; x <= DMTardis.INTERIOR_BOUNDS; x++) {
						// Reset on every iteration, so the layer-0 state never carries over to
						// other positions.
						IBlockState state = Blocks.field_180401_cv.func_176223_P();
						// pos2 is left unchanged; each call returns a new BlockPos, so every entry
						// holds its own position.
						BlockPos pos = pos2.func_177982_a(x, y, z);
						// Layers below 255 form the walls and layer 255 forms the top; no layer
						// here adds a full floor.
						if (y < 255) {
							if (y == 0) {
								// Only the bottom ring of the walls uses this state. The top layer
								// at y 255 keeps the default.
								state = Blocks.field_150357_h.func_176223_P();
							}
							// With INTERIOR_BOUNDS 4, (2, 10, 0) is added because z is 0, while
							// (2, 10, 2) is inside and skipped.
							if (x == 0 || x == DMTardis.INTERIOR_BOUNDS || z == 0
									|| z == DMTardis.INTERIOR_BOUNDS) {
								blocks.add(new Block(pos, state));
							}
						} else {
							// The top layer keeps the default state, since the y == 0 change sits
							// only in the other branch.
							blocks.add(new Block(pos, state));
						}
					}
				}
			}

		}

		/**
		 * Pairs a position with a state, and both fields are set only by the constructor. Inside
		 * TARDISBoundary, the simple name Block means this class, not net.minecraft.block.Block.
		 */
		public static class Block {

			/**
			 * pos and state are stored as passed, with no null check, and have no setters.
			 */
			private BlockPos pos;
			private IBlockState state;

			public Block(BlockPos pos, IBlockState state) {
				this.pos = pos;
				this.state = state;
			}

			/**
			 * Returns the position offset from the box origin, as set by init.
			 */
			public BlockPos getPos() {
				return pos;
			}

			/**
			 * Returns the state to place at getPos, either the default shell state or the
			 * bottom-ring state.
			 */
			public IBlockState getState() {
				return state;
			}

		}

	}

}

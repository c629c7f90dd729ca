/*
 * Loads building schematics at startup into public static fields so other code can read them by
 * name. init calls TARDISInts, which fills each TARDIS field and the three-slot ASYLUMS array
 * through loadSchematic. For EXTERNAL files, loadSchematic turns a short path into a file path
 * under the mod's schematics folder. All loads share one try block, so one failure leaves the
 * remaining fields unset. Callers must run init before reading any field.
 */
package com.quasaren.common.init;

import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

public class DMSchematics
{
	/**
	 * Each field stays null until TARDISInts assigns it. After that it holds whatever
	 * SchematicUtils.loadSchematic returned for its path.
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
	/**
	 * The array always has three slots. Slot i is filled from skaro/asylum_(i+1), so index 0 holds
	 * asylum_1.
	 */
	public static Schematic[] ASYLUMS = new Schematic[3];
	public static Schematic SKARO_BUILD_1;

	/**
	 * The only step is TARDISInts, which loads the asylum schematics as well as the TARDIS ones.
	 */
	public static void init()
	{
		TARDISInts();
	}

	public static void TARDISInts()
	{
		// One try covers every load, in the order written below. If the load for TARDIS_ALPHA
		// throws, TARDIS_DEFAULT through TARDIS_SECOND are already set. TARDIS_ALPHA, every later
		// field and all of ASYLUMS keep their earlier values, which are null on the first run.
		try
		{
			TARDIS_DEFAULT = loadSchematic("tardis/dm_default", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_DM_A = loadSchematic("tardis/dm_a_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_DM_B = loadSchematic("tardis/dm_b_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_DM_C = loadSchematic("tardis/dm_c_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_DM_D = loadSchematic("tardis/dm_d_int", SchematicUtils.FileLocation.EXTERNAL);
			// Field names and file names do not always match: TARDIS_TT reads hellbent_int and
			// TARDIS_THIRTEEN reads crystaline_int. When you edit an entry, go by this mapping,
			// not by the names.
			TARDIS_TT = loadSchematic("tardis/hellbent_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_SECOND = loadSchematic("tardis/second_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_ALPHA = loadSchematic("tardis/alpha_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_HARTNELL = loadSchematic("tardis/hartnell_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_VANILLA = loadSchematic("tardis/vanilla_int", SchematicUtils.FileLocation.EXTERNAL);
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
			TARDIS_80S = loadSchematic("tardis/classic_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_BILL_TED = loadSchematic("tardis/bill_ted_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_EIGHT = loadSchematic("tardis/eight_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_AMBIENT = loadSchematic("tardis/ambient_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_THIRTEEN = loadSchematic("tardis/crystaline_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_CHRONOTIS = loadSchematic("tardis/chronotis_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_BETA = loadSchematic("tardis/beta_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_WARDROBE = loadSchematic("tardis/wardrobe_int", SchematicUtils.FileLocation.EXTERNAL);
			TARDIS_GALLIFREY_WARDROBE = loadSchematic("tardis/gallifrey_wardrobe", SchematicUtils.FileLocation.EXTERNAL);

			// The asylum files live under skaro instead of tardis, below the same external root.
			ASYLUMS[0] = loadSchematic("skaro/asylum_1", SchematicUtils.FileLocation.EXTERNAL);
			ASYLUMS[1] = loadSchematic("skaro/asylum_2", SchematicUtils.FileLocation.EXTERNAL);
			ASYLUMS[2] = loadSchematic("skaro/asylum_3", SchematicUtils.FileLocation.EXTERNAL);

		}
		catch (Exception e)
		{
			// The exception is logged at fatal level and not rethrown, so the method returns
			// normally and startup carries on with whatever was loaded.
			TheDalekMod.LOG.fatal(e);
		}
	}

	/**
	 * With EXTERNAL, the folder prefix and the .schm extension are added for the caller. For
	 * example, "tardis/war_int" becomes "mods/Dalek Mod/cdn/schematics/tardis/war_int.schm". With
	 * any other location the path goes to SchematicUtils unchanged, so the caller must supply the
	 * full path and extension.
	 */
	public static Schematic loadSchematic(String path, SchematicUtils.FileLocation fileLocation)
	{
		if (fileLocation == SchematicUtils.FileLocation.EXTERNAL)
		{
			return SchematicUtils.loadSchematic("mods/Dalek Mod/cdn/schematics/" + path + ".schm", fileLocation);
		}
		else
		{
			return SchematicUtils.loadSchematic(path, fileLocation);
		}
	}
}

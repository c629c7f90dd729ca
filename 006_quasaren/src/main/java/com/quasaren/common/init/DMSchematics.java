/*
 * Loads the TARDIS interior schematics by resource name into public static fields that other code
 * reads after init() has run.
 */
package com.quasaren.common.init;

import com.quasaren.utils.SchemUtils;

public class DMSchematics {

	
	/**
	 * Every field is null until init() assigns it.
	 */
	public static SchemUtils.SWDSchematic TARDIS_TT, TARDIS_VANILLA, TARDIS_COPPER,
			TARDIS_FLORAL, TARDIS_WAR, TARDIS_HEXON, TARDIS_TOYOTA, TARDIS_SECONDARY, TARDIS_FRDIGE_NEW,
			TARDIS_CORAL, TARDIS_SPACEBLOCK;
	
	public static void init() {
		// All loads share one try block, so the first one that throws leaves it and every field
		// after it unset.
		try {
			TARDIS_TT = SchemUtils.loadSchematic("TTint");
			TARDIS_VANILLA = SchemUtils.loadSchematic("vanillaTardis");
			TARDIS_COPPER = SchemUtils.loadSchematic("copperInt");
			TARDIS_FLORAL = SchemUtils.loadSchematic("floralTardis");
			TARDIS_WAR = SchemUtils.loadSchematic("war_temp");
			TARDIS_HEXON = SchemUtils.loadSchematic("tardis_hex");
			TARDIS_TOYOTA = SchemUtils.loadSchematic("toyota");
			TARDIS_SECONDARY = SchemUtils.loadSchematic("fourth_secondary");
			TARDIS_FRDIGE_NEW = SchemUtils.loadSchematic("fridge_alt");
			TARDIS_CORAL = SchemUtils.loadSchematic("coral_int");
			TARDIS_SPACEBLOCK = SchemUtils.loadSchematic("spaceblockU461");
			
		} catch (Exception e) {
			// The failure is only printed, and startup goes on with the unset fields still null.
			e.printStackTrace();
		}
	}
}

/*
 * Keeps the command block hooks other mods add, in the order they are added.
 */
package com.quasaren.dmapi.main;

import com.quasaren.dmapi.interfaces.ITardisCMDBlockUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Hooks other mods add to.
 */
public class DM_API {

	/**
	 * The list is public and mutable. Duplicates are kept, and nothing here removes entries.
	 */
	public static final List<ITardisCMDBlockUpdate> TARDIS_COMMANDBLOCK_INTERFACES = new ArrayList<>();

	public static void addTardisCommandBlockInterface(ITardisCMDBlockUpdate update) {
		TARDIS_COMMANDBLOCK_INTERFACES.add(update);
	}
}

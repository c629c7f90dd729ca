package com.quasaren.dmapi.interfaces;

/**
 * Lets another mod veto edits of TARDIS command blocks.
 */
public interface ITardisCMDBlockUpdate {

	/**
	 * False stops the edit made by the named player.
	 */
	boolean continueExecuting(String playerName);
}

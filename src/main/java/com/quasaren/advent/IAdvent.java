package com.quasaren.advent;

/**
 * Content of the advent calendar: it only unlocks from its day of December onwards.
 */
public interface IAdvent {

	/**
	 * The day of December (1 to 25) this content unlocks on.
	 */
	int getDay();
}

package com.quasaren.common.tardis.data.chameleon.skins;

/**
 * Client-side values the TARDIS code keeps between ticks.
 */
public class ClientData {

	/**
	 * The camera view (third-person setting) the player had before TARDIS flight changed it.
	 */
	public static int LAST_CAMERA_MODE = 0;
}

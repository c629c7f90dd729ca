package com.quasaren.client.init;

import com.quasaren.api.main.API;

/**
 * State of the player's account sign-in with the mod's account service.
 */
public class DMSWDTeamAccount {

	public static boolean isLoggedIn() {
		return API.getInstance() != null;
	}

	/**
	 * The signed-in user name, or null when nobody is signed in.
	 */
	public static String getUsername() {
		if (!isLoggedIn()) {
			return null;
		}
		Object name = API.getInstance().getUserData().get("username");
		return name != null ? name.toString() : null;
	}
}

/*
 * Serializable record of a player's UUID and username, set only in the constructor and never
 * changed afterwards.
 */
package com.quasaren.common.data;

import java.io.Serializable;
import java.util.UUID;

public class PlayerData implements Serializable {
	
	private UUID playerUUID;
	private String username;
	
	public PlayerData(UUID uuid, String username) {
		this.playerUUID = uuid;
		this.username = username;
	}
	
	public UUID getPlayerUUID() {
		return playerUUID;
	}
	
	public String getUsername() {
		return username;
	}

}

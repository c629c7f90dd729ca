package com.quasaren.client.skinpack;

/**
 * The skin a player has chosen in the older skin-pack line: pack ID and index of the skin in that pack.
 */
public class SkinSession
{
	private final String username;
	private final int packID;
	private final int skinID;

	public SkinSession(String username, int packID, int skinID)
	{
		this.username = username;
		this.packID = packID;
		this.skinID = skinID;
	}
}

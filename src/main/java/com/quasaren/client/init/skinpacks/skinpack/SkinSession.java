package com.quasaren.client.init.skinpacks.skinpack;

/**
 * The skin a player has chosen: pack ID and index of the skin in that pack.
 */
public class SkinSession
{
	private final String username;
	private int packID;
	private int skinID;

	public SkinSession(String username, int packID, int skinID)
	{
		this.username = username;
		this.packID = packID;
		this.skinID = skinID;
	}

	public String getUsername()
	{
		return username;
	}

	public int getPackID()
	{
		return packID;
	}

	public void setPackID(int packID)
	{
		this.packID = packID;
	}

	public int getSkinID()
	{
		return skinID;
	}

	public void setSkinID(int skinID)
	{
		this.skinID = skinID;
	}
}

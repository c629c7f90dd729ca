/*
 * Holds one skin pack: an ID fixed at construction, plus name, creator, date text and skins that
 * can each be replaced later.
 */
package com.quasaren.client.init.skinpacks.skinpack;

/**
 * A named set of skins registered under its own ID.
 */
public class Skinpack
{
	private final int skinPackID;
	private String skinpackName = "";
	private String skinpackCreator = "";
	private String skinpackDate = "";
	/**
	 * Starts as an empty array rather than null, so a pack with no skins set gives a zero-length
	 * array.
	 */
	private Skin[] skins = new Skin[0];

	public Skinpack(int skinPackID)
	{
		this.skinPackID = skinPackID;
	}

	public int getSkinPackID()
	{
		return skinPackID;
	}

	public String getSkinpackName()
	{
		return skinpackName;
	}

	public void setSkinpackName(String skinpackName)
	{
		this.skinpackName = skinpackName;
	}

	public String getSkinpackCreator()
	{
		return skinpackCreator;
	}

	public void setSkinpackCreator(String skinpackCreator)
	{
		this.skinpackCreator = skinpackCreator;
	}

	public String getSkinpackDate()
	{
		return skinpackDate;
	}

	public void setSkinpackDate(String skinpackDate)
	{
		this.skinpackDate = skinpackDate;
	}

	public Skin[] getSkins()
	{
		return skins;
	}

	/**
	 * Keeps the caller's array itself, so later edits to it show through getSkins.
	 */
	public void setSkins(Skin[] skins)
	{
		this.skins = skins;
	}
}

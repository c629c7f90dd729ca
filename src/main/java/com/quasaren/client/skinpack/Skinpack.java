package com.quasaren.client.skinpack;

/**
 * A skin pack of the older skin-pack line, as read from the pack.data entry of a .sp file.
 */
public class Skinpack
{
	private final int skinPackID;
	private String skinpackName;
	private String skinpackCreator;
	private String skinpackDate;
	private Skin[] skins = new Skin[0];

	public Skinpack(int skinPackID)
	{
		this.skinPackID = skinPackID;
	}

	public void setSkinpackName(String skinpackName)
	{
		this.skinpackName = skinpackName;
	}

	public void setSkinpackCreator(String skinpackCreator)
	{
		this.skinpackCreator = skinpackCreator;
	}

	public void setSkinpackDate(String skinpackDate)
	{
		this.skinpackDate = skinpackDate;
	}

	public void setSkins(Skin[] skins)
	{
		this.skins = skins;
	}
}

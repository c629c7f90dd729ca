package com.quasaren.client.init.skinpacks;

import com.quasaren.client.init.skinpacks.skinpack.Skin;

import java.util.ArrayList;
import java.util.List;

/**
 * Contents of a skinpack's pack.json, as read by Gson.
 */
public class SkinpackData
{
	public String pack_name;
	public String pack_creator;
	public int pack_id;
	public List<SkinData> pack_content = new ArrayList<SkinData>();

	public SkinpackData() {}

	public SkinpackData(String pack_name, String pack_creator, int pack_id)
	{
		this.pack_name = pack_name;
		this.pack_creator = pack_creator;
		this.pack_id = pack_id;
	}

	/**
	 * One skin entry: display name, key of the model in DMSkinpack.models, texture path inside the
	 * archive (without ".png") and where that texture lives.
	 */
	public static class SkinData
	{
		public String name;
		public String model_name;
		public String texture_location;
		public Skin.FileLocation fileLocation = Skin.FileLocation.EXTERNAL;
	}
}

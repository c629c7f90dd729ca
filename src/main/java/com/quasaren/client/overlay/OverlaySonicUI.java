package com.quasaren.client.overlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;

/**
 * Extra lines the sonic shades show: notes about particular blocks, and descriptions of
 * particular players by UUID.
 */
public class OverlaySonicUI
{
	public static List<BlockInfo> blockInfo = new ArrayList<BlockInfo>();
	public static Map<String, String> playerDescriptions = new HashMap<String, String>();

	public static void addBlockInfo(Block block, String info)
	{
		blockInfo.add(new BlockInfo(block, info));
	}

	public static void addPlayerDescription(String uuid, String description)
	{
		playerDescriptions.put(uuid, description);
	}

	/**
	 * "" when the player has no description.
	 */
	public static String getPlayerDescription(String uuid)
	{
		String description = playerDescriptions.get(uuid);
		return description != null ? description : "";
	}

	public static class BlockInfo
	{
		public final Block block;
		public final String info;

		public BlockInfo(Block block, String info)
		{
			this.block = block;
			this.info = info;
		}
	}
}

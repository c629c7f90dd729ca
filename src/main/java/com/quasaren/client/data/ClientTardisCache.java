package com.quasaren.client.data;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;

/**
 * TARDIS data the client has been sent, by TARDIS ID. Lookups of an unknown ID give null; callers
 * fall back to DEFAULT_DATA.
 */
public class ClientTardisCache
{
	public static final TardisData DEFAULT_DATA = new TardisData(0);

	static
	{
		DEFAULT_DATA.isDefault = true;
	}

	private static final Map<Integer, TardisData> TARDISES = new HashMap<>();

	public static TardisData getTardisData(int tardisID)
	{
		return TARDISES.get(tardisID);
	}

	/**
	 * The TARDIS whose interior holds this position.
	 */
	public static TardisData getTardisData(BlockPos pos)
	{
		return getTardisData(DMTardis.getIDForXZ(pos.func_177958_n(), pos.func_177952_p()));
	}

	/**
	 * Stores data received from the server, replacing what was held for that ID.
	 */
	public static void setTardisData(int tardisID, TardisData data)
	{
		if (data == null)
		{
			TARDISES.remove(tardisID);
		}
		else
		{
			TARDISES.put(tardisID, data);
		}
	}

	public static boolean hasTardisData(int tardisID)
	{
		return TARDISES.containsKey(tardisID);
	}

	public static Map<Integer, TardisData> getTardises()
	{
		return TARDISES;
	}

	public static void clear()
	{
		TARDISES.clear();
	}
}

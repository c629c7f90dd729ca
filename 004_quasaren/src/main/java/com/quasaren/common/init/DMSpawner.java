/*
 * Keeps a shared list of integer ids registered for spawning and picks a random position in it.
 */
package com.quasaren.common.init;

import com.quasaren.utils.DMUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.Biome;

public class DMSpawner
{
	
	/**
	 * Ids keep insertion order and duplicates are kept.
	 */
	private static List<Integer> spawnableDaleks = new ArrayList<Integer>();
	
	private static Biome[] getBiomes()
	{
		return (Biome[]) Biome.field_185377_q.func_148742_b().toArray(new Biome[0]);
	}
	
	public static void addDalekToSpawn(int id)
	{
		spawnableDaleks.add(id);
	}
	
	public static int getDaleks()
	{
		// Returns a position from 0 to size minus one, not a stored id.
		return DMUtils.RANDOM.nextInt(spawnableDaleks.size());
	}
}

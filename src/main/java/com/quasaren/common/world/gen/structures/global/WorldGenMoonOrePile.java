package com.quasaren.common.world.gen.structures.global;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.world.gen.structures.skaro.WorldGenOrePile;

/**
 * The Moon's ore pile: a mound of moon rock with cheese ore mixed in.
 */
public class WorldGenMoonOrePile extends WorldGenOrePile
{
	public WorldGenMoonOrePile()
	{
		super(DMBlocks.moon_rock, DMBlocks.cheeseOre);
	}
}

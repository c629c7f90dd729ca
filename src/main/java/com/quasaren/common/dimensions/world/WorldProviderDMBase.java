/*
 * Shared base for the mod's world providers: a constructor flag decides whether sleeping is
 * allowed, and daytime is world time modulo 24000 strictly between 1000 and 13000.
 */
package com.quasaren.common.dimensions.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProvider;

public abstract class WorldProviderDMBase extends WorldProvider {

	private boolean canSleep = false;

	public WorldProviderDMBase(boolean canSleep)
	{
		this.canSleep = canSleep;
	}

	public boolean isDaytime()
	{
		long time = this.getWorldTime() % 24000L;
		return time > 1000 && time < 13000;
	}

	public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos)
	{
		return this.canSleep ? WorldSleepResult.ALLOW : WorldSleepResult.DENY;
	}
}

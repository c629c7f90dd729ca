package com.quasaren.client.worldportal;

import net.minecraft.util.math.BlockPos;

/**
 * A tile entity that shows a view of another place: the dimension and position to show, the
 * captured blocks, and a way to ask for a fresh capture.
 */
public interface IWorldPortal
{
	int getDimension();

	BlockPos getPosToRender();

	WorldRender getWorldRender();

	void setWorldRender(WorldRender worldRender);

	void requestRender();
}

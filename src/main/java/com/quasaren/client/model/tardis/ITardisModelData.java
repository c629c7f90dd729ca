/*
 * Declares the drawing calls a TARDIS model offers: doors with a rotation and tile entity, body,
 * lamp, everything, and opacity.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.common.tileentity.tardis.TileEntityTardis;

public interface ITardisModelData 
{
	public void renderDoors(float scale, float rotation, TileEntityTardis te);
	public void renderTardis(float scale);
	public void renderTardisLamp(float scale);
	public void renderAll(float scale);
	public void applyOpacity(float opacity);
}

/*
 * Chameleon exterior that inherits the TT capsule skin but draws no sign text and turns on door
 * rotation.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import net.minecraft.util.math.AxisAlignedBB;

public class Skin_RANI extends Skin_TTCapsule
{
	@Override
	public void drawSignText(float scale, float sr)
	{
		
	}
	
	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}
	
	@Override
	public AxisAlignedBB getBoundingBox()
	{
		// Starts one block square and 2.6 tall, then widened by 0.4 along x and z.
		return new AxisAlignedBB(0, 0, 0, 1, 2.6f, 1).func_72314_b(0.4f, 0, 0.4f);
	}
	
	@Override
	public String getExteriorName()
	{
		return "Rani's TARDIS Box";
	}
}

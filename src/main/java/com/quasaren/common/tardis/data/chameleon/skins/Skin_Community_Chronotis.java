/*
 * Chameleon skin that names the community Chronotis exterior, lets its doors rotate and builds its
 * interior from the Chronotis schematic at a given position, with a fixed spawn offset of (11, 64,
 * 6) and zero spawn rotation.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.world.SchematicUtils;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Skin_Community_Chronotis extends ChameleonCircuitBase
{
	/**
	 * Left empty, so this skin draws no sign text.
	 */
	@Override
	public void drawSignText(float x, float y)
	{
		
	}

	@Override
	public String getExteriorName()
	{
		return "Chronotis (Community)";
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}

	@Override
	public float maxDoorRotation()
	{
		return super.maxDoorRotation();
	}

	@Override
	public void generateInterior(World w, BlockPos pos)
	{
		SchematicUtils.generateSchematic(w, pos, DMSchematics.TARDIS_CHRONOTIS);
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(11, 64, 6);
	}

	@Override
	public float getDefaultSpawnRotation()
	{
		return 0;
	}
}

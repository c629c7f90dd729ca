/*
 * Describes a chameleon exterior built from the TARDIS_GALLIFREY_WARDROBE schematic, with a
 * rotating door capped at 1, no sign text and BOTI enabled. generateInterior pastes whatever
 * getInterior returns at the given position, so the two methods always agree on the schematic.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Skin_Community_Wardrobe extends ChameleonCircuitBase
{
	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		SchematicUtils.generateSchematic(w, p, getInterior());
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_GALLIFREY_WARDROBE;
	}

	@Override
	public String getExteriorName()
	{
		return "Gallifreyan Wardrobe (Community)";
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}

	/**
	 * Left empty, so this exterior draws no sign text.
	 */
	@Override
	public void drawSignText(float height, float depth) { }

	@Override
	public float getDefaultSpawnRotation()
	{
		return 0;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(29, 69, 8);
	}

	@Override
	public float maxDoorRotation()
	{
		// Replaces the base class limit with 1.
		return 1;
	}

	@Override
	public boolean hasBoti()
	{
		return true;
	}
}

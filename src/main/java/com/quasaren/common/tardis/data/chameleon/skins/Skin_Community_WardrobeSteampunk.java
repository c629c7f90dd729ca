/*
 * Describes a chameleon exterior using the TARDIS_WARDROBE schematic, with a rotating door capped
 * at 1, no sign text and BOTI enabled.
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

public class Skin_Community_WardrobeSteampunk extends ChameleonCircuitBase
{
	@Override
	public float getDefaultSpawnRotation()
	{
		return 0;
	}

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		// Names TARDIS_WARDROBE directly instead of calling getInterior. If the interior changes,
		// both methods must be edited together.
		SchematicUtils.generateSchematic(w, p, DMSchematics.TARDIS_WARDROBE);
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		// The spawn offset (15, 60, 5) with rotation 0 is tied to this schematic's layout.
		return new Vector3(15, 60, 5);
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_WARDROBE;
	}

	@Override
	public String getExteriorName()
	{
		return "Steampunk Wardrobe (Community)";
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}

	@Override
	public void drawSignText(float height, float depth) { }

	@Override
	public boolean hasBoti()
	{
		return true;
	}

	@Override
	public float maxDoorRotation()
	{
		// Caps door rotation at 1 instead of the base class limit.
		return 1;
	}
}

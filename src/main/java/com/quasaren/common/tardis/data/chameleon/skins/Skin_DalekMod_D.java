/*
 * Describes a chameleon exterior that builds the TARDIS_DM_D schematic and spawns at offset (11,
 * 59, 2) with rotation 0. It overrides neither hum nor BOTI, so both come from
 * ChameleonCircuitBase.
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

public class Skin_DalekMod_D extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod D (2013)";
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}

	@Override
	public void drawSignText(float height, float depth)
	{

	}

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		// Uses TARDIS_DM_D directly, so a change here must be repeated in getInterior.
		SchematicUtils.generateSchematic(w, p, DMSchematics.TARDIS_DM_D);
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_DM_D;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(11, 59, 2);
	}

	@Override
	public float getDefaultSpawnRotation()
	{
		return 0;
	}
}

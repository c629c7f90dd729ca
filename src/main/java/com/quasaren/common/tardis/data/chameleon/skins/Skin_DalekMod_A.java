/*
 * Describes a chameleon exterior that builds the TARDIS_DM_A schematic, spawns at offset (21, 71,
 * 7) facing rotation 0, and hums with SEVENTEN. It has no hasBoti override, so BOTI comes from
 * ChameleonCircuitBase.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Skin_DalekMod_A extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod A (2013)";
	}

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		// Uses TARDIS_DM_A directly rather than getInterior, so both methods must change together.
		SchematicUtils.generateSchematic(w, p, DMSchematics.TARDIS_DM_A);
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_DM_A;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(21, 71, 7);
	}

	@Override
	public float getDefaultSpawnRotation()
	{
		return 0;
	}

	@Override
	public void drawSignText(float height, float depth)
	{

	}

	@Override
	public int getHumId()
	{
		// Resolves the hum id for InteriorSounds.SEVENTEN via the helper.
		return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.SEVENTEN);
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}
}

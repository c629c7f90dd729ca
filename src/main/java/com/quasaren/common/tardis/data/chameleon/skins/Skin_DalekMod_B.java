/*
 * Describes a chameleon exterior that builds the TARDIS_DM_B schematic, spawns at (46, 84, 69)
 * with rotation 180, and uses the SEVENTEN hum. It has no hasBoti override, so BOTI is inherited
 * rather than enabled as in Skin_DalekMod_2014.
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

public class Skin_DalekMod_B extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod B (2014)";
	}

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		// Uses TARDIS_DM_B directly, so it must be kept in step with getInterior.
		SchematicUtils.generateSchematic(w, p, DMSchematics.TARDIS_DM_B);
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_DM_B;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(46, 84, 69);
	}

	@Override
	public float getDefaultSpawnRotation()
	{
		return 180;
	}

	@Override
	public void drawSignText(float height, float depth)
	{

	}

	@Override
	public int getHumId()
	{
		// Resolves the hum id for InteriorSounds.SEVENTEN through the helper.
		return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.SEVENTEN);
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}
}

/*
 * Describes a chameleon exterior that builds the TARDIS_DM_C schematic, spawns at offset (49, 67,
 * 8) with rotation 0, and is the only skin here with the NINETEN hum. BOTI is inherited from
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

public class Skin_DalekMod_C extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod C (2013)";
	}


	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		// Uses the constant directly, so it must match getInterior.
		SchematicUtils.generateSchematic(w, p, DMSchematics.TARDIS_DM_C);
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_DM_C;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(49, 67, 8);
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
	public boolean hasDoorRotation()
	{
		return true;
	}

	@Override
	public int getHumId()
	{
		// Resolves the hum id for InteriorSounds.NINETEN via the helper.
		return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.NINETEN);
	}
}

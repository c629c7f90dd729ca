/*
 * Describes a chameleon exterior with a sliding door. It uses the tardisSlideOpen/tardisSlideShut
 * sounds, a slow close speed and rotation capped at 1, builds the TARDIS_HEXON schematic, spawns
 * at (9, 61, 3) with rotation 0, and enables BOTI.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Skin_DalekMod_F_Hexon extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod Hexon";
	}

	@Override
    public boolean hasDoorRotation()
    {
        return true;
    }

	@Override
	public float doorCloseSpeed()
	{
		// Closing at 0.02 per step is five times slower than Bill and Ted's 0.025.
		return 0.02F;
	}

	@Override
	public float maxDoorRotation()
	{
		// Caps door rotation at 1 rather than the base limit.
		return 1F;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void drawSignText(float height, float depth) { }

	@Override
	public SoundEvent doorSound(ChameleonCircuitBase.DoorState open)
	{
		// OPEN picks the slide-open sound, and any other state, null included, picks the
		// slide-shut sound.
		return open == ChameleonCircuitBase.DoorState.OPEN ? DMSounds.tardisSlideOpen : DMSounds.tardisSlideShut;
	}

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		// Uses TARDIS_HEXON directly, so it must match getInterior.
		SchematicUtils.generateSchematic(w, p, DMSchematics.TARDIS_HEXON);
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_HEXON;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(9, 61, 3);
	}

	@Override
	public float getDefaultSpawnRotation()
	{
		return 0F;
	}

	@Override
	public boolean hasBoti()
	{
		return true;
	}
}

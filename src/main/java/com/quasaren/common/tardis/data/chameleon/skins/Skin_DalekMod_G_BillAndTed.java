/*
 * Describes a chameleon exterior with the same slide sounds as the Hexon skin, a close speed of
 * 0.025, and the TARDIS_BILL_TED schematic spawned at (13, 64, 8) with rotation 90. It has no
 * drawSignText override, so sign drawing is inherited from ChameleonCircuitBase.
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

public class Skin_DalekMod_G_BillAndTed extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Bill and Teds Phone Booth";
	}

	@Override
    public boolean hasDoorRotation()
    {
        return true;
    }

	@Override
	public SoundEvent doorSound(ChameleonCircuitBase.DoorState open)
	{
		// Only OPEN selects tardisSlideOpen, and every other state selects tardisSlideShut.
		return open == ChameleonCircuitBase.DoorState.OPEN ? DMSounds.tardisSlideOpen : DMSounds.tardisSlideShut;
	}

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		// Goes through getInterior, so the schematic is defined once.
		SchematicUtils.generateSchematic(w, p, this.getInterior());
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_BILL_TED;
	}

	@Override
	public float getDefaultSpawnRotation()
	{
		return 90F;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(13, 64, 8);
	}

	@Override
	public float doorCloseSpeed()
	{
		// At 0.025 the door closes slowly, compared with the Vending Machine's 0.3.
		return 0.025F;
	}
}

/*
 * Describes a chameleon exterior whose interior is the TARDIS_VENDING schematic, and supplies
 * fixed values for door sounds and speeds, spawn placement, GUI model placement and the collision
 * box through ChameleonCircuitBase overrides. generateInterior pastes whatever getInterior
 * returns, so changing the schematic in getInterior changes both methods.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Skin_Community_VendingMachine extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Vending Machine (Community)";
	}

	@Override
	public boolean hasDoorRotation()
	{
		return true;
	}

	@Override
	public SoundEvent doorSound(ChameleonCircuitBase.DoorState open)
	{
		// Only OPEN selects the first sound. Every other state, null included, falls through to
		// the second.
		return open == ChameleonCircuitBase.DoorState.OPEN ? SoundEvents.field_187520_aJ : SoundEvents.field_187519_aI;
	}

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		SchematicUtils.generateSchematic(w, p, this.getInterior());
	}

	@Override
	public void drawSignText(float height, float depth) { }

	@Override
	public float getDefaultSpawnRotation()
	{
		return 90;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(13, 62, 8);
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_VENDING;
	}

	@Override
	public float modelGUIYOffset()
	{
		return 22F;
	}

	@Override
	public float modelGUIScale()
	{
		return 1.4F;
	}

	@Override
	public AxisAlignedBB getBoundingBox()
	{
		// Starts from the base class box and applies two per-axis calls in turn, first with (1.13,
		// 1.69, 0.76) and then with (0.563, 0, 0.380).
		return super.getBoundingBox().func_191195_a(1.13, 1.69, 0.76).func_72317_d(0.563, 0, 0.380);
	}

	@Override
	public float doorOpenSpeed()
	{
		// Opening uses 0.1 against closing's 0.3, so the door closes three times as fast as it
		// opens.
		return 0.1F;
	}

	@Override
	public float doorCloseSpeed()
	{
		return 0.3F;
	}

	@Override
	public boolean hasBoti()
	{
		return true;
	}
}

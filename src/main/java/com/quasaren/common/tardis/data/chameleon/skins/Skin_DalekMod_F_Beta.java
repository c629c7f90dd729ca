/*
 * Describes a chameleon exterior that builds the TARDIS_BETA schematic via getInterior and spawns
 * at offset (9, 72, 11). It is the only skin here with a negative default rotation.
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
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Skin_DalekMod_F_Beta extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod Beta";
	}

	@Override
    public boolean hasDoorRotation()
    {
        return true;
    }

	/**
	 * SideOnly(CLIENT) removes this method outside the client, and it draws nothing.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void drawSignText(float height, float depth) { }

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		SchematicUtils.generateSchematic(w, p, this.getInterior());
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_BETA;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		return new Vector3(9, 72, 11);
	}

	@Override
	public float getDefaultSpawnRotation()
	{
		// Returns -90 degrees, the opposite of the Vending Machine's 90.
		return -90F;
	}
}

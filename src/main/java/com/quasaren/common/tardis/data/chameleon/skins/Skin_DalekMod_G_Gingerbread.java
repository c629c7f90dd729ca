/*
 * Describes a chameleon exterior that builds the TARDIS_GINGERBREAD schematic via getInterior,
 * spawns at offset (12, 61, 4) with rotation 0, and draws no sign text. Door sounds, speeds and
 * BOTI are inherited from ChameleonCircuitBase.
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

public class Skin_DalekMod_G_Gingerbread extends ChameleonCircuitBase
{
	@Override
	public String getExteriorName()
	{
		return "Dalek Mod Gingerbread";
	}

	@Override
    public boolean hasDoorRotation()
    {
        return true;
    }

	/**
	 * SideOnly(CLIENT) strips this method outside the client, and it draws nothing.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void drawSignText(float height, float depth) { }

	@Override
	public float getDefaultSpawnRotation()
	{
		return 0F;
	}

	@Override
	public void generateInterior(World w, BlockPos p, TardisData data)
	{
		SchematicUtils.generateSchematic(w, p, this.getInterior());
	}

	@Override
	public Schematic getInterior()
	{
		return DMSchematics.TARDIS_GINGERBREAD;
	}

	@Override
	public Vector3 getSpawnOffsetPosition()
	{
		// These coordinates belong to the gingerbread schematic and must be updated with it.
		return new Vector3(12, 61, 4);
	}
}

/*
 * Defines the BlueFire variant of the Valient exterior. Its interior schematic, spawn placement,
 * door motion, hum id and door sounds all match Skin_Valient, and it differs in its display name
 * and in answering false to needsSpawnItem. generateInterior builds the schematic returned by
 * getInterior.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Skin_Valient_BlueFire extends ChameleonCircuitBase {

    @Override
    public String getExteriorName() {
        return "BlueFire TARDIS";
    }

    @Override
    public boolean hasDoorRotation() {
        return true;
    }

    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Goes through getInterior(), so an override of that method alone changes the built
        // interior.
        SchematicUtils.generateSchematic(world, pos, getInterior());
    }

    @Override
    public Schematic getInterior() {
        return DMSchematics.TARDIS_VANILLA;
    }

    @Override
    public Vector3 getSpawnOffsetPosition() {
        return new Vector3(28, 62, 18);
    }

    @Override
    public float getDefaultSpawnRotation() {
        return 90;
    }

    @Override
    public float maxDoorRotation() {
        return 1;
    }

    @Override
    public float doorOpenSpeed() {
        // 1/8 = 0.125, the same as Skin_Valient.
        return 1f / 8f;
    }

    @Override
    public float doorCloseSpeed() {
        // 0.7 * 0.5 = 0.35, so the door closes 2.8 times faster than it opens.
        return 0.7f * 0.5f;
    }

    @Override
    public boolean hasBoti() {
        return true;
    }
    
    @Override
    public boolean needsSpawnItem() {
        // This is the only setting apart from the name that differs from Skin_Valient.
        return false;
    }

    @Override
    public int getHumId() {
        // Shares the InteriorSounds.NINETEN hum with Skin_Valient.
        return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.NINETEN);
    }

    @Override
    public SoundEvent doorSound(DoorState state) {
    	// Any state other than OPEN, null included, yields the close sound.
    	return state == DoorState.OPEN ? DMSounds.ed_open : DMSounds.ed_close;
    }
}

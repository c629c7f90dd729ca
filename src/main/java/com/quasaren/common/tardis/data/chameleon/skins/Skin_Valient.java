/*
 * Defines the Valient exterior on top of the shared TARDIS_VANILLA interior. It uses the same
 * spawn offset and rotation as Skin_VanillaTardis and Skin_Vanilla_DHI, but has its own door
 * speeds, door sounds and a hum id looked up from InteriorSounds. Skin_Valient_BlueFire repeats
 * these values and differs in its name and in needsSpawnItem.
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

public class Skin_Valient extends ChameleonCircuitBase {
    
    @Override
    public String getExteriorName() {
        return "Valient TARDIS";
    }
    
    @Override
    public boolean hasDoorRotation() {
        return true;
    }
    
    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Builds whatever getInterior returns, so changing the schematic there is enough.
        SchematicUtils.generateSchematic(world, pos, getInterior());
    }
    
    @Override
    public Schematic getInterior() {
        return DMSchematics.TARDIS_VANILLA;
    }
    
    @Override
    public Vector3 getSpawnOffsetPosition() {
        // Three other skins use this same (28, 62, 18) offset with the same schematic; if the
        // schematic changes, all of them need review.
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
        // 1/8 = 0.125 per step of opening.
        return 1F / 8F;
    }
    
    @Override
    public float doorCloseSpeed() {
        // 0.7 * 0.5 = 0.35, so closing is 2.8 times the opening speed.
        return 0.7F * 0.5F;
    }
    
    @Override
    public boolean hasBoti() {
        return true;
    }
    
    @Override
    public int getHumId() {
        // Looked up through the helper on each call rather than stored, so the id follows whatever
        // the helper reports for InteriorSounds.NINETEN.
        return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.NINETEN);
    }

    @Override
    public SoundEvent doorSound(DoorState state) {
    	// OPEN gives ed_open; any other state, including null, gives ed_close.
    	return state == DoorState.OPEN ? DMSounds.ed_open : DMSounds.ed_close;
    }
}

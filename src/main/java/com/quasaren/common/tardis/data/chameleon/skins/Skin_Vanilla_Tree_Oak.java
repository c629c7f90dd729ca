/*
 * Defines the oak-tree exterior on the DMSchematics.TARDIS_FLORAL interior. It sets its own model
 * scale and offset for GUI display, a door sound pair from Minecraft's SoundEvents, and door
 * motion that partly builds on the base-class values. generateInterior builds the schematic
 * returned by getInterior.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Skin_Vanilla_Tree_Oak extends ChameleonCircuitBase {
    
    @Override
    public String getExteriorName() {
        return "Vanilla Oak Tree";
    }
    
    @Override
    public boolean hasDoorRotation() {
        return true;
    }
    
    @Override
    public SoundEvent doorSound(DoorState state) {
        // OPEN picks the first sound; every other state and null pick the second.
        return state == DoorState.OPEN ? SoundEvents.field_187657_V : SoundEvents.field_187651_T;
    }
    
    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Builds getInterior(), keeping generated and reported interiors the same.
        SchematicUtils.generateSchematic(world, pos, getInterior());
    }
    
    @Override
    public Schematic getInterior() {
        return DMSchematics.TARDIS_FLORAL;
    }
    
    @Override
    public void drawSignText(float scale, float scale2) {
    
    }
    
    @Override
    public Vector3 getSpawnOffsetPosition() {
        return new Vector3(17, 77, 8);
    }
    
    @Override
    public float getDefaultSpawnRotation() {
        return 0;
    }
    
    @Override
    public float modelGUIScale() {
        return .85f;
    }
    
    @Override
    public float modelGUIYOffset() {
        // A negative offset of 16 is used together with the 0.85 scale above; adjust both when
        // refitting the model.
        return -16f;
    }
    
    @Override
    public float doorOpenSpeed() {
        // Only the opening speed is overridden; the closing speed stays at whatever the base class
        // returns.
        return .2f;
    }
    
    @Override
    public float maxDoorRotation() {
        // Adds 0.1 to the base limit rather than fixing a value. For example, a base limit of 1
        // becomes 1.1, so any change to the base shifts this skin as well.
        return super.maxDoorRotation() + .1f;
    }
    
    @Override
    public boolean hasBoti() {
        return true;
    }
    
}

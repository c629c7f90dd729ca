/*
 * Defines the vanilla TARDIS exterior built from DMSchematics.TARDIS_VANILLA. Door sounds come
 * from Minecraft's own SoundEvents and are chosen by door state. Its doors open and close at speed
 * 1 up to a rotation limit of 1. Skin_Vanilla_DHI returns the same values here except that it
 * answers false to needsSpawnItem.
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
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Skin_VanillaTardis extends ChameleonCircuitBase {

    @Override
    public String getExteriorName() {
        // Skin_Vanilla_DHI returns this exact string as well.
        return "Vanilla Minecraft TARDIS";
    }

    @Override
    public boolean hasDoorRotation() {
        return true;
    }

    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Generates from getInterior(), so the schematic is defined in one place.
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
    public float doorOpenSpeed() {
        // Open and close speeds both equal the rotation limit of 1.
        return 1;
    }

    @Override
    public float doorCloseSpeed() {
        return 1;
    }

    @Override
    public float maxDoorRotation() {
        return 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void drawSignText(float scale, float scale2) {

    }
    
    @Override
    public boolean hasBoti() {
        return true;
    }
    
    @Override
    public SoundEvent doorSound(DoorState state) {
    	// The open sound plays only for OPEN; every other state, and null, gets the second sound.
    	return state == DoorState.OPEN ? SoundEvents.field_187875_gN : SoundEvents.field_187873_gM;
    }
}

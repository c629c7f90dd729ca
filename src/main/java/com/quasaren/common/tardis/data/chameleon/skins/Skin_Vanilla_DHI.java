/*
 * Defines a second vanilla TARDIS skin that is identical to Skin_VanillaTardis, with the same
 * name, schematic, offset, door motion and sounds, except that needsSpawnItem is false.
 * generateInterior builds the schematic returned by getInterior at the given position, and door
 * sounds are picked from Minecraft's SoundEvents by door state.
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

public class Skin_Vanilla_DHI extends ChameleonCircuitBase {
    
    @Override
    public String getExteriorName() {
        // This string is the same one returned by Skin_VanillaTardis.
        return "Vanilla Minecraft TARDIS";
    }
    
    @Override
    public boolean hasDoorRotation() {
        return true;
    }
    
    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Goes through getInterior(), so the built schematic and the reported one cannot drift
        // apart.
        SchematicUtils.generateSchematic(world, pos, getInterior());
    }
    
    @Override
    public Schematic getInterior() {
        return DMSchematics.TARDIS_VANILLA;
    }
    
    @Override
    public Vector3 getSpawnOffsetPosition() {
        // The offset is shared with Skin_VanillaTardis and the two Valient skins, all built on
        // TARDIS_VANILLA.
        return new Vector3(28, 62, 18);
    }
    
    @Override
    public float getDefaultSpawnRotation() {
        return 90;
    }
    
    @Override
    public float doorOpenSpeed() {
        // Speed 1 for both directions matches the rotation limit of 1.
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
    public boolean needsSpawnItem() {
        // This is the only value that differs from Skin_VanillaTardis.
        return false;
    }
    
    @Override
    public boolean hasBoti() {
        return true;
    }
    
    @Override
    public SoundEvent doorSound(DoorState state) {
    	// Only OPEN selects the first sound; other states and null select the second.
    	return state == DoorState.OPEN ? SoundEvents.field_187875_gN : SoundEvents.field_187873_gM;
    }
}

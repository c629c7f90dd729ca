/*
 * Defines the Type40 capsule exterior: its interior schematic, spawn placement, door motion,
 * bounding box and door sounds. generateInterior builds whatever getInterior returns, so the two
 * methods stay consistent even in a subclass. Door opening and closing use distinct slide sounds
 * chosen by the door state.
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Skin_TTCapsule extends ChameleonCircuitBase {

    @Override
    public String getExteriorName() {
        return "TT Capsule (Type40)";
    }

    @Override
    public boolean hasDoorRotation() {
        return true;
    }

    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Goes through getInterior(), so a subclass that overrides getInterior changes what is
        // generated here as well.
        SchematicUtils.generateSchematic(world, pos, getInterior());
    }

    @Override
    public Schematic getInterior() {
        return DMSchematics.TARDIS_TT;
    }

    @Override
    public Vector3 getSpawnOffsetPosition() {
        return new Vector3(12, 65, 3);
    }

    @Override
    public float getDefaultSpawnRotation() {
        return 0;
    }

    @Override
    public float maxDoorRotation() {
        // The rotation limit is 2, larger than the limit of 1 used by several other skins.
        return 2;
    }

    @Override
    public float doorOpenSpeed() {
        return 0.05f;
    }

    @Override
    public float doorCloseSpeed() {
        // Closing is slightly faster than opening: 0.055 against 0.05, a ratio of 1.1.
        return 0.055f;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void drawSignText(float scale, float scale2) {

    }
    
    @Override
    public AxisAlignedBB getBoundingBox() {
        // Derived from the base box rather than built new, so any change to the base box carries
        // through to this skin.
        return super.getBoundingBox().func_191195_a(0.3, 1, 0.2);
    }
    
    @Override
    public boolean hasBoti() {
        return true;
    }

    @Override
    public SoundEvent doorSound(DoorState state) {
        // Only OPEN maps to the open sound; every other state, and also null because the enum is
        // compared with ==, gets the shut sound.
        return state == DoorState.OPEN ? DMSounds.tardisSlideOpen : DMSounds.tardisSlideShut;
    }
}

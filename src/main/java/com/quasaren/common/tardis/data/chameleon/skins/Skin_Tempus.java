/*
 * Describes the Tempus exterior. generateInterior hands DMSchematics.TARDIS_TEMPUS to
 * SchematicUtils at the given position, and getInterior reports the same schematic; the remaining
 * methods are fixed values for spawn placement and rendering.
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

public class Skin_Tempus extends ChameleonCircuitBase {

    @Override
    public String getExteriorName() {
        return "Tempus";
    }

    @Override
    public boolean hasDoorRotation() {
        return true;
    }

    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Names the constant directly instead of calling getInterior(), so the two methods must be
        // edited together to stay consistent.
        SchematicUtils.generateSchematic(world, pos, DMSchematics.TARDIS_TEMPUS);
    }

    @Override
    public Schematic getInterior() {
        return DMSchematics.TARDIS_TEMPUS;
    }

    @Override
    public Vector3 getSpawnOffsetPosition() {
        return new Vector3(8, 76, 16);
    }

    @Override
    public float getDefaultSpawnRotation() {
        // The -90 rotation pairs with the spawn offset (8, 76, 16).
        return -90;
    }
    
    @Override
    public boolean hasBoti() {
        return true;
    }
}

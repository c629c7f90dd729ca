/*
 * Describes Ruth's exterior and the interior it builds, by answering the ChameleonCircuitBase
 * queries with fixed values. Interior generation hands the DMSchematics.TARDIS_RUTH schematic to
 * SchematicUtils at the given position, and the same schematic is reported by getInterior.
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

public class Skin_Ruth extends ChameleonCircuitBase {

    @Override
    public String getExteriorName() {
        return "Ruth's TARDIS";
    }

    @Override
    public boolean hasDoorRotation() {
        return true;
    }

    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Reads the DMSchematics constant directly instead of calling getInterior(). A subclass
        // that overrides getInterior would therefore not change what is built here, so keep the
        // two methods pointing at the same schematic.
        SchematicUtils.generateSchematic(world, pos, DMSchematics.TARDIS_RUTH);
    }

    @Override
    public Schematic getInterior() {
        return DMSchematics.TARDIS_RUTH;
    }

    @Override
    public Vector3 getSpawnOffsetPosition() {
        return new Vector3(26, 67, 17);
    }

    @Override
    public float getDefaultSpawnRotation() {
        // Faces 90, while the spawn offset below is (26, 67, 17).
        return 90;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void drawSignText(float scale, float scale2) {

    }

    @Override
    public boolean hasBoti() {
        return true;
    }
}

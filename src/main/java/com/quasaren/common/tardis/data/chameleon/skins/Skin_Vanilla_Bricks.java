/*
 * Defines the brick exterior, which builds the DMSchematics.TARDIS_GERONIMO interior through
 * getInterior and adds coloured extra item text. Skin_Vanilla_Cobble and Skin_Vanilla_Log extend
 * this class and override only the name, so every other value here is shared by all three skins.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Skin_Vanilla_Bricks extends ChameleonCircuitBase {
    
    @Override
    public String getExteriorName() {
        // Subclasses replace this name; nothing else in them differs.
        return "Vanilla Bricks";
    }
    
    @Override
    public boolean hasDoorRotation() {
        return true;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void drawSignText(float scale, float scale2) {
    
    }
    
    @Override
    public String getItemExtraInfo() {
        // The LIGHT_PURPLE enum is concatenated first, so its string form comes before the text
        // and the text after it takes that colour when rendered as formatted text. Subclasses
        // inherit this same text.
        return TextFormatting.LIGHT_PURPLE + "by Skin_Maker";
    }
    
    @Override
    public void generateInterior(World world, BlockPos pos, TardisData tardis) {
        // Builds getInterior(), so a subclass could swap the schematic by overriding that method
        // alone.
        SchematicUtils.generateSchematic(world, pos, getInterior());
    }
    
    @Override
    public Schematic getInterior() {
        return DMSchematics.TARDIS_GERONIMO;
    }
    
    @Override
    public Vector3 getSpawnOffsetPosition() {
        // The offset (18, 83, 36) and the -90 rotation below go with the TARDIS_GERONIMO
        // schematic; change them together.
        return new Vector3(18, 83, 36);
    }
    
    @Override
    public float getDefaultSpawnRotation() {
        return -90;
    }
    
    @Override
    public float maxDoorRotation() {
        return 1F;
    }
    
    @Override
    public boolean hasBoti() {
        return true;
    }
    
    @Override
    public float doorOpenSpeed() {
        // 1/20 = 0.05 for both opening and closing, so both take the same number of steps.
        return 1F / 20F;
    }
    
    @Override
    public float doorCloseSpeed() {
        return 1F / 20F;
    }
    
}

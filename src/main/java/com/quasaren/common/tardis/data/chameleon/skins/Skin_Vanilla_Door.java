/*
 * Defines the oak-door exterior. Instead of loading a schematic, it places blocks straight into
 * the world: one interior-door block, then a 15 by 15 layer, then a single block at one spot. It
 * also moves its bounding box away from the base box and supplies door speeds and sounds. It does
 * not override getInterior, so that method returns whatever the base class gives.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Vector3;

import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Skin_Vanilla_Door extends ChameleonCircuitBase {
    
    @Override
    public String getExteriorName() {
        return "Vanilla Oak Door";
    }
    
    @Override
    public boolean hasDoorRotation() {
        return true;
    }
    
    @Override
    public void generateInterior(World world, BlockPos pos, TardisData data) {
        // The door block goes at offset (2, 1, -5). This is one level above the layer filled
        // below, so the loop never reaches it.
        world.func_175656_a(pos.func_177982_a(2, 1, -5), DMBlocks.bTETardisDoorInterior1X1.func_176203_a(3));
        // x and z each run 0 to 14 and are shifted by -5, which covers offsets -5 to 9 on both
        // axes at y 0.
        for (int x = 0; x < 15; x++) {
            for (int z = 0; z < 15; z++) {
                // On the pass where x = 7 and z = 7 this call targets (2, 0, 2), the same offset
                // as the next line. Within that pass it runs first.
                world.func_175656_a(pos.func_177982_a(x - 5, 0, z - 5), Blocks.field_150348_b.func_176223_P());
                // Uses the same fixed offset on every pass, so it is issued 15 × 15 = 225 times,
                // each time after the grid call of that pass.
                world.func_175656_a(pos.func_177982_a(2, 0, 2), Blocks.field_150347_e.func_176223_P());
            }
        }
    }
    
    @Override
    public Vector3 getSpawnOffsetPosition() {
        // The y of 59 and the offset below are fixed for this block layout. Moving the door block
        // or the floor means revisiting them.
        return new Vector3(2, 59, -4);
    }
    
    @Override
    public float getDefaultSpawnRotation() {
        return 0;
    }
    
    @Override
    public AxisAlignedBB getBoundingBox() {
        // Starts from the base box and chains two calls, the second taking an offset of -1 on y.
        // Edits to the base box carry through here.
        return super.getBoundingBox().func_191195_a(1, 1, 1).func_72317_d(0.5099999904632568, -1, 0.5);
    }
    
    @Override
    public float maxDoorRotation() {
        return 1;
    }
    
    @Override
    public float doorOpenSpeed() {
        // Both speeds are 2, twice the rotation limit of 1.
        return 2;
    }
    
    @Override
    public float doorCloseSpeed() {
        return 2;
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
    	// OPEN gives the first SoundEvents entry; every other state, including null, gives the
    	// second.
    	return state == DoorState.OPEN ? SoundEvents.field_187875_gN : SoundEvents.field_187873_gM;
    }
}

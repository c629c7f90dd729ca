/*
 * Look-up helpers: converting a block position, finding where a player's line of sight hits, and,
 * on the client only, the living entity under the crosshair within a range.
 */
package com.quasaren.utils.math;

import com.quasaren.utils.Vector3;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MathUtils {

    public static Vector3 blockPosToVec3(BlockPos pos) {
        return new Vector3(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * The block the player looks at within 100 blocks, or null when the look hits nothing.
     */
    public static Vector3 getLooking(EntityPlayer player) {
        // Traces 100 blocks along the look, using the eye position and direction at partial tick
        // 1, the current tick's values.
        RayTraceResult result = player.func_174822_a(100.0D, 1.0F);
        if (result == null || result.field_72313_a == RayTraceResult.Type.MISS) {
            return null;
        }
        // The exact hit point is floored to whole block coordinates by the Vector3 constructor.
        return new Vector3(result.field_72307_f.field_72450_a, result.field_72307_f.field_72448_b, result.field_72307_f.field_72449_c);
    }

    /**
     * The living entity under the client's crosshair, if it is no further than distance.
     */
    @SideOnly(Side.CLIENT)
    public static EntityLivingBase getTarget(float partialTicks, double distance) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71476_x == null) {
            return null;
        }
        // Distance is measured between the entity's and the player's positions, not to the
        // crosshair hit.
        if (mc.field_71476_x.field_72308_g instanceof EntityLivingBase && mc.field_71476_x.field_72308_g.func_70032_d(mc.field_71439_g) <= distance) {
            return (EntityLivingBase) mc.field_71476_x.field_72308_g;
        }
        return null;
    }
}

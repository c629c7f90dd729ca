/*
 * Creates one wood type named by the string form of the dalekmod:thalma resource location.
 */
package com.quasaren.common.init;

import net.minecraft.block.WoodType;
import net.minecraft.util.ResourceLocation;

public class DMWoodTypes {

    public static WoodType THALMA = WoodType.create(new ResourceLocation("dalekmod","thalma").toString());

}

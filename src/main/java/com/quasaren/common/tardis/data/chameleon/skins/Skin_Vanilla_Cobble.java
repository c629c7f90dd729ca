/*
 * Reuses every setting of Skin_Vanilla_Bricks and changes only the display name.
 */
package com.quasaren.common.tardis.data.chameleon.skins;

public class Skin_Vanilla_Cobble extends Skin_Vanilla_Bricks {

    @Override
    public String getExteriorName() {
        return "Vanilla Cobblestone";
    }
    
}

/*
 * An ArtronItem with a fixed fuel capacity of 1000 that passes false to its parent constructor and
 * returns false from func_219971_r.
 */
package com.quasaren.common.item;

import net.minecraft.item.Item;

public class ArtronCartridge extends ArtronItem {

    public ArtronCartridge(Properties properties) {
        super(properties, false);
    }

    @Override
    public double getMaxFuelCapacity() {
        return 1000;
    }

    @Override
    public boolean func_219971_r() {
        return false;
    }

}

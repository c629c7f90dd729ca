/*
 * Item renderer for models/mdl/items/dalekanium_shield.mdl at unscaled size, upright and centred.
 */
package com.quasaren.client.model.items;

public class ModelDalekaniumShield extends ModelMDLItem {

    public ModelDalekaniumShield() {
        super("dalekanium_shield", 1.0f);
    }
}

/*
 * Item model that only hands "steel_shield" and 1.0f to ModelMDLItem.
 */
package com.quasaren.client.model.items;

public class ModelSteelShield extends ModelMDLItem {

    public ModelSteelShield() {
        super("steel_shield", 1.0f);
    }
}

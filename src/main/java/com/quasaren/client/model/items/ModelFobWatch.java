/*
 * Draws models/mdl/items/fob_watch.mdl at scale 1, or nothing if loading failed.
 */
package com.quasaren.client.model.items;

public class ModelFobWatch extends ModelMDLItem {

    public ModelFobWatch() {
        super("fob_watch", 1.0f);
    }
}

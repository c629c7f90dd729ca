/*
 * Item renderer drawing models/mdl/items/recorder.mdl upright and centred, at scale 1.
 */
package com.quasaren.client.model.items;

public class ModelRecorder extends ModelMDLItem {

    public ModelRecorder() {
        super("recorder", 1.0f);
    }
}

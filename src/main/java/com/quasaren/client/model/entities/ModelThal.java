/*
 * A ModelPlayer subclass whose constructor always passes 0.1F and true to its superclass.
 */
package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelPlayer;

public class ModelThal extends ModelPlayer {
    public ModelThal(float modelSize, boolean smallArmsIn) {
        super(0.1F, true);
    }
}

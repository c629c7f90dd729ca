package com.quasaren.client.model.layers;

import net.minecraft.client.model.ModelPlayer;

/**
 * Ed's player model: the wide-armed player shape; his skin and glowing layer are bound by the
 * callers.
 */
public class ModelPlayerEd extends ModelPlayer {
    public ModelPlayerEd() {
        super(0.0F, false);
    }
}

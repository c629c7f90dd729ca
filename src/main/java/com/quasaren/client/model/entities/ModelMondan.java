package com.quasaren.client.model.entities;

import net.minecraft.client.model.ModelPlayer;

/**
 * A Mondasian human: the player shape.
 */
public class ModelMondan extends ModelPlayer {
    public ModelMondan(float modelSize, boolean smallArmsIn) {
        super(modelSize, smallArmsIn);
    }
}

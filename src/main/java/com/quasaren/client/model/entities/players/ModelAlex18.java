package com.quasaren.client.model.entities.players;

import net.minecraft.client.model.ModelPlayer;

/**
 * The 1.8 player shape, slim-armed when smallArmsIn is set.
 */
public class ModelAlex18 extends ModelPlayer {
    public ModelAlex18(float modelSize, boolean smallArmsIn) {
        super(modelSize, smallArmsIn);
    }
}

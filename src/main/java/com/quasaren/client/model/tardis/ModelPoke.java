/*
 * Adds nothing to ModelMDLExterior; the constructor hands loc straight to it.
 */
package com.quasaren.client.model.tardis;

public class ModelPoke extends ModelMDLExterior
{
    public ModelPoke(String loc)
    {
        super(loc);
    }
}

/*
 * Adds nothing to ModelMDLExterior; the constructor hands loc straight to it.
 */
package com.quasaren.client.model.tardis;

public class ModelShed extends ModelMDLExterior
{
    public ModelShed(String loc)
    {
        super(loc);
    }
}

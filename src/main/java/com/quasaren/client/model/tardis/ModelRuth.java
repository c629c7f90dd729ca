/*
 * Adds nothing to ModelMDLExterior; the constructor hands loc straight to it.
 */
package com.quasaren.client.model.tardis;

public class ModelRuth extends ModelMDLExterior
{
    public ModelRuth(String loc)
    {
        super(loc);
    }
}

/*
 * Adds nothing to ModelMDLExterior; the constructor hands loc straight to it.
 */
package com.quasaren.client.model.tardis;

public class ModelSpace extends ModelMDLExterior
{
    public ModelSpace(String loc)
    {
        super(loc);
    }
}

/*
 * Adds nothing to ModelMDLExterior; the constructor hands loc straight to it.
 */
package com.quasaren.client.model.tardis;

public class ModelPortaPotty extends ModelMDLExterior
{
    public ModelPortaPotty(String loc)
    {
        super(loc);
    }
}

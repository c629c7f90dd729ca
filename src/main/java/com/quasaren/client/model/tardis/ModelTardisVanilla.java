/*
 * Adds nothing to ModelMDLExterior; the constructor hands loc straight to it.
 */
package com.quasaren.client.model.tardis;

public class ModelTardisVanilla extends ModelMDLExterior
{
    public ModelTardisVanilla(String loc)
    {
        super(loc);
    }
}

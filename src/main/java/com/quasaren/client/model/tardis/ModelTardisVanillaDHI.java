/*
 * A ModelMDLExterior subclass whose constructor passes its string argument unchanged to
 * ModelMDLExterior.
 */
package com.quasaren.client.model.tardis;

public class ModelTardisVanillaDHI extends ModelMDLExterior
{
    public ModelTardisVanillaDHI(String loc)
    {
        super(loc);
    }
}

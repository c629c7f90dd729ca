/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelLegoTardis extends ModelMDLExterior
{
    public ModelLegoTardis(String loc)
    {
        super(loc);
    }
}

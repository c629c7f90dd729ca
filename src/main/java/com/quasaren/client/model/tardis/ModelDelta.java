/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelDelta extends ModelMDLExterior
{
    public ModelDelta(String loc)
    {
        super(loc);
    }
}

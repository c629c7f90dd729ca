/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelDMA extends ModelMDLExterior
{
    public ModelDMA(String loc)
    {
        super(loc);
    }
}

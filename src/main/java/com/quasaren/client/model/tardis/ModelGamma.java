/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelGamma extends ModelMDLExterior
{
    public ModelGamma(String loc)
    {
        super(loc);
    }
}

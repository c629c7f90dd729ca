/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelBeta extends ModelMDLExterior
{
    public ModelBeta(String loc)
    {
        super(loc);
    }
}

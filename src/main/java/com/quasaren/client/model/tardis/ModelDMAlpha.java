/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelDMAlpha extends ModelMDLExterior
{
    public ModelDMAlpha(String loc)
    {
        super(loc);
    }
}

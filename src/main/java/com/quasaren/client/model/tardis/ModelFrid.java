/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelFrid extends ModelMDLExterior
{
    public ModelFrid(String loc)
    {
        super(loc);
    }
}

/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelBlockWood extends ModelMDLExterior
{
    public ModelBlockWood(String loc)
    {
        super(loc);
    }
}

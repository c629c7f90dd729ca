/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelFloral extends ModelMDLExterior
{
    public ModelFloral(String loc)
    {
        super(loc);
    }
}

/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelBillAndTed extends ModelMDLExterior
{
    public ModelBillAndTed(String loc)
    {
        super(loc);
    }
}

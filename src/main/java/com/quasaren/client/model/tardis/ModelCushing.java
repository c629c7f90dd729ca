/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelCushing extends ModelMDLExterior
{
    public ModelCushing(String loc)
    {
        super(loc);
    }
}

/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelClock extends ModelMDLExterior
{
    public ModelClock(String loc)
    {
        super(loc);
    }
}

/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelK6 extends ModelMDLExterior
{
    public ModelK6(String loc)
    {
        super(loc);
    }
}

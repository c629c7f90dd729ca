/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelK2 extends ModelMDLExterior
{
    public ModelK2(String loc)
    {
        super(loc);
    }
}

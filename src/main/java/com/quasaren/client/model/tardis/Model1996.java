/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class Model1996 extends ModelMDLExterior
{
    public Model1996(String loc)
    {
        super(loc);
    }
}

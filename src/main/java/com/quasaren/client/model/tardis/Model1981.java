/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class Model1981 extends ModelMDLExterior
{
    public Model1981(String loc)
    {
        super(loc);
    }
}

/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelBlocktor extends ModelMDLExterior
{
    public ModelBlocktor(String loc)
    {
        super(loc);
    }
}

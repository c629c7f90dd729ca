/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelBlockBrick extends ModelMDLExterior
{
    public ModelBlockBrick(String loc)
    {
        super(loc);
    }
}

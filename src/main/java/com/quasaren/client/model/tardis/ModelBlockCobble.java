/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelBlockCobble extends ModelMDLExterior
{
    public ModelBlockCobble(String loc)
    {
        super(loc);
    }
}

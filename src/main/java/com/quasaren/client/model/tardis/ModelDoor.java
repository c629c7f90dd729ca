/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class ModelDoor extends ModelMDLExterior
{
    public ModelDoor(String loc)
    {
        super(loc);
    }
}

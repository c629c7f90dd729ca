/*
 * A ModelMDLExterior subclass whose constructor forwards the given string to ModelMDLExterior.
 */
package com.quasaren.client.model.tardis;

public class ModelWrdrb extends ModelMDLExterior
{
    public ModelWrdrb(String loc)
    {
        super(loc);
    }
}

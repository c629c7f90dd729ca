/*
 * A ModelMDLExterior subclass whose only code passes the string argument to ModelMDLExterior.
 */
package com.quasaren.client.model.tardis;

public class ModelUnti extends ModelMDLExterior
{
    public ModelUnti(String loc)
    {
        super(loc);
    }
}

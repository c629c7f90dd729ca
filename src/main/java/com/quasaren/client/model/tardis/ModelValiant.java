/*
 * A ModelMDLExterior subclass that hands its constructor string straight to ModelMDLExterior.
 */
package com.quasaren.client.model.tardis;

public class ModelValiant extends ModelMDLExterior
{
    public ModelValiant(String loc)
    {
        super(loc);
    }
}

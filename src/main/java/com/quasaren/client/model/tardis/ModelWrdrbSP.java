/*
 * A ModelMDLExterior subclass that only forwards its constructor string to ModelMDLExterior.
 */
package com.quasaren.client.model.tardis;

public class ModelWrdrbSP extends ModelMDLExterior
{
    public ModelWrdrbSP(String loc)
    {
        super(loc);
    }
}

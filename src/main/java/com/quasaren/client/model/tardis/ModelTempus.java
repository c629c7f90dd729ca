/*
 * A ModelMDLExterior subclass that adds nothing and hands the constructor string to
 * ModelMDLExterior.
 */
package com.quasaren.client.model.tardis;

public class ModelTempus extends ModelMDLExterior
{
    public ModelTempus(String loc)
    {
        super(loc);
    }
}

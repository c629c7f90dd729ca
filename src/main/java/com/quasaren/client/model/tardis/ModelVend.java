/*
 * A ModelMDLExterior subclass with no added behaviour that forwards its string argument to
 * ModelMDLExterior.
 */
package com.quasaren.client.model.tardis;

public class ModelVend extends ModelMDLExterior
{
    public ModelVend(String loc)
    {
        super(loc);
    }
}

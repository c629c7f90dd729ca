/*
 * Exterior whose loc names the .mdl file ModelMDLExterior loads; nothing added.
 */
package com.quasaren.client.model.tardis;

public class Model1988HappinessPatrolTardis extends ModelMDLExterior
{
    public Model1988HappinessPatrolTardis(String loc)
    {
        super(loc);
    }
}

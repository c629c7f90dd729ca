/*
 * A door block entity that adds nothing to TileEntityDoor's behaviour.
 */
package com.quasaren.common.tileentity.tardis;

public class TileEntityEpsimoDoor extends TileEntityDoor {
}

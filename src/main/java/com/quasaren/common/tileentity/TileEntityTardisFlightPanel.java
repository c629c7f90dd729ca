package com.quasaren.common.tileentity;

/**
 * The TARDIS flight panel; drawn by its renderer from the placed rotation.
 */
public class TileEntityTardisFlightPanel extends DMTileEntityBase {
}

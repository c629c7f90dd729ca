package com.quasaren.common.tileentity.tardis.decoration;

import com.quasaren.common.tileentity.DMTileEntityBase;

/**
 * A TARDIS wall panel whose settings screen opens on right-click; drawn from the placed rotation.
 */
public class TileEntityTardisPanel extends DMTileEntityBase {
}

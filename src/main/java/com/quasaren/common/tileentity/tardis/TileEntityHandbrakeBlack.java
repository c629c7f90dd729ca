/*
 * A block entity with no members beyond DMTileEntityBase's.
 */
package com.quasaren.common.tileentity.tardis;

import com.quasaren.common.tileentity.DMTileEntityBase;

public class TileEntityHandbrakeBlack extends DMTileEntityBase {}

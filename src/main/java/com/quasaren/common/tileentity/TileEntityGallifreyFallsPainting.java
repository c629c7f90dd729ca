package com.quasaren.common.tileentity;

/**
 * The Gallifrey Falls painting; drawn by its renderer from the placed rotation.
 */
public class TileEntityGallifreyFallsPainting extends DMTileEntityBase {
}

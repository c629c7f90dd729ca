package com.quasaren.common.tileentity;

/**
 * The Untempered Schism; drawn by its renderer from the placed rotation.
 */
public class TileEntityUntemperedSchism extends DMTileEntityBase {
}

package com.quasaren.common.tileentity;

/**
 * Interior door of the Brachacki TARDIS; drawn by its renderer from the placed rotation.
 */
public class TileEntityBrachiInteriorDoor extends DMTileEntityBase {
}

package com.quasaren.common.tileentity;

import com.quasaren.common.tileentity.tardis.TileEntityDoor;

/**
 * Interior door of the Brachacki TARDIS; drawn by its renderer (RenderDoorBrachi reads it as a door) from the placed rotation.
 */
public class TileEntityBrachiInteriorDoor extends TileEntityDoor {
}

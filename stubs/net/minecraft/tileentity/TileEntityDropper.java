// Plain stand-in for the host (game): not the real code.
package net.minecraft.tileentity;

public class TileEntityDropper extends TileEntityDispenser {
}

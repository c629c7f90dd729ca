// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

public class BlockSlab {
}

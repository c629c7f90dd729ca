// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fluids;

public class Fluid {
}

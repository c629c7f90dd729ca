// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
}

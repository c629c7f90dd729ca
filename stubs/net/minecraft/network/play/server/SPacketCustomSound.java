// Plain stand-in for the host (game): not the real code.
package net.minecraft.network.play.server;

public class SPacketCustomSound {
}

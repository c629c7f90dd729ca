// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text.event;

public class HoverEvent {
}

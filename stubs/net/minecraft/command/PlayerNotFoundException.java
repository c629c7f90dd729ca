// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

public class PlayerNotFoundException {
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException() {
        this("commands.generic.player.notFound");
    }

    public PlayerNotFoundException(String message, Object... replacements) {
        super(message, replacements);
    }
}

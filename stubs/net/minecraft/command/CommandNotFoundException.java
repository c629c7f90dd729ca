// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

public class CommandNotFoundException extends CommandException {
    public CommandNotFoundException() {
        this("commands.generic.notFound");
    }

    public CommandNotFoundException(String message, Object... replacements) {
        super(message, replacements);
    }
}

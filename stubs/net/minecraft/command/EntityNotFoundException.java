// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

public class EntityNotFoundException extends CommandException {
    public EntityNotFoundException() {
        this("commands.generic.entity.notFound");
    }

    public EntityNotFoundException(String message, Object... replacements) {
        super(message, replacements);
    }
}

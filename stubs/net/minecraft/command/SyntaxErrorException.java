// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

public class SyntaxErrorException extends CommandException {
    public SyntaxErrorException() {
        this("commands.generic.syntax");
    }

    public SyntaxErrorException(String message, Object... replacements) {
        super(message, replacements);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String message, Object... objects) {
        super(message, null, true, true);
        this.errorObjects = objects;
    }

    public Object[] func_74844_a() { return errorObjects; }

    @Override
    public synchronized Throwable fillInStackTrace() { return this; }
}

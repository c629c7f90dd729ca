// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

public interface ICommandListener {
    void func_152372_a(ICommandSender sender, ICommand command, int flags, String translationKey, Object... args);
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

import net.minecraft.command.server.CommandSummon;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

/** The server's command manager with the host's own commands; tells operators what a command did. */
public class ServerCommandManager extends CommandHandler implements ICommandListener {
    private final MinecraftServer server;

    public ServerCommandManager(MinecraftServer server) {
        this.server = server;
        this.func_71560_a(new CommandSummon());
        CommandBase.func_71529_a(this);
    }

    @Override
    public void func_152372_a(ICommandSender sender, ICommand command, int flags, String translationKey, Object... args) {
        // Operators get no copy of the message and no game rules are read here, unlike the game's
        // version.
        if (sender.func_174792_t_() || sender == server) {
            sender.func_145747_a(new TextComponentTranslation(translationKey, args));
        }
        if ((flags & 1) != 1 && server != null && sender != server) {
            TextComponentTranslation msg = new TextComponentTranslation("chat.type.admin", sender.func_145748_c_(), new TextComponentTranslation(translationKey, args));
            msg.func_150256_b().func_150238_a(TextFormatting.GRAY);
            msg.func_150256_b().func_150217_b(true);
            server.func_145747_a(msg);
        }
    }

    @Override
    protected MinecraftServer func_184879_a() { return server; }
}

// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The client's own command list: commands typed in chat run here first when they are known. */
public class ClientCommandHandler extends CommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    /** Runs a command the client knows and answers -1; an unknown one is left for the server (0). */
    @Override
    public int func_71556_a(net.minecraft.command.ICommandSender sender, String rawCommand) {
        String name = rawCommand.trim().replaceFirst("^/", "").split(" ")[0];
        if (!this.func_71555_a().containsKey(name)) return 0;
        super.func_71556_a(sender, rawCommand);
        return -1;
    }

    @Override
    protected MinecraftServer func_184879_a() {
        return FMLCommonHandler.instance().getMinecraftServerInstance();
    }
}

// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

/** The client's own command list: commands typed in chat run here first when they are known. */
public class ClientCommandHandler extends CommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    @Override
    protected MinecraftServer func_184879_a() {
        return FMLCommonHandler.instance().getMinecraftServerInstance();
    }
}

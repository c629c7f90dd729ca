// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.network.NetworkManager;

/** The client's end of the connection: keeps its profile and the known players' info. */
public class NetHandlerPlayClient {
    private final GameProfile profile;

    public NetHandlerPlayClient(Minecraft mcIn, GuiScreen p_i46300_2_, NetworkManager networkManagerIn, GameProfile profileIn) {
        this.profile = profileIn;
    }

    public GameProfile func_175105_e() {
        return this.profile;
    }
}

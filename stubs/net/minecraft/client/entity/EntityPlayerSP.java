// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.world.World;

/** The local player. (The game's constructor also takes statistics and recipe book.) */
public class EntityPlayerSP extends AbstractClientPlayer {
    public final NetHandlerPlayClient field_71174_a;
    protected Minecraft field_71159_c;

    public EntityPlayerSP(Minecraft mcIn, World worldIn, NetHandlerPlayClient netHandler) {
        super(worldIn, netHandler.func_175105_e());
        this.field_71174_a = netHandler;
        this.field_71159_c = mcIn;
    }
}

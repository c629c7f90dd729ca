// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.util.text.ITextComponent;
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

    /** The game shows chat sent to the local player in its chat box; here its plain text is printed. */
    @Override
    public void func_145747_a(ITextComponent component) {
        if (component != null) System.out.println(component.func_150260_c());
    }
}

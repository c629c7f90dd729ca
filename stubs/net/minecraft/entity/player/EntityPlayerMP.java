// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;
    public boolean field_71137_h;
    public int field_71138_i;
    private final List<ITextComponent> receivedMessages = new ArrayList<ITextComponent>();

    public EntityPlayerMP(MinecraftServer server, WorldServer worldIn, GameProfile profile, PlayerInteractionManager interactionManagerIn) {
        super(worldIn, profile);
        if (interactionManagerIn != null) interactionManagerIn.field_73090_b = this;
        this.field_71134_c = interactionManagerIn;
        this.field_71133_b = server;
    }

    public WorldServer func_71121_q() { return (WorldServer) this.field_70170_p; }

    public MinecraftServer func_184102_h() { return this.field_71133_b; }

    /**
     * Always false in this stub, whereas the game returns true for a player in spectator mode.
     */
    public boolean func_175149_v() { return false; }

    public boolean func_184812_l_() { return this.field_71075_bZ.field_75098_d; }

    /** Chat sent to this player is kept (oldest first) and its plain text is printed. */
    public void func_145747_a(ITextComponent component) {
        if (component == null) return;
        this.receivedMessages.add(component);
        System.out.println(component.func_150260_c());
    }

    /**
     * actionBar is ignored here, so the text is stored as ordinary chat.
     */
    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) { this.func_145747_a(chatComponent); }

    public List<ITextComponent> getReceivedMessages() { return Collections.unmodifiableList(this.receivedMessages); }

    /**
     * Any op passes at every level here, whereas the game compares the op's level with permLevel.
     */
    public boolean func_70003_b(int permLevel, String commandName) {
        if ("tell".equals(commandName) || "help".equals(commandName) || "me".equals(commandName) || "trigger".equals(commandName)) return true;
        if (this.field_71133_b != null && this.field_71133_b.func_184103_al() != null
                && this.field_71133_b.func_184103_al().func_152596_g(this.func_146103_bH())) {
            return true;
        }
        return permLevel <= 0;
    }

    public void func_71016_p() {
    }

    public void func_184847_M() { this.func_70052_a(7, true); }

    public void func_189103_N() { this.func_70052_a(7, false); }

}

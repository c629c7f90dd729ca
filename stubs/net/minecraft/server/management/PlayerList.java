// Plain stand-in for the host (game): not the real code.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

/** The players on the server, found by name or id, and the operators. */
public class PlayerList {
    private final MinecraftServer server;
    private final List<EntityPlayerMP> playerEntityList = new ArrayList<EntityPlayerMP>();
    private final Map<UUID, EntityPlayerMP> uuidToPlayerMap = new HashMap<UUID, EntityPlayerMP>();
    private final Set<String> ops = new HashSet<String>();
    /**
     * Fixed at 8 here; in the game the server fills this in, a dedicated server from its
     * properties.
     */
    protected int field_72405_c = 8;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** A player joins: listed, and spawned into the world it is in. */
    public void func_72377_c(EntityPlayerMP player) {
        if (!playerEntityList.contains(player)) playerEntityList.add(player);
        uuidToPlayerMap.put(player.func_110124_au(), player);
        server.func_152358_ax().func_152649_a(player.func_146103_bH());
        WorldServer world = player.func_71121_q();
        if (world != null && !world.field_72996_f.contains(player)) world.func_72838_d(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void func_72367_e(EntityPlayerMP player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        WorldServer world = player.func_71121_q();
        if (world != null) world.func_72973_f(player);
        playerEntityList.remove(player);
        uuidToPlayerMap.remove(player.func_110124_au());
    }

    /** Moves a player's entity to the world of another dimension. */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, ITeleporter teleporter) {
        int fromDim = player.field_71093_bK;
        WorldServer from = player.func_71121_q();
        WorldServer to = server.func_71218_a(dimension);
        if (from != null) {
            from.field_72996_f.remove(player);
            from.field_73010_i.remove(player);
        }
        player.field_71093_bK = dimension;
        player.func_70029_a(to);
        if (teleporter != null) teleporter.placeEntity(to, player, player.field_70177_z);
        to.func_72838_d(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, fromDim, dimension));
    }

    public List<EntityPlayerMP> func_181057_v() { return playerEntityList; }

    public EntityPlayerMP func_152612_a(String username) {
        for (EntityPlayerMP p : playerEntityList) if (p.func_70005_c_().equalsIgnoreCase(username)) return p;
        return null;
    }

    public EntityPlayerMP func_177451_a(UUID uuid) { return uuidToPlayerMap.get(uuid); }

    public String[] func_72369_d() {
        String[] names = new String[playerEntityList.size()];
        for (int i = 0; i < names.length; i++) names[i] = playerEntityList.get(i).func_70005_c_();
        return names;
    }

    public int func_72394_k() { return playerEntityList.size(); }
    public int func_72352_l() { return field_72405_c; }
    public MinecraftServer func_72365_p() { return server; }

    public void func_148539_a(ITextComponent component) {
        for (EntityPlayerMP p : playerEntityList) p.func_145747_a(component);
    }

    /**
     * The flag is ignored here; the game sends system and chat messages as different chat types.
     */
    public void func_148544_a(ITextComponent component, boolean isSystem) { this.func_148539_a(component); }

    // ---- operators

    private static String key(GameProfile profile) {
        return profile.getId() != null ? profile.getId().toString() : profile.getName().toLowerCase(java.util.Locale.ROOT);
    }

    public void func_152605_a(GameProfile profile) { ops.add(key(profile)); }
    public void func_152610_b(GameProfile profile) { ops.remove(key(profile)); }
    /**
     * Only the op set counts here; the game also allows an integrated server's owner when cheats
     * are on.
     */
    public boolean func_152596_g(GameProfile profile) { return ops.contains(key(profile)); }
    /**
     * Every profile passes here; the game checks the whitelist when it is enforced.
     */
    public boolean func_152607_e(GameProfile profile) { return true; }
    public String[] func_152606_n() { return ops.toArray(new String[ops.size()]); }

}

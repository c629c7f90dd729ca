// Plain stand-in for the host (game): not the real code.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** Profiles the server has seen, by name and by id. No profile service is asked. */
public class PlayerProfileCache {
    private final MinecraftServer server;
    private final Map<String, GameProfile> byName = new LinkedHashMap<String, GameProfile>();
    private final Map<UUID, GameProfile> byId = new LinkedHashMap<UUID, GameProfile>();

    public PlayerProfileCache(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Entries here carry no expiry; the game's cache dates each one and drops it once past.
     */
    public void func_152649_a(GameProfile profile) {
        if (profile == null) return;
        if (profile.getName() != null) byName.put(profile.getName().toLowerCase(Locale.ROOT), profile);
        if (profile.getId() != null) byId.put(profile.getId(), profile);
    }

    public GameProfile func_152655_a(String username) {
        if (username == null) return null;
        GameProfile p = byName.get(username.toLowerCase(Locale.ROOT));
        if (p == null && server != null && server.func_184103_al() != null) {
            EntityPlayerMP player = server.func_184103_al().func_152612_a(username);
            if (player != null) p = player.func_146103_bH();
        }
        return p;
    }

    public GameProfile func_152652_a(UUID uuid) { return byId.get(uuid); }

    public String[] func_152654_a() { return byName.keySet().toArray(new String[byName.size()]); }

}

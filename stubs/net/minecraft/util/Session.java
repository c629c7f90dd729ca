// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

/**
 * Equality here is by identity, since equals and hashCode are not overridden; the game's class
 * compares the six bounds.
 */
public class Session {
    private final String username;
    private final String playerID;
    private final String token;
    private final String sessionType;

    public Session(String username, String playerID, String token, String sessionType) {
        this.username = username;
        this.playerID = playerID;
        this.token = token;
        this.sessionType = sessionType;
    }

    public String func_111286_b() { return "token:" + token + ":" + playerID; }
    public String func_148255_b() { return playerID; }
    public String func_111285_a() { return username; }
    public String func_148254_d() { return token; }

    public GameProfile func_148256_e() {
        UUID id;
        try {
            // Only dashed UUIDs parse here; the game also accepts undashed ones, which here give
            // null.
            id = UUID.fromString(playerID);
        } catch (IllegalArgumentException e) {
            id = null;
        }
        return new GameProfile(id, username);
    }
}

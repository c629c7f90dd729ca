// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {
    private static final ResourceLocation TEXTURE_STEVE = new ResourceLocation("textures/entity/steve.png");
    private static final ResourceLocation TEXTURE_ALEX = new ResourceLocation("textures/entity/alex.png");

    public static ResourceLocation func_177335_a() {
        return TEXTURE_STEVE;
    }

    public static ResourceLocation func_177334_a(UUID playerUUID) {
        return isSlimSkin(playerUUID) ? TEXTURE_ALEX : TEXTURE_STEVE;
    }

    public static String func_177332_b(UUID playerUUID) {
        return isSlimSkin(playerUUID) ? "slim" : "default";
    }

    private static boolean isSlimSkin(UUID playerUUID) {
        // A null UUID gives Steve here; the game's version throws on null.
        return playerUUID != null && (playerUUID.hashCode() & 1) == 1;
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.network;

import java.util.Map;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.util.ResourceLocation;

/** Keeps the profile and the texture locations of one player; nothing is downloaded. */
public class NetworkPlayerInfo {
    private final GameProfile field_178867_a;
    Map<MinecraftProfileTexture.Type, ResourceLocation> field_187107_a = Maps.newEnumMap(MinecraftProfileTexture.Type.class);
    private String field_178863_g;

    public NetworkPlayerInfo(GameProfile profile) {
        this.field_178867_a = profile;
    }

    public boolean func_178856_e() {
        return this.field_187107_a.get(MinecraftProfileTexture.Type.SKIN) != null;
    }

    public String func_178851_f() {
        return this.field_178863_g == null ? DefaultPlayerSkin.func_177332_b(this.field_178867_a.getId()) : this.field_178863_g;
    }

    public ResourceLocation func_178837_g() {
        // Nothing is requested first; the game's info starts loading the profile's textures before
        // this lookup, as it does for cape and elytra.
        ResourceLocation skin = this.field_187107_a.get(MinecraftProfileTexture.Type.SKIN);
        return skin == null ? DefaultPlayerSkin.func_177334_a(this.field_178867_a.getId()) : skin;
    }

    public ResourceLocation func_178861_h() {
        return this.field_187107_a.get(MinecraftProfileTexture.Type.CAPE);
    }

    public ResourceLocation func_187106_i() {
        return this.field_187107_a.get(MinecraftProfileTexture.Type.ELYTRA);
    }
}

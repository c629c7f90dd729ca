/*
 * Keeps a static map from player UUIDs to skin profiles (username, slim-arm flag, scale) and
 * mirrors changes to clients through PacketSendSkinData. add and remove change the map and
 * broadcast one packet, while addClient and removeClient only change the local map. The two event
 * handlers replay every stored entry when a player logs in and drop a player's entry on logout,
 * both only when the player's world flag is false. Lookups by player or by UUID read the same map,
 * so entries written by either path are visible to both.
 */
package com.quasaren.common.init;

import com.mojang.authlib.GameProfile;
import com.quasaren.network.NetworkHandler;
import com.quasaren.network.packets.PacketSendSkinData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DMSkinReg {
    /**
     * One entry per UUID, shared by the broadcasting and the local-only methods; a second add for
     * the same player replaces the first.
     */
    private static Map<UUID, Profile> SKINS = new HashMap<>();

    public static void add(PlayerEntity player, String username, boolean slimArms, float scale)
    {
        SKINS.put(player.func_146103_bH().getId(), new Profile(username, slimArms, scale));
        // Every connected client receives the packet, so each can hold the same profile as this
        // map.
        NetworkHandler.sendToAllClients(new PacketSendSkinData(player.func_146103_bH().getId(), username, slimArms, scale));
    }

    public static void remove(PlayerEntity player)
    {
        SKINS.remove(player.func_146103_bH().getId());
        // The packet keeps the player's id but carries an empty username, false and a scale of 0
        // in place of a profile.
        NetworkHandler.sendToAllClients(new PacketSendSkinData(player.func_146103_bH().getId(), "", false, 0f));
    }

    private static void syncAllToClient(ServerPlayerEntity player)
    {
        // Sends one packet per stored entry; with an empty map nothing is sent.
        Iterator<Map.Entry<UUID, Profile>> i = SKINS.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry<UUID, Profile> entry = i.next();

            UUID k = entry.getKey();
            Profile v = entry.getValue();

            NetworkHandler.sendToAllClients(new PacketSendSkinData(k, v.getUsername(), v.hasSlimArms(), v.getScale()));
        }
    }

    public static boolean hasSkin(PlayerEntity player)
    {
        return SKINS.containsKey(player.func_146103_bH().getId());
    }

    public static boolean hasSkin(UUID player)
    {
        return SKINS.containsKey(player);
    }

    public static Profile getProfile(PlayerEntity player)
    {
        // Returns null when the player has no entry, so callers need hasSkin or a null check
        // first.
        return SKINS.get(player.func_146103_bH().getId());
    }

    public static Profile getProfile(UUID player)
    {
        return SKINS.get(player);
    }


    @SubscribeEvent
    public static void playerLogin(PlayerEvent.PlayerLoggedInEvent e)
    {
        if(!e.getPlayer().field_70170_p.field_72995_K)
        {
            syncAllToClient((ServerPlayerEntity) e.getPlayer());
        }
    }

    @SubscribeEvent
    public static void playerLogout(PlayerEvent.PlayerLoggedOutEvent e)
    {
        // The containsKey check skips the removal broadcast for players who never had an entry.
        if(!e.getPlayer().field_70170_p.field_72995_K && SKINS.containsKey(e.getPlayer().func_146103_bH().getId()))
        {
           remove(e.getPlayer());
        }
    }

    /**
     * Writes the map without sending anything, unlike add.
     */
    public static void addClient(UUID uuid, String username, boolean slimArms, float scale) {
        SKINS.put(uuid, new Profile(username, slimArms, scale));
    }

    public static void removeClient(UUID uuid) {
        SKINS.remove(uuid);
    }

    public static class Profile {
        private GameProfile gameProfile;
        private String username;
        private ResourceLocation skinURL;
        /**
         * Both defaults are overwritten by the only constructor; gameProfile and skinURL stay null
         * until their setters run.
         */
        private boolean slimArms = false;
        private float scale = 0.9375f;

        public Profile(String username, boolean slimArms, float scale) {
            this.username = username;
            this.slimArms = slimArms;
            this.scale = scale;
        }

        public ResourceLocation getSkinURL() {
            return skinURL;
        }

        public void setSkinURL(ResourceLocation skinURL) {
            this.skinURL = skinURL;
        }

        public String getUsername() {
            return username;
        }

        public GameProfile getGameProfile() {
            return gameProfile;
        }

        public void setGameProfile(GameProfile gameProfile) {
            this.gameProfile = gameProfile;
        }

        public boolean hasSlimArms() {
            return slimArms;
        }

        public float getScale() {
            return scale;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }
}

package com.quasaren.utils;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class DMUtils {

    public static final Random RANDOM = new Random();

    public static final ResourceLocation SYMBOL = new ResourceLocation("thedalekmod", "textures/gui/symbol.png");
    public static final ResourceLocation SYMBOL_2 = new ResourceLocation("thedalekmod", "textures/gui/symbol_2.png");

    /**
     * A coordinate argument: "~" or "~n" is relative to base, anything else is read as a number.
     */
    public static int getPosFromArg(String arg, int base) {
        if (arg.startsWith("~")) {
            return arg.length() == 1 ? base : base + (int) Math.floor(Double.parseDouble(arg.substring(1)));
        }
        return (int) Math.floor(Double.parseDouble(arg));
    }

    public static String blockPosToString(BlockPos pos) {
        return pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p();
    }

    /**
     * The UUID (as text) of a player name: an online player, then the server's profile cache, then
     * the offline-mode UUID for that name.
     */
    public static String getUUIDs(String name) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server != null) {
            EntityPlayerMP player = server.func_184103_al().func_152612_a(name);
            if (player != null) {
                return player.func_110124_au().toString();
            }
            GameProfile profile = server.func_152358_ax().func_152655_a(name);
            if (profile != null && profile.getId() != null) {
                return profile.getId().toString();
            }
        }
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * The player name for a UUID, or the UUID itself when no name is known.
     */
    public static String getName(String uuid) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server != null) {
            UUID id = UUID.fromString(uuid);
            EntityPlayerMP player = server.func_184103_al().func_177451_a(id);
            if (player != null) {
                return player.func_70005_c_();
            }
            GameProfile profile = server.func_152358_ax().func_152652_a(id);
            if (profile != null && profile.getName() != null) {
                return profile.getName();
            }
        }
        return uuid;
    }

    public static String getFileContents(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The newest file with the given extension in dir, or null.
     */
    public static File getLastFileModified(String dir, String extension) {
        File[] files = new File(dir).listFiles();
        File last = null;
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith("." + extension) && (last == null || f.lastModified() > last.lastModified())) {
                    last = f;
                }
            }
        }
        return last;
    }

    public static String getLongestString(List<String> lines) {
        String longest = "";
        for (String s : lines) {
            if (s != null && s.length() > longest.length()) {
                longest = s;
            }
        }
        return longest;
    }

    /**
     * Age of the entity plus the partial tick, for animating models.
     */
    public static float handleRotationFloat(Entity entity, float partialTicks) {
        return entity == null ? 0 : entity.field_70173_aa + partialTicks;
    }

    public static void setBlock(World world, int x, int y, int z, Block block) {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }
}

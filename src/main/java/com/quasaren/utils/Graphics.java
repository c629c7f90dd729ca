package com.quasaren.utils;

import com.quasaren.client.gui.GuiTardisInterface;
import com.quasaren.client.render.gui.planets.IRenderPlanet;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Small drawing helpers for screens and overlays.
 */
@SideOnly(Side.CLIENT)
public class Graphics {

    public static final ResourceLocation symbol = DMUtils.SYMBOL;
    public static final ResourceLocation symbol_2 = DMUtils.SYMBOL_2;

    /**
     * Skins fetched for player names, by name.
     */
    public static Map<String, ResourceLocation> chunks = new HashMap<>();

    public static void bindTexture(ResourceLocation location) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
    }

    public static void bindTexture(int glTexture) {
        GlStateManager.func_179144_i(glTexture);
    }

    /**
     * Uploads the image as a new texture; returns its id.
     */
    public static int loadTexture(BufferedImage image) {
        return new DynamicTexture(image).func_110552_b();
    }

    /**
     * The skin of the named player (fetched once, then kept in chunks).
     */
    public static ResourceLocation getTextureForPlayer(String username) {
        ResourceLocation location = chunks.get(username);
        if (location == null) {
            location = new ResourceLocation("thedalekmod", "skins/" + username.toLowerCase());
            BufferedImage image = null;
            java.io.File file = new java.io.File("mods/Dalek Mod/cache/skins/" + username + ".png");
            if (file.isFile() || IOUtils.tryDownloadFile("http://skins.minecraft.net/MinecraftSkins/" + username + ".png", file.getPath())) {
                try {
                    image = javax.imageio.ImageIO.read(file);
                } catch (Exception e) {
                }
            }
            if (image == null) {
                return new ResourceLocation("textures/entity/steve.png");
            }
            Minecraft.func_71410_x().func_110434_K().func_110579_a(location, new DynamicTexture(image));
            chunks.put(username, location);
        }
        return location;
    }

    /**
     * A value that grows with time, for animating models.
     */
    public static float renderNum() {
        return (System.currentTimeMillis() % 360000L) / 1000.0F;
    }

    /**
     * Full brightness for what is drawn next.
     */
    public static void brightRender() {
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
    }

    public static void FillRect(double x, double y, double width, double height, double z, int color) {
        Gui.func_73734_a((int) x, (int) y, (int) (x + width), (int) (y + height), color);
    }

    public static void FillRect(double x, double y, double width, double height, double z, Color color) {
        FillRect(x, y, width, height, z, color.getRGB());
    }

    /**
     * Draws the whole texture stretched over the rectangle; alpha 0-255.
     */
    public static void draw(ResourceLocation texture, double x, double y, double width, double height, int alpha) {
        bindTexture(texture);
        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha / 255.0F);
        Gui.func_146110_a((int) x, (int) y, 0, 0, (int) width, (int) height, (float) width, (float) height);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179084_k();
    }

    public static void drawWithBlendingMode(ResourceLocation texture, int x, int y, int width, int height, int srcFactor, int dstFactor, int alpha) {
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(srcFactor, dstFactor);
        draw(texture, x, y, width, height, alpha);
        GlStateManager.func_179112_b(770, 771);
    }

    /**
     * Draws the texture centred on x, y, scaled and turned by rotation degrees.
     */
    public static void drawSymbol(ResourceLocation texture, double x, double y, double width, double height, double scale, double rotation) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, 0);
        GlStateManager.func_179139_a(scale, scale, 1);
        GlStateManager.func_179114_b((float) rotation, 0, 0, 1);
        draw(texture, -width / 2, -height / 2, width, height, 255);
        GlStateManager.func_179121_F();
    }

    /**
     * A dark translucent panel behind text.
     */
    public static void drawGUIBack(int x, int y, int width, int height) {
        FillRect(x, y, width, height, 0, 0xAA000000);
    }

    public static void drawModelToGui(ModelBase model, int x, int y, float scale, float rotation) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 100.0F);
        GlStateManager.func_179152_a(-scale, scale, scale);
        GlStateManager.func_179114_b(rotation, 0, 1, 0);
        model.func_78088_a(null, 0, 0, 0, 0, 0, 0.0625F);
        GlStateManager.func_179121_F();
    }

    public static void renderPlanetRenderer(GuiTardisInterface gui, IRenderPlanet planet, int x, int y, float scale, float alpha) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 0);
        GlStateManager.func_179152_a(scale, scale, scale);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
        planet.render(gui, x, y);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }
}

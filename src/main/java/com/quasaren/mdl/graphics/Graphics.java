/*
 * Turns an image into a GL texture by repacking its pixels into RGBA bytes in a direct buffer. It
 * binds a new texture name and uploads the bytes. Binding an id goes through the game's GL state
 * helper.
 */
package com.quasaren.mdl.graphics;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Texture upload and binding for MDL parts.
 */
public class Graphics
{
    /**
     * Uploads the image as a new RGBA texture with nearest filtering and returns its id.
     */
    public static int loadTexture(BufferedImage image)
    {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        // getRGB gives packed ARGB ints, row by row from the top.
        image.getRGB(0, 0, width, height, pixels, 0, width);

        ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);
        for (int pixel : pixels)
        {
            // ARGB is reordered to R, G, B, A bytes, so 0x80FF0000 becomes FF 00 00 80.
            buffer.put((byte) ((pixel >> 16) & 0xFF));
            buffer.put((byte) ((pixel >> 8) & 0xFF));
            buffer.put((byte) (pixel & 0xFF));
            buffer.put((byte) ((pixel >> 24) & 0xFF));
        }
        // Flipping sets the limit at the written end and rewinds to 0, so GL reads every byte
        // written.
        buffer.flip();

        int id = GL11.glGenTextures();
        // The new name is bound first, so the parameters and upload below apply to it.
        GlStateManager.func_179144_i(id);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        // Only level 0 is uploaded. The NEAREST minifying filter needs no mipmaps, so the texture
        // is complete without them.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        return id;
    }

    public static void bindTexture(int id)
    {
        GlStateManager.func_179144_i(id);
    }
}

// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** Keeps the textures registered under their locations; binding does nothing. */
public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> mapTextureObjects = new HashMap<ResourceLocation, ITextureObject>();
    private final Map<String, Integer> mapTextureCounters = new HashMap<String, Integer>();
    private final IResourceManager resourceManager;

    public TextureManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void func_110577_a(ResourceLocation resource) {
    }

    /**
     * Stores without loading, so always true; the game loads first and returns false on failure.
     */
    public boolean func_110579_a(ResourceLocation textureLocation, ITextureObject textureObj) {
        this.mapTextureObjects.put(textureLocation, textureObj);
        return true;
    }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        Integer integer = this.mapTextureCounters.get(name);
        integer = integer == null ? 1 : integer + 1;
        this.mapTextureCounters.put(name, integer);
        ResourceLocation resourcelocation = new ResourceLocation(String.format("dynamic/%s_%d", name, integer));
        this.func_110579_a(resourcelocation, texture);
        return resourcelocation;
    }

    /**
     * Only forgets the entry; the game also frees its OpenGL texture.
     */
    public void func_147645_c(ResourceLocation textureLocation) {
        this.mapTextureObjects.remove(textureLocation);
    }
}

// Plain stand-in for the host (bundled library): not the real code.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public static enum Type {
        SKIN,
        CAPE,
        ELYTRA;
    }
}

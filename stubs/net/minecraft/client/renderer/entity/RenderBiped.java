// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.entity;

public class RenderBiped<T> {
}

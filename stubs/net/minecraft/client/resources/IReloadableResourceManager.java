// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.resources;

public interface IReloadableResourceManager extends IResourceManager {
    void func_110542_a(IResourceManagerReloadListener reloadListener);
}

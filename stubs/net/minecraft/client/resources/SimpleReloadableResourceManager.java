// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Reads resources from the class path, as the game reads its own and the mods' jars:
 * domain "d" and path "p" are found at /assets/d/p.
 */
public class SimpleReloadableResourceManager implements IReloadableResourceManager {
    private final List<IResourceManagerReloadListener> reloadListeners = new ArrayList<IResourceManagerReloadListener>();
    private final Set<String> setResourceDomains = new LinkedHashSet<String>();

    @Override
    public Set<String> func_135055_a() {
        return Collections.unmodifiableSet(this.setResourceDomains);
    }

    @Override
    public IResource func_110536_a(ResourceLocation location) throws IOException {
        final String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        final InputStream stream = SimpleReloadableResourceManager.class.getResourceAsStream(path);
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        // Domains are added only as resources are found here; the game fills this set from the
        // loaded resource packs.
        this.setResourceDomains.add(location.func_110624_b());
        final ResourceLocation loc = location;
        return new IResource() {
            @Override
            public ResourceLocation func_177241_a() {
                return loc;
            }

            @Override
            public InputStream func_110527_b() {
                return stream;
            }

            @Override
            public String func_177240_d() {
                return "default";
            }

            @Override
            public void close() throws IOException {
                stream.close();
            }
        };
    }

    @Override
    public List<IResource> func_135056_b(ResourceLocation location) throws IOException {
        // Returns one resource here; the game's manager returns one from each pack that holds the
        // path.
        return Collections.singletonList(this.func_110536_a(location));
    }

    public void notifyReloadListeners() {
        for (IResourceManagerReloadListener listener : new ArrayList<IResourceManagerReloadListener>(this.reloadListeners)) {
            listener.func_110549_a(this);
        }
    }

    @Override
    public void func_110542_a(IResourceManagerReloadListener reloadListener) {
        this.reloadListeners.add(reloadListener);
        reloadListener.func_110549_a(this);
    }
}

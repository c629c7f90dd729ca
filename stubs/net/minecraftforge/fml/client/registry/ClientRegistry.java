// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    private static final List<KeyBinding> keyBindings = new ArrayList<>();

    /** Gives the tile-entity class its renderer in the renderer dispatcher. */
    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
        TileEntityRendererDispatcher.field_147556_a.field_147559_m.put(tileEntityClass, specialRenderer);
        specialRenderer.func_147497_a(TileEntityRendererDispatcher.field_147556_a);
    }

    /** Keeps the mods' key bindings (no keys are read). */
    public static void registerKeyBinding(KeyBinding key) {
        keyBindings.add(key);
    }
}

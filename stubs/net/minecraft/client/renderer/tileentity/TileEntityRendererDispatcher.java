// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Keeps the tile-entity renderers by class and hands a tile entity to its renderer. */
public class TileEntityRendererDispatcher {
    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>>();
    public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public static double field_147554_b;
    public static double field_147555_c;
    public static double field_147552_d;
    public World field_147550_f;

    /**
     * Unlike the game, no renderers are registered here, so field_147559_m starts empty and
     * lookups give null until callers add some.
     */
    private TileEntityRendererDispatcher() {
    }

    public void func_147543_a(World worldIn) {
        this.field_147550_f = worldIn;
    }

    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147546_a(Class<? extends TileEntity> teClass) {
        TileEntitySpecialRenderer<? extends TileEntity> renderer = this.field_147559_m.get(teClass);
        if (renderer == null && teClass != TileEntity.class) {
            renderer = this.<TileEntity>func_147546_a((Class<? extends TileEntity>) teClass.getSuperclass());
            this.field_147559_m.put(teClass, renderer);
        }
        return (TileEntitySpecialRenderer<T>) renderer;
    }

    public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(TileEntity tileEntityIn) {
        return tileEntityIn == null ? null : this.<T>func_147546_a(tileEntityIn.getClass());
    }
}

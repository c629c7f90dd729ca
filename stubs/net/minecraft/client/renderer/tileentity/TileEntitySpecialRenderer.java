// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    protected TileEntityRendererDispatcher field_147501_a;

    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
    }

    /**
     * Null without a dispatcher here; the game's version would throw NullPointerException then.
     */
    protected World func_178459_a() {
        return this.field_147501_a == null ? null : this.field_147501_a.field_147550_f;
    }

    public void func_147497_a(TileEntityRendererDispatcher rendererDispatcherIn) {
        this.field_147501_a = rendererDispatcherIn;
    }
}

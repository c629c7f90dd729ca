// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

/** Keeps the entity renderers by class and hands an entity to its renderer. */
public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    private final Map<String, RenderPlayer> skinMap = new HashMap<String, RenderPlayer>();
    private final RenderPlayer playerRenderer;
    public final TextureManager field_78724_e;
    public float field_78735_i;

    /**
     * Unlike the game, no entity renderers are registered here, so lookups give null until callers
     * fill field_78729_o.
     */
    public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn) {
        this.field_78724_e = renderEngineIn;
        this.playerRenderer = new RenderPlayer(this);
        this.skinMap.put("default", this.playerRenderer);
        this.skinMap.put("slim", new RenderPlayer(this, true));
    }

    public Map<String, RenderPlayer> getSkinMap() {
        return this.skinMap;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78715_a(Class<? extends Entity> entityClass) {
        Render<? extends Entity> render = this.field_78729_o.get(entityClass);
        if (render == null && entityClass != Entity.class) {
            render = this.<T>func_78715_a((Class<? extends Entity>) entityClass.getSuperclass());
            this.field_78729_o.put(entityClass, render);
        }
        return (Render<T>) render;
    }

    /**
     * Players go through the class map here; the game picks them from skinMap by skin type.
     */
    public <T extends Entity> Render<T> func_78713_a(Entity entityIn) {
        return this.<T>func_78715_a(entityIn.getClass());
    }

    public void func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean p_188391_10_) {
        Render<Entity> render = this.<Entity>func_78713_a(entityIn);
        if (render != null) {
            render.func_76986_a(entityIn, x, y, z, yaw, partialTicks);
        }
    }
}

/*
 * Checks the entity renderer bindings made by the client start, then draws every bound entity
 * class once. Each entity is built through its World constructor, placed at 0, 70, 0, added to the
 * client world and rendered through the manager. For living renderers, the model is also drawn
 * directly. The names drawn are checked for three sample classes.
 */
package com.quasaren.client.init;

import static org.junit.Assert.assertTrue;

import com.quasaren.client.model.entities.dalek.ModelDalek;
import com.quasaren.client.render.RenderTimelord;
import com.quasaren.common.entity.EntityTimelord;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.main.StartTest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import org.junit.Test;

public class DMEntityRendererRegTest {

    /** The start binds the entity renderers (Time Lords with their two looks, Daleks with ModelDalek...);
     *  each draws an entity of its kind spawned in the client world, model included. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void startBindsRenderersThatDrawTheirEntities() throws Exception {
        StartTest.run();
        World world = Minecraft.func_71410_x().field_71441_e;
        RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
        assertTrue((Object) manager.func_78715_a(EntityTimelord.class) instanceof RenderTimelord);
        assertTrue(((RenderLivingBase) manager.func_78715_a(EntityDalek.class)).func_177087_b() instanceof ModelDalek);
        // Time Lords carry two models, one per look.
        assertTrue(DMEntityRendererReg.models.get(EntityTimelord.class).length == 2);
        List<String> drawn = new ArrayList<>();
        for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> e : new ArrayList<>(manager.field_78729_o.entrySet())) {
            // Classes bound to a null renderer are skipped.
            if (e.getValue() == null) continue;
            // Every other bound class must have a public constructor taking a World; otherwise
            // reflection throws and the test fails.
            Entity entity = e.getKey().getConstructor(World.class).newInstance(world);
            entity.func_70107_b(0, 70, 0);
            world.func_72838_d(entity);
            // Renders at the origin with partial tick 0.5.
            manager.func_188391_a(entity, 0, 0, 0, 0, 0.5F, false);
            if (e.getValue() instanceof RenderLivingBase) {
                ((RenderLivingBase) e.getValue()).func_177087_b().func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
            }
            drawn.add(e.getKey().getSimpleName());
        }
        // Requiring a vanilla class such as EntityArmorStand shows the loop covers every bound
        // renderer, not only the mod's.
        assertTrue(drawn.toString(), drawn.contains("EntityRocket") && drawn.contains("EntityMarineDalek") && drawn.contains("EntityArmorStand"));
    }
}

/*
 * Checks entity renderers by what they would draw. A helper calls Render's protected texture
 * lookup by reflection, so a test can read the texture a renderer binds for a given entity. One
 * test summons a Dalek on the server and checks that its renderer uses ModelDalek with a texture
 * path carrying the Dalek type's name. The other walks a fixed list of mod entity classes and
 * requires each to have a living renderer, a model and a non-null texture for a freshly built
 * instance.
 */
package com.quasaren.client.init;

import static org.junit.Assert.assertTrue;

import com.quasaren.client.model.entities.dalek.ModelDalek;
import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.EntityCybercow;
import com.quasaren.common.entity.EntityCyberdrone;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityCybermanCyberaid;
import com.quasaren.common.entity.EntityCybermanWarrior;
import com.quasaren.common.entity.EntityDalekHuman;
import com.quasaren.common.entity.EntityDavros;
import com.quasaren.common.entity.EntityPRVTransmitter;
import com.quasaren.common.entity.EntityQuark;
import com.quasaren.common.entity.EntitySandman;
import com.quasaren.common.entity.EntitySeaDevil;
import com.quasaren.common.entity.EntitySilence;
import com.quasaren.common.entity.EntitySlitheen;
import com.quasaren.common.entity.EntityThal;
import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.common.entity.EntityWhiteRobot;
import com.quasaren.common.entity.EntityWirrn;
import com.quasaren.common.entity.EntityWoodenCyberman;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.EntitySnowDalek;
import com.quasaren.common.entity.vehicles.EntityMagpieVan;
import com.quasaren.common.entity.vehicles.EntityVespa;
import com.quasaren.main.StartTest;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.launcher.Start;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import org.junit.Test;

public class EntityRenderersTest {

    /** The texture a renderer binds before it draws its model (the host draws nothing for a null one). */
    static ResourceLocation texture(Render<?> render, Entity entity) throws Exception {
        // The method is looked up on Render itself and made accessible. Invoking it still runs any
        // override the renderer's class declares.
        Method m = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
        m.setAccessible(true);
        return (ResourceLocation) m.invoke(render, entity);
    }

    /** a Dalek that /summon brings is drawn by ModelDalek with its type's texture, named after the type. */
    @Test
    public void summonedDalekIsDrawnWithItsTypesTexture() throws Exception {
        // The summon runs as part of the start, at a position the search below matches on.
        StartTest.run("/summon thedalekmod:dalek 5280 70 5000");
        EntityDalek dalek = null;
        for (Entity e : Start.server.func_71218_a(0).field_72996_f) {
            // Matching truncated X and Z picks out the summoned Dalek. If none matches, dalek
            // stays null and the next use throws.
            if (e instanceof EntityDalek && (int) e.field_70165_t == 5280 && (int) e.field_70161_v == 5000) dalek = (EntityDalek) e;
        }
        dalek.func_70106_y();
        // The renderer is looked up from the entity instance, not its class.
        Render<Entity> render = Minecraft.func_71410_x().func_175598_ae().func_78713_a(dalek);
        assertTrue(((RenderLivingBase<?>) render).func_177087_b() instanceof ModelDalek);
        ResourceLocation tex = texture(render, dalek);
        // The texture path must contain the type name lower-cased, with spaces as underscores; for
        // example, a type named "Special Weapons" needs special_weapons in the path.
        assertTrue(String.valueOf(tex), tex != null && tex.func_110623_a().contains(dalek.getDalekData().getName().toLowerCase().replace(' ', '_')));
    }

    /** every entity whose model is in the parts has its own renderer, with a model and a texture. */
    @Test
    public void everyEntityWithAModelHasARenderer() throws Exception {
        StartTest.run();
        World world = Minecraft.func_71410_x().field_71441_e;
        RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
        // Each class listed here must have its own entry in the manager's class-to-renderer map.
        List<Class<? extends Entity>> modelled = Arrays.asList(EntityCyberman.class, EntityCybermanWarrior.class,
                EntityCybermanCyberaid.class, EntityCyberdrone.class, EntityCybercow.class, EntityCyberMat.class,
                EntityWoodenCyberman.class, EntityDavros.class, EntityQuark.class, EntitySandman.class, EntitySeaDevil.class,
                EntitySilence.class, EntityThal.class, EntityWhiteRobot.class, EntityWirrn.class, EntitySnowDalek.class,
                EntityDalekHuman.class, EntityPRVTransmitter.class, EntitySlitheen.class, EntityMagpieVan.class,
                EntityVespa.class, EntityWeepingAngel.class);
        for (Class<? extends Entity> cls : modelled) {
            // The map is read directly, so a class without its own entry gives null and fails the
            // check below.
            Render<?> render = manager.field_78729_o.get(cls);
            assertTrue(cls.getSimpleName(), render instanceof RenderLivingBase && ((RenderLivingBase<?>) render).func_177087_b() != null);
            // A fresh instance in the client world is enough for the texture lookup; it is never
            // spawned.
            assertTrue(cls.getSimpleName(), texture(render, cls.getConstructor(World.class).newInstance(world)) != null);
        }
    }
}

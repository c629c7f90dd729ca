/*
 * Replaces the normal player render with a TARDIS exterior while the player is in flight mode. The
 * handler first cancels the event for flight-mode players, then picks a skin and scale from the
 * client-cached TARDIS data, with the default skin as fallback. It then builds a transform stack
 * on one pushed matrix: camera-relative position, a hover bob, scaling about a pivot, an airborne
 * tilt and damage wobble, the stored flight rotation, and a red flicker at low health. Finally it
 * sets the lamp state and draws the model.
 */
package com.quasaren.client.render.players;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.event.TardisHandler;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Graphics;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class RenderPlayerTardis {

    /**
     * Players not in flight mode keep their normal render. For flight-mode players the normal
     * render is cancelled and the exterior is drawn in its place.
     */
    public static void renderPlayerPreEvent(RenderPlayerEvent.Pre e) 
    {
        EntityPlayer p = e.getEntityPlayer();

        renderPlayerPreSetup(e);

        // The event is cancelled only for flight mode, so an uncancelled event means an ordinary
        // player and nothing more is drawn here.
        if (!e.isCanceled())
        {
            return;
        }

        ITardisCapability capa = p.getCapability(CapabilityTardis.FLIGHTMODE_CAP,
                null);

        TardisData data = ClientTardisCache.getTardisData(capa.getTARDISID());

        // The default skin, its texture and scale 1 stay in use unless cached data exists; the
        // skin is swapped only if the data's exterior id maps to a registered skin.
        ModelBase mainModel = DMTardisSkinReg.SKIN_DEFAULT.getModel();
        ResourceLocation tex = DMTardisSkinReg.SKIN_DEFAULT.getTexture();
        ChameleonCircuitBase skin = DMTardisSkinReg.SKIN_DEFAULT;
        float scale = 1;

        if (data != null)
        {
            ChameleonCircuitBase s = DMTardis.getTardisSkin(data.getExteriorID());
            scale = data.getScale();

            if (s != null)
            {
                mainModel = s.getModel();
                tex = s.getTexture();
                skin = s;
            }
        }

        // A model that is not a ModelTardisBase draws nothing, yet the event stays cancelled, so
        // the player is not shown at all.
        if (mainModel instanceof ModelTardisBase) 
        {
            float offset = 0F;
            float swing = 0;

            if (p != null) {
                swing = e.getEntityPlayer().field_70721_aZ * 0.1F;
            }

            // Matched by the pop at the end, so every translation, rotation and scale below is
            // undone after the model is drawn.
            GlStateManager.func_179094_E();
            Graphics.bindTexture(tex);

            // Interpolated position relative to the camera
            double x2 = p.field_70169_q
                    + (p.field_70165_t - p.field_70169_q) * e.getPartialRenderTick()
                    - TileEntityRendererDispatcher.field_147554_b;

            double y2 = p.field_70167_r
                    + (p.field_70163_u - p.field_70167_r) * e.getPartialRenderTick()
                    - TileEntityRendererDispatcher.field_147555_c;

            double z2 = p.field_70166_s
                    + (p.field_70161_v - p.field_70166_s) * e.getPartialRenderTick()
                    - TileEntityRendererDispatcher.field_147552_d;

            GlStateManager.func_179137_b(x2, y2, z2);
            // The 1.5 height reached here is also the pivot that the scaling and jitter steps
            // below translate around.
            GlStateManager.func_179137_b(0, 1.5, 0);
            GlStateManager.func_179114_b(180F, 1, 0, 0);

            float bodyRotation = 0;
            // Body yaw is interpolated by partial tick: previous 10, current 20 and partial 0.5
            // give 15 degrees.
            bodyRotation = (e.getEntityPlayer().field_70761_aq - e
                    .getEntityPlayer().field_70760_ar)
                    * e.getPartialRenderTick() + e.getEntityPlayer().field_70760_ar;

            EntityPlayer player = p;

            // Bob up and down while hovering over air
            if (player.field_70170_p.func_175623_d(player.func_180425_c().func_177977_b())) {
                // Outside this branch offset stays 0, so the bob lift below is zero and the lamp
                // stays on.
                offset = MathHelper.func_76134_b(player.field_70173_aa * 1 * 0.125F) * -0.7F;
            }

            // For example, swing = 0 and offset = -0.7 give a lift of 0.7 * 0.4 * 0.5 = 0.14.
            GlStateManager.func_179109_b(0,
                    (-offset * (swing * 10.0F + 0.4F)) * 0.5f, 0F);
            // Translating up, scaling and translating back makes the scale pivot at height 1.5
            // instead of the origin, so a point at 1.5 stays put for any scale.
            GlStateManager.func_179137_b(0, 1.5, 0);
            GlStateManager.func_179152_a(scale, scale, scale);
            GlStateManager.func_179137_b(0, -1.5, 0);

            // swing is cleared only after the bob translation, so on the ground it affects only the
            // lamp test below.
            if (e.getEntityPlayer().field_70122_E) {
                swing = 0F;
            }

            // Tilt and wobble apply only while field_70122_E is false; the lamp translations move
            // the pivot to the lamp's yTransform height and then restore it.
            if (!(p == null || p.field_70122_E)) {
                if (skin.getModel().getLamp() != null)
                {
                    GlStateManager.func_179137_b(0, -(skin.getModel().getLamp().yTransform - 1.5), 0);
                }

                // Turning into the body yaw, tilting about X and turning back makes the lean
                // follow the body's facing, with no net yaw; for example, swing 0.1 tilts by 20
                // degrees.
                GlStateManager.func_179114_b(bodyRotation, 0, 1, 0);
                GlStateManager.func_179114_b(swing * 200F, 1, 0, 0);
                GlStateManager.func_179114_b(-bodyRotation, 0, 1, 0);

                // Wobble when damaged
                if (data != null && data.getTardisHealth() < 20) 
                {
                	GlStateManager.func_179114_b(
                            (MathHelper.func_76126_a(p.field_70173_aa * 0.1F)
                                    * MathHelper.func_76134_b(p.field_70173_aa * 0.05F) * 7F) * (20 - data.getTardisHealth()),
                            0, 0, 1);
                    GlStateManager.func_179114_b(
                            (MathHelper.func_76134_b(p.field_70173_aa * 0.1F)
                                    * MathHelper.func_76126_a(p.field_70173_aa * 0.05F) * 7F) * (20 - data.getTardisHealth()),
                            1, 0, 0);
                }

                if (skin.getModel().getLamp() != null)
                {
                    GlStateManager.func_179137_b(0, (skin.getModel().getLamp().yTransform - 1.5), 0);
                }
            }

            // The instanceof test also rejects null, so the stored flight_rot angle is applied
            // only with a CapabilityTardis instance.
            if (capa != null && capa instanceof CapabilityTardis)
            {
                GlStateManager.func_179114_b(p.getEntityData().func_74760_g("flight_rot"), 0, 1, 0);
            }

            // Flicker and jitter when badly damaged
            if (data != null && data.getTardisHealth() <= 10)
            {
                // Red stays at 1 while green and blue fall in [0.8, 1.0), which tints the model
                // red. The height is then scaled by a value in [0.99, 1.01) about 1.5, with x and
                // z nudged by under 0.01.
                float err = 0.8F + (float)(Math.random() * 0.2F);
                GlStateManager.func_179124_c(1F, err, err);
                err = 0.99F + (float)(Math.random() * 0.02F);
                GlStateManager.func_179137_b(Math.random() * 0.01F, 1.5, Math.random() * 0.01F);
                GlStateManager.func_179152_a(1F, err, 1F);
                GlStateManager.func_179137_b(0, -1.5, 0);
            }

            // The factor (swing * 10 + 0.4) is positive, so the lamp is on exactly when offset <= 0,
            // which includes all the time the player is not over air.
            boolean lamp = (-offset * (swing * 10.0F + 0.4F)) >= 0 ? true : false;


            // The lamp flag goes to the model, and if a lamp part exists it is copied onto that
            // part's glow and shading switches.
            skin.getModel().setLamp(lamp);

            if (skin.getModel().getLamp() != null)
            {
                skin.getModel().getLamp().glow = lamp;
                skin.getModel().getLamp().disable_shading = lamp;
            }

            skin.getModel().renderAll(0.0625F);

            if (data != null && data.getTardisHealth() <= 10)
            {
                // The colour is reset under the same health condition that tinted it, so that
                // later drawing is not tinted.
                GlStateManager.func_179124_c(1F, 1F, 1F);
            }

            GlStateManager.func_179121_F();
        }
    }

    private static void renderPlayerPreSetup(RenderPlayerEvent.Pre e)
    {
        e.setCanceled(TardisHandler.isInFlightMode(e.getEntityPlayer()));
    }
}

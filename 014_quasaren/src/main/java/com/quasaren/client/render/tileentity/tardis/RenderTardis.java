/*
 * Renders a TileEntityTardis: func_192841_a feeds the tile's position, rotation and clamped scale
 * into GlStateManager calls, turns on blending, fades alpha during demat or remat, then hands off
 * to renderTardis. renderTardis takes model, texture and sign text from the skin registered for
 * the tile's exterior ID, falling back to the fields below and SKIN_DEFAULT when the tile has no
 * TardisData. In both methods every func_179094_E call is matched by a func_179121_F call.
 */
package com.quasaren.client.render.tileentity.tardis;

import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.client.model.tardis.ModelTardis_2013_DalekMod;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderTardis extends TileEntitySpecialRenderer<TileEntityTardis> {

    /**
     * Fallback model and texture, used when the tile has no TardisData at the start of
     * renderTardis.
     */
    public ModelTardisBase model = new ModelTardis_2013_DalekMod();
    public ResourceLocation texture = FileUtils.newResourceLocation("thedalekmod:textures/tileentities/tardis/Tardis.png");


    @Override
    public void func_192841_a(TileEntityTardis tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        float renderRot = tile.rotation;
        float renderScale = tile.scale;
        // Keeps scale within 0.1 to 4: 0.05 becomes 0.1, 5 becomes 4, and 1.5 is kept.
        renderScale = renderScale < 0.1f ? 0.1f : renderScale > 4f ? 4f : renderScale;

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x + 0.5F, (float) y, (float) z + 0.5F);
        GlStateManager.func_179114_b(renderRot, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179152_a(renderScale, renderScale, renderScale);
        GlStateManager.func_179109_b(0.0F, 0.75F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179094_E();
        // With GL_ONE and GL_ONE_MINUS_SRC_ALPHA, the source colour is added unscaled and the
        // destination shows through by one minus source alpha.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Alpha is lowered only while dematerialising or rematerialising and only up to 13 pulses:
        // a dematAmount of 0.5 with 10 pulses gives 0.5 - 0.10 = 0.4.
        if ((tile.isDemat || tile.isRemat) && tile.pulses <= 13) {
            GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, ((float)tile.dematAmount) + (tile.pulses * -0.01f));
        }
        GlStateManager.func_179109_b(0.0F, -0.75F, 0.0F);
        renderTardis(tile);
        GlStateManager.func_179094_E();
        GlStateManager.func_179121_F();
        // Colour goes back to white with alpha 1 so later drawing is not faded.
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glDisable(GL11.GL_BLEND);
        GlStateManager.func_179121_F();

        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        GlStateManager.func_179152_a(20, 20, 20);

        GlStateManager.func_179121_F();

    }

    public void renderTardis(TileEntityTardis tileEntityTardis) {
        tileEntityTardis.func_145832_p();
        TardisData data = tileEntityTardis.tempTardisData;

        // The local data stays null, so this call still uses the fallback model and texture, door
        // rotation 0 and SKIN_DEFAULT sign text; only later calls see the default data.
        if (data == null) {
            tileEntityTardis.tempTardisData = DMTardis.DEFAULT_DATA;
        }

        GlStateManager.func_179094_E();
        // 0.0625 is 1/16, the factor passed to every model part.
        float scaleFactor = 0.0625F;

        ModelTardisBase renderModel = this.model;
        ResourceLocation renderTexture = this.texture;

        if (data != null) {
            renderModel = DMTardis.getTardisSkin(data.getExteriorID()).getModel();
            renderTexture = DMTardis.getTardisSkin(data.getExteriorID()).getTexture();
        }

        Minecraft.func_71410_x().field_71446_o.func_110577_a(renderTexture);
        renderModel.renderTardis(scaleFactor);
        renderModel.renderRight(scaleFactor);
        renderModel.renderLeft(scaleFactor);
        renderModel.renderBack(scaleFactor);
        GlStateManager.func_179094_E();
        renderModel.renderDoors(scaleFactor, data != null ? data.getDoorRotation() : 0f);
        GlStateManager.func_179121_F();
        renderModel.renderTardisLamp(scaleFactor);

        GlStateManager.func_179094_E();
        Graphics.brightRender();
        if(data != null) {
            DMTardis.getTardisSkin(data.getExteriorID()).drawSignText(0.0F, 1.0F);
        }else {
            DMTardisSkinReg.SKIN_DEFAULT.drawSignText(0.0F, 1.0F);
        }
        GlStateManager.func_179121_F();
        GlStateManager.func_179121_F();
    }
}

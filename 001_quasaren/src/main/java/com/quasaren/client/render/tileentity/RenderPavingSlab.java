/*
 * Draws the paving slab's head model from a static JSON model, turned to the block's horizontal
 * facing. When the tile has an owner, the head is skinned with a texture fetched by that owner's
 * name. The constructor registers with ModelReloaderRegistry and init loads the model. render
 * reads MODEL directly, so init has to have run first.
 */
package com.quasaren.client.render.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.client.model.IModelPartReloader;
import com.quasaren.client.model.ModelReloaderRegistry;
import com.quasaren.common.block.AbstractRotateableWaterLoggableBlock;
import com.quasaren.common.tileentity.PavingSlabTileEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;
import com.quasaren.util.Graphics;

import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderPavingSlab extends TileEntityRenderer<PavingSlabTileEntity> implements IModelPartReloader {

    public static JSONModel MODEL;

    public RenderPavingSlab(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
        ModelReloaderRegistry.register(this);
    }

    @Override
    public void func_225616_a_(PavingSlabTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer iRenderTypeBuffer, int combinedLightIn, int combinedOverlayIn) {
        // The yaw stays 90 when the block is not an AbstractRotateableWaterLoggableBlock.
        // Otherwise south gives 0, west 90, east 270, and any other facing, north included, 180.
        // The default label sits before EAST, but every case breaks, so their order has no effect.
        float rot = 90.0f;
        if (tileEntityIn.func_195044_w().func_177230_c() instanceof AbstractRotateableWaterLoggableBlock) {
            switch (tileEntityIn.func_195044_w().func_177229_b(HorizontalBlock.field_185512_D)) {
                case SOUTH:
                    rot = 0;
                    break;
                case WEST:
                    rot = 90;
                    break;
                default:
                    rot = 180;
                    break;
                case EAST:
                    rot = 270;
                    break;
            }
        }
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0.5, 1.5, 0.5);

        matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180));
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rot));
        // This shift and the 0.95 scale come after the yaw. The 0.34 Z offset therefore follows
        // the block's facing instead of a fixed world axis.
        matrixStackIn.func_227861_a_(0, 0.17, 0.34);
        matrixStackIn.func_227862_a_(0.95f, 0.95f, 0.95f);

        ResourceLocation res = MODEL.getModelData().getTexture();

        if (tileEntityIn.getOwner() != null) {
            // The owner name is appended as-is to a skin-lookup web URL and also used as a key,
            // along with "paving_slab" and the model's own texture. If the lookup yields null, the
            // head is not drawn this frame.
            res = Graphics.getTextureFromURL("https://mineskin.eu/skin/" + tileEntityIn.getOwner(), tileEntityIn.getOwner(), "paving_slab", MODEL.getModelData().getTexture(), true);
        }

        if (res != null) {
            MODEL.getModelData().getModel().func_225598_a_(matrixStackIn, iRenderTypeBuffer.getBuffer(RenderType.func_228638_b_(res)), combinedLightIn, combinedOverlayIn, 1, 1, 1, 1);
        }

        matrixStackIn.func_227865_b_();
    }

    @Override
    public void init() {
        MODEL = ModelLoader.loadModel(new ResourceLocation("dalekmod", "models/tileentity/paving_slab_head.json"));
    }

    @Override
    public JSONModel getModel() {
        return RenderPavingSlab.MODEL;
    }
}

/*
 * Draws the Dalek emperor block from a JSON model held in a static field, so every instance shares
 * the one loaded model. The constructor registers with ModelReloaderRegistry and init loads the
 * model. render reads MODEL directly, so init has to have run before the first frame.
 */
package com.quasaren.client.render.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.client.gui.DalekEmperorTileEntity;
import com.quasaren.client.model.IModelPartReloader;
import com.quasaren.client.model.ModelReloaderRegistry;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderDalekEmperor extends TileEntityRenderer<DalekEmperorTileEntity> implements IModelPartReloader {

    public static JSONModel MODEL;

    public RenderDalekEmperor(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
        ModelReloaderRegistry.register(this);
    }

    @Override
    public void func_225616_a_(DalekEmperorTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer iRenderTypeBuffer, int combinedLightIn, int combinedOverlayIn) {
        matrixStackIn.func_227860_a_();
        // The two translations add up to (0.5, 1.5, 0.5), the block centre raised 1.5. After the X
        // flip, a model point at height h sits at 1.5 - h.
        matrixStackIn.func_227861_a_(0.5, 0, 0.5);
        matrixStackIn.func_227861_a_(0, 1.5, 0);
        matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180f));


        // This yaw is applied inside the flipped frame, so a positive rotation value turns the
        // model the opposite way in the world. For example, 90 shows as -90 about world Y.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(tileEntityIn.rotation));
        MODEL.getModelData().getModel().func_225598_a_(matrixStackIn, iRenderTypeBuffer.getBuffer(RenderType.func_228638_b_(MODEL.getModelData().getTexture())), combinedLightIn, combinedOverlayIn, 1.0f, 1.0f, 1.0f, 1.0f);
        matrixStackIn.func_227865_b_();
    }

    @Override
    public void init() {
        MODEL = ModelLoader.loadModel(new ResourceLocation("dalekmod", "models/tileentity/emperor_dalek_classic.json"));
    }

    @Override
    public JSONModel getModel() {
        return RenderDalekEmperor.MODEL;
    }
}

/*
 * Draws the Christmas tree block from a JSON model, spinning its spin_1 and spin_2 parts in
 * opposite directions each frame. The constructor registers the renderer with
 * ModelReloaderRegistry. init loads the model and caches the two named parts, and render changes
 * those cached parts just before drawing, so init has to run before the first render.
 */
package com.quasaren.client.render.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.quasaren.client.model.IModelPartReloader;
import com.quasaren.client.model.ModelReloaderRegistry;
import com.quasaren.common.tileentity.ChristmasTreeTileEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderChristmasTreeTile extends TileEntityRenderer<ChristmasTreeTileEntity> implements IModelPartReloader {

    public ModelRenderer spin_1;
    public ModelRenderer spin_2;
    /**
     * This is a per-instance model, null until init runs. Each init call replaces it together with
     * the two part references.
     */
    JSONModel MODEL;

    public RenderChristmasTreeTile(TileEntityRendererDispatcher dispatcher) {
        super(dispatcher);
        ModelReloaderRegistry.register(this);
    }

    @Override
    public void func_225616_a_(ChristmasTreeTileEntity tile, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int combinedLight, int combinedOverlay) {
        matrixStack.func_227860_a_();
        IVertexBuilder vertexBuilder = renderTypeBuffer.getBuffer(RenderType.func_228638_b_(MODEL.getModelData().getTexture()));
        // After the 180-degree X flip, a model point at height h lands at world height 1.5 - h.
        // That puts the model's 1.5-block (24-pixel) line on the block floor, centred on the
        // block.
        matrixStack.func_227861_a_(0.5, 1.5, 0.5);
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180));


        if (MODEL != null) {
            // The Y angles are in radians and grow with the timer. For example, rotationAnimation
            // 2 and timer 50 give 1.0 for spin_1 and -1.0 for spin_2.
            spin_1.field_78796_g = tile.rotationAnimation * (tile.timer / 100f);
            spin_2.field_78796_g = -tile.rotationAnimation * (tile.timer / 100f);

            MODEL.getModelData().getModel().func_225598_a_(matrixStack, vertexBuilder, combinedLight, combinedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
        }
        matrixStack.func_227865_b_();
    }

    @Override
    public void init() {
        // The model resolves to models/entity/christmas_tree.json in the dalekmod namespace. The
        // parts are looked up by name from this freshly loaded model, so they have to be fetched
        // again whenever the model is replaced.
        MODEL = ModelLoader.loadModel(new ResourceLocation("dalekmod", "models/entity/christmas_tree.json"));
        this.spin_1 = MODEL.getModelData().getModel().getPart("spin_1");
        this.spin_2 = MODEL.getModelData().getModel().getPart("spin_2");
    }

    @Override
    public JSONModel getModel() {
        return this.MODEL;
    }
}

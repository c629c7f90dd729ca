/*
 * Supplies BaseScannerRenderer with the holographic scanner's text placement and model: text at
 * scale 0.008, raised 0.4, with no depth offset and no rotation, and a JSON model that init loads
 * into a static field for getModel to return.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.common.tileentity.HolographicScannerTileEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;

public class RenderHolographicScanner extends BaseScannerRenderer<HolographicScannerTileEntity> {
    private static JSONModel MODEL_HOLOGRAPHIC_SCANNER;
    
    public RenderHolographicScanner(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }
    
    @Override
    protected float getTextScale() {
        return 0.008F;
    }
    
    @Override
    protected float getTextOffsetY() {
        return 0.4F;
    }
    
    @Override
    protected float getTextOffsetZ() {
        return -0.0F;
    }
    
    @Override
    protected float getTextRotationX() {
        return 0.0F;
    }
    
    @Override
    protected float getTextRotationY() {
        return 0.0F;
    }
    
    @Override
    protected float getTextRotationZ() {
        return 0.0F;
    }
    
    @Override
    public void init() {
        // The field is static, so every renderer of this type shares the last model loaded, and
        // getModel returns null until init has run.
        MODEL_HOLOGRAPHIC_SCANNER = ModelLoader.loadModel(
            new ResourceLocation("dalekmod", "models/tileentity/holographic_scanner.json"));
    }
    
    @Override
    public JSONModel getModel() {
        return MODEL_HOLOGRAPHIC_SCANNER;
    }
}

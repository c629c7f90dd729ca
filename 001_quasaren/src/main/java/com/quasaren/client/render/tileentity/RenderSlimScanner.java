/*
 * Configures BaseScannerRenderer for the slim scanner: text at scale 0.0065, raised 0.62 and
 * pushed 0.373 along Z with no rotation, and a model read from slim_scanner.json and kept in a
 * static field.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.common.tileentity.SlimScannerTileEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;

public class RenderSlimScanner extends BaseScannerRenderer<SlimScannerTileEntity> {
    private static JSONModel MODEL_SLIM_SCANNER;
    
    public RenderSlimScanner(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }
    
    @Override
    protected float getTextScale() {
        return 0.0065F;
    }
    
    @Override
    protected float getTextOffsetY() {
        return 0.62F;
    }
    
    @Override
    protected float getTextOffsetZ() {
        return 0.373F;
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
        // Because the model is stored statically, calling init again reloads it for every instance
        // at once; before the first call, getModel returns null.
        MODEL_SLIM_SCANNER = ModelLoader.loadModel(
            new ResourceLocation("dalekmod", "models/tileentity/slim_scanner.json"));
    }
    
    @Override
    public JSONModel getModel() {
        return MODEL_SLIM_SCANNER;
    }
}

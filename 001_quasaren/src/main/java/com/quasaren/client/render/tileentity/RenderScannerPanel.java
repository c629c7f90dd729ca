/*
 * Configures BaseScannerRenderer for the scanner panel: text at scale 0.0055, placed 1.374 up and
 * 0.35 along Z, and, unlike the slim and holographic renderers, turned -90 degrees about X, plus a
 * model read from scanner_panel.json.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.common.tileentity.ScannerPanelTileEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.model.javajson.ModelLoader;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;

public class RenderScannerPanel extends BaseScannerRenderer<ScannerPanelTileEntity> {
    private static JSONModel MODEL_SCANNER_PANEL;
    
    public RenderScannerPanel(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }
    
    @Override
    protected float getTextScale() {
        return 0.0055F;
    }
    
    @Override
    protected float getTextOffsetY() {
        return 1.374F;
    }
    
    @Override
    protected float getTextOffsetZ() {
        return 0.35F;
    }
    
    @Override
    protected float getTextRotationX() {
        return -90.0F;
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
        // This must run before getModel is relied on, because the static field starts null and is
        // shared by every instance of this renderer.
        MODEL_SCANNER_PANEL = ModelLoader.loadModel(
            new ResourceLocation("dalekmod", "models/tileentity/scanner_panel.json"));
    }
    
    @Override
    public JSONModel getModel() {
        return MODEL_SCANNER_PANEL;
    }
}

package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.MDLData;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.TheDalekMod;
import com.quasaren.mdl.obj.Model;
import com.quasaren.utils.Graphics;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;

public abstract class ModelTardisBase extends ModelBase implements ITardisModelData {
	
	/**
	 * Default is a fresh, empty MDLData on every call; exteriors with a door model return that
	 * model's data instead.
	 */
	public MDLData getDoordata() {
		return new MDLData();
	}
	
    protected void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Loaded once for each instance, when the instance is constructed.
     */
    private ModelMDL WREATH = DMMDLLoader.loadModel("christmas/wreath");
    
    /**
     * Draws only when IS_CHRISTMAS is set or in a development environment; otherwise it does
     * nothing.
     */
    public void renderWreath(double x, double y, double z, double wreath_scale, double wreath_scale2, double wreath_scale3, double wreath_rotate, double wreath_rotate2, double wreath_rotate3) {
        if(TheDalekMod.IS_CHRISTMAS || TheDalekMod.isDevEnv()) {
            GlStateManager.func_179094_E();{
                GlStateManager.func_179137_b(x, y, z);
                GlStateManager.func_179139_a(wreath_scale, wreath_scale2, wreath_scale3);
                // Applied after the wreath scale, so this fixed offset grows or shrinks with it.
                GlStateManager.func_179137_b(0, -1,-0.5);
                GlStateManager.func_179114_b((float) wreath_rotate, 1, 0, 0);
                GlStateManager.func_179114_b((float) wreath_rotate2, 0, 1, 0);
                GlStateManager.func_179114_b((float) wreath_rotate3, 0, 0, 1);
                WREATH.renderModel(null, new float[] { Graphics.renderNum() });
            }
            GlStateManager.func_179121_F();
        }
    }

	@Override
	public void renderAll(float scale) {
		// Doors are drawn at rotation 0, before the shell and lamp.
		this.renderDoors(scale, 0, null);
		this.renderTardis(scale);
		this.renderTardisLamp(scale);
	}

	/**
	 * Draws doors, shell and lamp at the given door rotation, then the portal unless noPortal.
	 */
	public void renderAll(float rotation, TileEntityTardis te, boolean noPortal) {
		this.renderDoors(0.0625F, rotation, te);
		this.renderTardis(0.0625F);
		this.renderTardisLamp(0.0625F);
		if (!noPortal) this.renderPortal(0.0625F, rotation, te);
	}

	/**
	 * Exteriors drawn from an MDL override this; the default hands over to the two-argument form.
	 */
	@Override
	public void renderDoors(float scale, float rotation, TileEntityTardis te) {
		this.renderDoors(scale, rotation);
	}

	public void renderDoors(float scale, float rotation) {
		//Do Nothing
	}

	public void renderPortal(float scale, float rotation, TileEntityTardis te) {
		//Do Nothing
	}

	/**
	 * Whether the lamp is lit, as last set by the renderer.
	 */
	protected boolean light;

	public void setLamp(boolean lamp) {
		this.light = lamp;
	}

	/**
	 * The lamp part of an MDL exterior, or null when it has none.
	 */
	public Model getLamp() {
		return null;
	}
	
	public void applyOpacity(float opacity){
		//Do Nothing
	}
	
	/**
	 * No-op default; exteriors with a shell override it.
	 */
	@Override
	public void renderTardis(float scale) {
		//Do Nothing
	}
}

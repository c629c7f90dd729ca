/*
 * Draws a console rotor model for a tile entity. It skips hidden entities and picks a facing angle
 * from block metadata or from the entity's stored rotation. It then positions and orients the
 * matrix, lets an optional render extender act before and after, and poses the model's parts from
 * the entity's lift, spin and light index before drawing. One model instance serves every rotor
 * this renderer draws, so each call rewrites that model's part transforms and light colours before
 * rendering.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.client.render.IRenderExtender;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.common.tileentity.tardis.hartnell.TileEntityHartnellRotor;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;

public class RenderExtenderHartnellRotor extends TileEntityMDLRendererBase
{

	/**
	 * Stays null when loading fails; the render then skips the model but still runs the extender
	 * hooks.
	 */
	public MDL ROTOR;

	public RenderExtenderHartnellRotor(String loc)
	{
		try
		{
			// A load failure is only printed, so the renderer is still constructed.
			ROTOR = MDLLoader.loadMDL("thedalekmod", "models/mdl/hartnell_rotor.mdl");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	 public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha){
	
	if (((DMTileEntityBase)te).DMHidden) {return;}
	// Outer matrix push, matched by the pop at the very end; the push/pop pair further down nests
	// inside it.
	GlStateManager.func_179094_E();
	IRenderExtender renderExtender = this.getRenderExtender();
	
	
	 TileEntityHartnellRotor tes = (TileEntityHartnellRotor)te;
	float rotationAngle = 180.0F;
	if ((te instanceof DMTileEntityBase)) {
		int metadata = te.func_145832_p();
		// Metadata modulo 4 picks the facing: 0 gives 90, 1 gives 270, 2 gives 180 and 3 gives 0
		// degrees.
		if (metadata % 4 == 3) {
			rotationAngle = 0.0F;
		}
		if (metadata % 4 == 1) {
			rotationAngle = 270.0F;
		}
		if (metadata % 4 == 2) {
			rotationAngle = 180.0F;
		}
		if (metadata % 4 == 0) {
			rotationAngle = 90.0F;
		}
		// A stored rotation replaces the metadata angle. With destroyStage -100 a rotation of
		// exactly 0 also counts; otherwise only positive values do. For example, rotation 0 with
		// metadata 1 gives 0 at -100 but 270 otherwise.
		if (destroyStage == -100) {
			if (((DMTileEntityBase)te).rotation >= 0.0F) {
				rotationAngle = ((DMTileEntityBase)te).rotation;
			}
		} else if (((DMTileEntityBase)te).rotation > 0.0F) {
			rotationAngle = ((DMTileEntityBase)te).rotation;
		}
		GlStateManager.func_179094_E();
		// Moves to the block centre, 1.5 above its base, before the flip about Z and the facing
		// turn.
		GlStateManager.func_179109_b((float)x + 0.5F, (float)y + 1.5F, (float)z + 0.5F);
		
		GlStateManager.func_179108_z();
		GlStateManager.func_179114_b(180.0f, 0.0f, 0.0f, 1.0f);
		// The facing turn is applied when there is no extender, or when the extender asks for
		// metadata rotation.
		if ((renderExtender == null) || ((renderExtender != null) && (renderExtender.useMetaRotation()))) {
			GlStateManager.func_179114_b(rotationAngle, 0.0F, 1.0F, 0.0F);
		}
		if (renderExtender != null)
			renderExtender.preRender(new Object[] { te, Float.valueOf(rotationAngle) });
		if(ROTOR != null) {
			// interpolate returns the previous value at t=0 and the current value at t=1. For
			// example, previous 0.5, lift 1.0 and t=0.25 give 0.625, minus 0.7 is -0.075.
			ROTOR.getPart("rotor_base").yTransform = interpolate(tes.prev_rotor_lift, tes.rotor_lift, partialTicks) -0.7;
			ROTOR.getPart("rotor_spin").yRotation = interpolate(tes.prev_rotor_rotation, tes.rotor_rotation, partialTicks);
			Model light1 = ROTOR.getPart("rotor_light1");
			Model light2 = ROTOR.getPart("rotor_light2");
			Model light3 = ROTOR.getPart("rotor_light3");
			// only the active light is lit (unshaded)
			switch(tes.l) {
			case 0:
				light1.disable_shading = false;
				light2.disable_shading = true;
				light3.disable_shading = true;
				break;
			case 1:
				light1.disable_shading = true;
				light2.disable_shading = false;
				light3.disable_shading = true;
				break;
				
			case 2:
				light1.disable_shading = true;
				light2.disable_shading = true;
				light3.disable_shading = false;
				break;
			}
			// Unshaded lights get full white; shaded ones get a dim 0.4, 0.4, 0.5.
			light1.r = light1.disable_shading?1.0f:0.4f;
			light1.g = light1.disable_shading?1.0f:0.4f;
			light1.b = light1.disable_shading?1.0f:0.5f;
			
			light2.r = light2.disable_shading?1.0f:0.4f;
			light2.g = light2.disable_shading?1.0f:0.4f;
			light2.b = light2.disable_shading?1.0f:0.5f;
			
			light3.r = light3.disable_shading?1.0f:0.4f;
			light3.g = light3.disable_shading?1.0f:0.4f;
			light3.b = light3.disable_shading?1.0f:0.5f;
			// Cube is drawn on its own first and is then marked hidden before the whole model is
			// drawn.
			ROTOR.render(ROTOR.getPart("Cube"));
			ROTOR.getPart("Cube").hidden = true;
			ROTOR.render();
		}
		if (renderExtender != null)
			renderExtender.postRender(new Object[] { te, Float.valueOf(rotationAngle) });
		GlStateManager.func_179121_F();
	
	}
	GlStateManager.func_179121_F();
	 }
	 private float interpolate(float start, float end, float t) {
		 return start+((end - start) * t);
	 }
}

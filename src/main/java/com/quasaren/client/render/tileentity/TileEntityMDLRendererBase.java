package com.quasaren.client.render.tileentity;

import com.quasaren.client.render.IRenderExtender;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.mdl.MDL;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws a tile entity with an MDL model, turned to the block's facing, with an optional extender
 * that adds its own drawing before and after the model. Either part may be missing: a renderer
 * with only an extender leaves all drawing to it.
 */
public class TileEntityMDLRendererBase extends TileEntitySpecialRenderer<TileEntity>
{
	private MDL model;
	private IRenderExtender renderExtender;

	public TileEntityMDLRendererBase() {}

	public TileEntityMDLRendererBase(MDL model)
	{
		this.model = model;
	}

	public TileEntityMDLRendererBase(IRenderExtender renderExtender)
	{
		this.renderExtender = renderExtender;
	}

	public TileEntityMDLRendererBase(MDL model, IRenderExtender renderExtender)
	{
		this.model = model;
		this.renderExtender = renderExtender;
	}

	public IRenderExtender getRenderExtender()
	{
		return renderExtender;
	}

	public TileEntityMDLRendererBase setRenderExtender(IRenderExtender renderExtender)
	{
		this.renderExtender = renderExtender;
		return this;
	}

	public MDL getModel()
	{
		return model;
	}

	public void setModel(MDL model)
	{
		this.model = model;
	}

	/**
	 * Facing from the metadata (3 south, 1 west, 2 north, 0 east), overridden by a positive stored
	 * rotation of the tile entity.
	 */
	public static float getRotation(TileEntity te)
	{
		float rotationAngle = 180.0F;
		int metadata = te.func_145832_p();
		if (metadata % 4 == 3) rotationAngle = 0.0F;
		if (metadata % 4 == 1) rotationAngle = 270.0F;
		if (metadata % 4 == 2) rotationAngle = 180.0F;
		if (metadata % 4 == 0) rotationAngle = 90.0F;
		if (te instanceof DMTileEntityBase && ((DMTileEntityBase) te).rotation > 0.0F)
		{
			rotationAngle = ((DMTileEntityBase) te).rotation;
		}
		return rotationAngle;
	}

	@Override
	public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		if (te instanceof DMTileEntityBase && ((DMTileEntityBase) te).DMHidden)
		{
			return;
		}
		float rotationAngle = getRotation(te);
		IRenderExtender extender = this.getRenderExtender();

		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
		if (extender == null || extender.useMetaRotation())
		{
			GlStateManager.func_179114_b(rotationAngle, 0.0F, 1.0F, 0.0F);
		}
		if (extender != null)
		{
			extender.preRender(te, rotationAngle);
		}
		if (this.model != null)
		{
			this.model.render();
		}
		if (extender != null)
		{
			extender.postRender(te, rotationAngle);
		}
		GlStateManager.func_179121_F();
	}
}

package com.quasaren.client.init.skinpacks;

import com.quasaren.mdl.MDL;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

/**
 * Lets a dalek's MDL model be used where skinpacks expect a ModelBase. The MDL carries its own
 * textures.
 */
public class DalekModel extends ModelBase
{
	private final MDL model;

	public DalekModel(MDL model)
	{
		this.model = model;
	}

	public MDL getModel()
	{
		return model;
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (this.model == null)
		{
			return;
		}
		GlStateManager.func_179094_E();
		// MDL models are built upright in block units; entity models are drawn upside down at 1/16.
		GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
		GlStateManager.func_179109_b(0.0F, -1.5F, 0.0F);
		this.model.render();
		GlStateManager.func_179121_F();
	}
}

package com.quasaren.client.items;

import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;

/**
 * Draws an item with a ModelMDL instead of a baked item model.
 */
public class RenderMDLItem extends TileEntityItemStackRenderer {

	private final ModelMDL model;

	public RenderMDLItem(ModelMDL model) {
		this.model = model;
	}

	public ModelMDL getModel() {
		return model;
	}

	@Override
	public void func_192838_a(ItemStack stack, float partialTicks) {
		if (this.model == null) {
			return;
		}
		GlStateManager.func_179094_E();
		// The item slot spans one block; the model is centred in it and drawn upright.
		GlStateManager.func_179109_b(0.5F, 1.5F, 0.5F);
		GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
		this.model.renderModel(0.0625F);
		GlStateManager.func_179121_F();
	}
}

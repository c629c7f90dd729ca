/*
 * When models are baked, attaches a custom item-stack renderer to four items, so these items draw
 * through a model object and not a baked item model.
 */
package com.quasaren.client.init;

import com.quasaren.client.items.RenderMDLItem;
import com.quasaren.client.model.items.ModelDalekaniumShield;
import com.quasaren.client.model.items.ModelFobWatch;
import com.quasaren.client.model.items.ModelRecorder;
import com.quasaren.client.model.items.ModelSteelShield;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.common.init.DMItems;

import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = { Side.CLIENT })
public class ModelItems {
	// Runs each time the client bakes models, and every run replaces the four renderers with new
	// instances.
	@SubscribeEvent
	public static void setUpTESRItems(ModelBakeEvent e) {
		addMDLItem(DMItems.SecondDocRecorder, new ModelRecorder());
		addMDLItem(DMItems.FOB_WATCH, new ModelFobWatch());
		addMDLItem(DMItems.dalekanium_shield, new ModelDalekaniumShield());
		addMDLItem(DMItems.steel_shield, new ModelSteelShield());

	}

	// Wraps the model in a RenderMDLItem so that a ModelMDL can serve as an item-stack renderer.
	private static void addMDLItem(Item item, ModelMDL model) {
		item.setTileEntityItemStackRenderer(new RenderMDLItem(model));
	}

	// Takes a ready-made renderer and sets it on the item unchanged.
	private static void addMDLItem(Item item, TileEntityItemStackRenderer model) {
		item.setTileEntityItemStackRenderer(model);
	}
}

/*
 * Attaches custom item-stack renderers to items when Forge fires ModelBakeEvent on the client.
 * Each ModelMDL is wrapped in a RenderMDLItem and set on its item, while an overload takes a
 * renderer that is already built.
 */
package com.quasaren.client.init;

import com.quasaren.client.items.RenderMDLItem;
import com.quasaren.client.model.items.ModelRecorder;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.common.init.DMItems;

import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ModelItems {
	
	/**
	 * Runs on every ModelBakeEvent, so the recorder item gets a new ModelRecorder and
	 * RenderMDLItem each time models are baked.
	 */
	@SubscribeEvent
	public static void setUpTESRItems(ModelBakeEvent e) {
		
		addMDLItem(DMItems.SecondDocRecorder, new ModelRecorder());
	}
	
	private static void addMDLItem(Item item, ModelMDL model) {
		item.setTileEntityItemStackRenderer(new RenderMDLItem(model));
	}
	
	/**
	 * Passes an already-built renderer through unchanged, with no RenderMDLItem wrapping.
	 */
	private static void addMDLItem(Item item, TileEntityItemStackRenderer model) {
		item.setTileEntityItemStackRenderer(model);
	}
}

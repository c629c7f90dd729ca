package com.quasaren.client.events;

import com.quasaren.client.worldportal.IWorldPortal;

import java.util.ArrayList;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * When a chunk is loaded, the world portals in it ask for a fresh view, since what they showed
 * was not kept while the chunk was away. The client half asks the server; ServerSide re-arms the
 * server's next capture.
 */
public class ChunkEvents {

	@SubscribeEvent
	public void onChunkLoad(ChunkEvent.Load e) {
		if (e.getWorld() != null && e.getWorld().field_72995_K) {
			requestPortals(e);
		}
	}

	static void requestPortals(ChunkEvent.Load e) {
		// A copy is walked, since a request can lead to tile entities being added.
		for (TileEntity tileEntity : new ArrayList<TileEntity>(e.getChunk().func_177434_r().values())) {
			if (tileEntity instanceof IWorldPortal && tileEntity.func_145831_w() != null) {
				((IWorldPortal) tileEntity).requestRender();
			}
		}
	}

	public static class ServerSide {

		@SubscribeEvent
		public void onChunkLoad(ChunkEvent.Load e) {
			if (e.getWorld() != null && !e.getWorld().field_72995_K) {
				requestPortals(e);
			}
		}
	}
}

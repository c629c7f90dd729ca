/*
 * Draws the blocks of an IBoti's FakeWorldHolder as one quad batch. The built buffer state is
 * stored on the holder, so later frames can replay it instead of adding every block again.
 */
package com.quasaren.client.boti;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

public class RenderWorld{
	
	public RenderWorld() {
	}

	public void doRender(IBoti entity, double x, double y, double z, float entityYaw, float partialTicks){
		bindTexture(TextureMap.field_110575_b);
		// Only a null entity fails this check, since the parameter is already an IBoti.
		if (entity instanceof IBoti){
			
			BufferBuilder bb = Tessellator.func_178181_a().func_178180_c();
			IBoti container = entity;
			GlStateManager.func_179094_E();
			bb.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_176600_a);
			
			BlockPos offset = container.getFakeWorld().getOffset();
			
			// Shifts by the caller position minus the holder offset, so the block at the offset
			// lands at (x, y, z); for x = -1 and an offset x of 10 the shift is -11.
			GlStateManager.func_179137_b(x - offset.func_177958_n(), y - offset.func_177956_o(), z - offset.func_177952_p());
			
			//Add all block vertices to the buffer, or reuse the cached state
			if (container.getFakeWorld().bufferstate == null || container.getFakeWorld().updateRequired){
				// Adds every key of blockMap, skipping null keys, then stores the result in
				// bufferstate.
				for(BlockPos bp : container.getFakeWorld().blockMap.keySet()){
					
					if (bp == null){
						continue;
					}
					
					Minecraft.func_71410_x().func_175602_ab().func_175018_a(container.getFakeWorld().func_180495_p(bp), bp, container.getFakeWorld(), bb);
				}
				
				container.getFakeWorld().bufferstate = bb.func_181672_a();
			}else{
				// Otherwise the saved state is loaded back into the buffer.
				bb.func_178993_a(container.getFakeWorld().bufferstate);
			}
			
			Tessellator.func_178181_a().func_78381_a();
			GlStateManager.func_179121_F();
		}
	}

	private void bindTexture(ResourceLocation locationBlocksTexture) {
		
		
		Minecraft.func_71410_x().func_110434_K().func_110577_a(locationBlocksTexture);
	}

	protected ResourceLocation getEntityTexture(Entity entity){
		return TextureMap.field_110575_b;
	}



}

package com.quasaren.client.render;

import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.common.item.ItemTardisKey;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

import org.lwjgl.opengl.GL11;

public class RenderExtenderWeepingAngel implements IRenderExtender{

	@Override
	public void preRender(Object... args) 
	{
		
	}
	
	@Override
	public void postRender(Object... args) 
	{
		// First, make sure there is at least one parameter
		if(args.length >= 1) 
		{			
			// Get the entity
			Object obEnt = args[0];
			if(obEnt instanceof EntityWeepingAngel) {
				EntityWeepingAngel weepingAngelEnt = (EntityWeepingAngel) obEnt;
				
				// Only render when the angel holds a stolen TARDIS key
				if(weepingAngelEnt.getStolenKey() != null && weepingAngelEnt.getStolenKey().func_77973_b() instanceof ItemTardisKey) {
					GL11.glPushMatrix();
					{
						// Move the key into the angel's right hand
						GL11.glTranslatef(0.45F, 0.2F, -0.3F);
						// Tilt it around the x-axis
						GL11.glRotatef(50F, -1F, 0F, 0F);
						Minecraft.func_71410_x().func_175599_af().func_181564_a(weepingAngelEnt.getStolenKey(), ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND);
					}
					GL11.glPopMatrix();
				}
			}
		}
	}

	@Override
	public boolean useMetaRotation() {
		return false;
	}

}

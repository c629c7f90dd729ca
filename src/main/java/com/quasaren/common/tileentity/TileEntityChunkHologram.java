/*
 * Tile entity holding a render list ID and a rotation angle that advances by one each time the
 * overridden update hook runs, both exposed through getters. Its static init enables a stencil
 * buffer, but only on the client side.
 */
package com.quasaren.common.tileentity;

import com.quasaren.main.TheDalekMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityChunkHologram extends DMTileEntityBase
{
	/**
	 * Starts at -1 and changes only through setRenderListID.
	 */
	private int renderListID = -1;
	private int rotationAngle = 0;
	
	public int face = 0;
	public boolean doNotRender = false;

	public TileEntityChunkHologram()
	{

	}

	public static void init()
	{
		// Guarded by the effective side so the client-only method is not called on a server.
		if(TheDalekMod.FML.getEffectiveSide().isClient())
			clientCheck();
	}
	
	// Enables an 8-bit stencil buffer on the main framebuffer when framebuffers are supported
	@SideOnly(Side.CLIENT)
	public static void clientCheck()
	{
		if(OpenGlHelper.func_148822_b())
		{
		    ObfuscationReflectionHelper.setPrivateValue(ForgeHooksClient.class, null, 8, new String[]{"stencilBits"});
		    Minecraft.func_71410_x().func_147110_a().func_147613_a(Minecraft.func_71410_x().func_147110_a().field_147621_c, Minecraft.func_71410_x().func_147110_a().field_147618_d);
		}
	}
	
	public int getRenderListID()
	{
		return renderListID;
	}

	public void setRenderListID(int renderListID)
	{
		this.renderListID = renderListID;
	}
	
	@Override
	public void func_145836_u()
	{
			// Runs from 0 to 360 inclusive: after 360 the increment gives 361, which resets to 0.
			rotationAngle += 1;
		
		if(rotationAngle > 360) {
			rotationAngle = 0;
		}
	}

	public int getRotationAngle() {
		return rotationAngle;
	}
}

/*
 * Draws an oxygen-canister item on the refiller whenever the refiller's suit stack holds an oxygen
 * canister; preRender does nothing.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.client.render.IRenderExtender;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemOxygenCanister;
import com.quasaren.common.tileentity.TileEntityOxygenTankRefiller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

public class RenderOxygenTankRefiller implements IRenderExtender {

	@Override
	public void preRender(Object... args) {}

	@Override
	public void postRender(Object... args) {
		TileEntityOxygenTankRefiller tet = (TileEntityOxygenTankRefiller) args[0];
		
	    // A new item entity and stack are built on every call, and hoverStart 0 keeps the item's
	    // placement the same on each frame.
	    EntityItem item = new EntityItem(Minecraft.func_71410_x().field_71441_e);
        item.func_92058_a(new ItemStack(DMItems.iOxygenCanister));

        GlStateManager.func_179094_E();
        item.field_70290_d = 0.0F;
        GlStateManager.func_179109_b(0.16F, 1.57F, -0.4F);
       
        if(tet.suit != null && tet.suit.func_77973_b() instanceof ItemOxygenCanister)
        {
        	 // The item is shifted 0.2 on z and flipped 180 degrees about z, then rotated back
        	 // before the pop.
        	 GlStateManager.func_179109_b(0.0F, 0.0F, 0.2F);
        	 GlStateManager.func_179114_b(180, 0F, 0F, 1.0F);
             Minecraft.func_71410_x().func_175598_ae().func_188391_a(item, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, false);
        	 GlStateManager.func_179114_b(-180, 0F, 0F, 1.0F);
        }
       
        GlStateManager.func_179121_F();
	}

	@Override
	public boolean useMetaRotation() {
		return true;
	}

}

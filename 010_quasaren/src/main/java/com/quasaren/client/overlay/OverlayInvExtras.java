/*
 * Draws extra icons and text in the top-left corner of inventory screens, but only when a player
 * is present and the client config enables inventory overlays. If func_184812_l_ holds and the
 * open screen is the creative container, it shows two item icons beside a label, plus a
 * "Development Build" line in the dev environment. If the open screen is the plain inventory and
 * the regeneration capability says the player can regenerate, it shows the remaining regeneration
 * count instead. Nothing is kept between frames, so update does nothing and render rebuilds
 * everything each call.
 */
package com.quasaren.client.overlay;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class OverlayInvExtras implements IOverlay
{
    @Override
    public int depthLevel() {
        return 0;
    }
    
    @Override
    public void render(final ScaledResolution scale, final Minecraft mc, final EntityPlayer player, final FontRenderer font) {
        if (player != null && DMConfig.clientSide.INVENTORY_OVERLAYS) {
            // The screen is read from the Minecraft singleton rather than the mc argument. Icons
            // sit at x 4 and text at x 24, with text offset 5 pixels down so it lines up beside
            // each 16-pixel icon row.
            if (player.func_184812_l_() && (Object) Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative) {
                mc.func_175599_af().func_175042_a(new ItemStack(DMItems.DALEK_SPAWNER), 4, 4);
                mc.field_71466_p.func_175065_a("DM (Update 58.0.0)", 24.0f, 9.0f, 16777215, false);
                mc.func_175599_af().func_175042_a(new ItemStack(DMBlocks.gear), 4, 24);
                if (TheDalekMod.isDevEnv()) {
                    mc.field_71466_p.func_175065_a("Development Build", 24.0f, 29.0f, 16777215, false);
                }
            }
            // The capability is fetched on every render, whichever screen is open, but it is only
            // used when the plain inventory screen is showing.
            final IRegenerationCapability capability = (IRegenerationCapability)player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
            if ((Object) Minecraft.func_71410_x().field_71462_r instanceof GuiInventory && capability.canPlayerRegenerate()) {
                mc.func_175599_af().func_175042_a(new ItemStack(DMItems.ElixirOfLife), 4, 4);
                mc.field_71466_p.func_175065_a("Regenerations Remaining: " + capability.getRegenAmount(), 20.0f, 9.0f, 15848479, false);
            }
        }
    }
    
    @Override
    public void update() {
    }
}

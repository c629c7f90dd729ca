/*
 * Stops a connection to the mod's own server when the client's accepted terms version differs from
 * the current one, and shows the terms screen instead. The connect hook sets a flag and cancels
 * the connection. The render hook reads that flag on the next frame to swap screens.
 */
package com.quasaren.mixins;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.client.dmu.screen.DMUTOSScreen;
import com.quasaren.main.DMUTOS;
import com.quasaren.main.DalekMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.ConnectingScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ConnectingScreen.class)
public abstract class ConnectingScreenMixin  extends Screen {
    /**
     * Set only by con1 and never cleared, so it stays true for this screen instance.
     */
    @Unique
    private boolean dmu = false;
	protected ConnectingScreenMixin(ITextComponent title) {
		super(title);
	}

    @Inject(at = @At("HEAD"), method = "connect", cancellable = true)
    private void con1(String host, int port, CallbackInfo ci) {
        if (DMUTOS.isDMU(host)) {
            if (DalekMod.DMU_TOS.tosVersion != DMUTOS.TOS.getProtocol()) {
                dmu = true;
                ci.cancel();
            }
        }

    }

    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    private void render(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        if (dmu) {
            // Opening a new screen from render replaces this one, so the swap happens on the first
            // frame after the cancelled connect.
            Minecraft.func_71410_x().func_147108_a(new DMUTOSScreen(this.field_230706_i_));
        }

    }
}

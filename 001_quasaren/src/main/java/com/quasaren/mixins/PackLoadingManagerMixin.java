/*
 * Reports the client's resource pack choice to the mod's server after each pack change is
 * committed. A PacketRP is sent only when the current server's address passes DMUTOS.isDMU. It
 * carries the player name, two pack collections from the pack repository as text, and false.
 */
package com.quasaren.mixins;

import com.quasaren.main.DMUTOS;
import com.quasaren.network.NetworkHandler;
import com.quasaren.network.packets.PacketRP;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.PackLoadingManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PackLoadingManager.class)
public class PackLoadingManagerMixin {
	
	@Inject(at = @At("TAIL"), method = "commit")
	private void commit(CallbackInfo info) {
		if (Minecraft.func_71410_x().func_147104_D() != null) {
			if(DMUTOS.isDMU(Minecraft.func_71410_x().func_147104_D().field_78845_b)){
				// Falls back to "UNKNOWN" when no player entity exists yet.
				String name = "UNKNOWN";
				if (Minecraft.func_71410_x().field_71439_g != null) {
					name = Minecraft.func_71410_x().field_71439_g.func_200200_C_().getString();
				}
				NetworkHandler.sendServerPacket(new PacketRP(name, Minecraft.func_71410_x().func_195548_H().func_232621_d_().toString(), Minecraft.func_71410_x().func_195548_H().func_232616_b_().toString(), false));
			}
		}
	}
}

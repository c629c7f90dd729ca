/*
 * Adds server-side logic at the start of every entity tick. An entity custom-named "o" has its
 * UUID registered with DM2Dis and is then renamed. An entity below y 0 in the TARDIS dimension is
 * queued to teleport back to its TARDIS interior spawn. The teleport itself is carried out
 * elsewhere, through TeleportUtil.TELEPORT_REQUESTS.
 */
package com.quasaren.mixins;

import com.quasaren.common.init.DM2Dis;
import com.quasaren.common.init.DMCriteriaTriggers;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.Location;
import com.quasaren.common.tardis.TardisData;
import com.quasaren.common.teleport.TeleportRequest;
import com.quasaren.network.NetworkHandler;
import com.quasaren.util.TeleportUtil;
import com.quasaren.util.math.Position;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class EntityMixin {

    /**
     * Casting through Object gives the mixin a typed view of the target entity it is merged into.
     */
    private Entity entity = (Entity)(Object)this;

    @Inject(at = @At("HEAD"), method = "tick()V")
    private void onTick(CallbackInfo info) {
        if (entity != null && !entity.field_70170_p.field_72995_K) {
            if (entity.func_145818_k_() && entity.func_200201_e().getString().equals("o")) {
                DM2Dis.addToList(NetworkHandler.Side.SERVER, entity.func_110124_au());
                // Renaming at once means the name no longer matches, so the UUID is added on one
                // tick instead of every tick.
                entity.func_200203_b(new StringTextComponent("asukdhaljshdljahsd"));
            }

            if (entity.field_70170_p.func_234923_W_().equals(DMDimensions.TARDIS) && entity.func_213303_ch().field_72448_b < 0) {
                // Interiors are looked up by x and z; the int cast truncates toward zero, so x
                // -0.7 becomes 0, not -1.
                int id = DMTardis.getIDForXZ((int)entity.func_213303_ch().field_72450_a, (int)entity.func_213303_ch().field_72449_c);
                TardisData data = DMTardis.getTardis(id);
                if (data != null && data.getInteriorSpawnPosition() != null) {
                    Position pos = data.getInteriorSpawnPosition();

                    // Look up to 10 blocks down from the spawn position for solid ground
                    int yPos = (int)pos.func_82617_b();
                    for (int i = 0; i < 10; i++) {
                        // Checks the block below the scanned height, and the first one that is not
                        // air counts as ground. If none is found within 10 blocks, no teleport is
                        // queued.
                        if (!entity.field_70170_p.func_175623_d(new BlockPos(pos.func_82615_a(), yPos, pos.func_82616_c()).func_177977_b())) {
                            if (entity instanceof LivingEntity && ((LivingEntity)entity).func_184603_cC()) {
                                ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_204839_B, 2, 0, false, false, false));
                            }

                            // The target is the spawn position itself, not the scanned height; the
                            // scan only decides whether a teleport happens.
                            TeleportUtil.TELEPORT_REQUESTS.put(entity, new TeleportRequest(
                                    new Location(pos.toBlockPos(),
                                            entity.field_70170_p.func_234923_W_())));



                            if (entity instanceof ServerPlayerEntity) {
                                DMCriteriaTriggers.VOID_TP.trigger((ServerPlayerEntity) (entity));
                            }
                            break;
                        }
                        yPos--;
                    }

                }

                if (entity instanceof PlayerEntity) {
                    // Reset on every such tick for players, even when no TARDIS or ground was
                    // found, so fall distance cannot build up in the void.
                    entity.field_70143_R = 0;
                }

            }
        }
    }
}

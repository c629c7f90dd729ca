/*
 * Makes angel paintings appear to move while no one watches. On server ticks where the shadowed
 * counter reads 90 and the painting is an angel type, several gates must all pass: a config roll,
 * a weight roll, players nearby and none of them looking. Then a different pose of the same
 * material is picked by weight, a new painting is spawned in the same spot and the old one is
 * removed. visibleToPlayer supplies the looking check for each nearby player.
 */
package com.quasaren.mixins;

import com.quasaren.common.init.DMPaintingTypes;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.main.DMConfig;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.HangingEntity;
import net.minecraft.entity.item.PaintingEntity;
import net.minecraft.entity.item.PaintingType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HangingEntity.class)
public abstract class HangingEntityMixin {

    /**
     * Shadowed tick counter of the hanging entity; the change logic runs only on ticks where it
     * equals 90.
     */
    @Shadow private int field_70520_f;

    @Shadow protected BlockPos field_174861_a;

    /**
     * Typed view of the target entity this mixin is merged into.
     */
    private HangingEntity entity = (HangingEntity) (Object) this;

    @Inject(at = @At("HEAD"), method = "tick")
    private void onTick(CallbackInfo info) {
        if (DMConfig.COMMON.angelPaintingsChange.get() && !entity.field_70170_p.field_72995_K && (Object) entity instanceof PaintingEntity) {
            PaintingEntity painting = (PaintingEntity) (Object) entity;
            if (field_70520_f == 90 && DMPaintingTypes.angelTypes.containsKey(painting.field_70522_e)) {
                // Chance is 1 in paintingChangeChance
                if (entity.field_70170_p.field_73012_v.nextInt(DMConfig.COMMON.paintingChangeChance.get()) != 0) return;
                // Each angel type's weight in angelTypes works as a stay threshold: with weight
                // 0.4, a roll of 0.4 or below keeps the current pose.
                double chance = Math.random();
                if (chance <= DMPaintingTypes.angelTypes.get(painting.field_70522_e)) return;
                // Search for players within 24 blocks
                AxisAlignedBB axisalignedbb = entity.func_174813_aQ().func_72314_b(24.0D, 24.0D, 24.0D);
                // A new armor stand at the painting's previous position serves as the living
                // reference entity the query needs; it is never added to the world. The box
                // reaches 24 blocks out, inside the predicate's range of 64.
                List<PlayerEntity> players = entity.field_70170_p.func_217373_a(
                        new EntityPredicate().func_221013_a(64),
                        new ArmorStandEntity(entity.field_70170_p, entity.field_70169_q, entity.field_70167_r, entity.field_70166_s),
                        axisalignedbb);

                // Only move while players are around
                if (players.isEmpty()) return;
                // If any player is looking at the painting, then don't teleport it
                PlayerEntity detected = players.stream().filter(player -> visibleToPlayer(player, painting)).findFirst().orElse(null);
                if (detected != null) return;

                // Decide which weeping angel to go to
                String material = painting.field_70522_e.getRegistryName().func_110623_a().split("_")[0];

                PaintingType nextAngel = null;
                List<PaintingType> poses = DMPaintingTypes.angelTypes.keySet().stream().filter(t ->
                        Objects.equals(t.getRegistryName().func_110623_a().split("_")[0], material))
                        .filter(t -> t != painting.field_70522_e)
                        .collect(Collectors.toList());
                if (!poses.isEmpty()) {
                    // Cumulative pick starting from the current weight: with current 0.4, roll 0.7
                    // and candidates 0.2 then 0.3, the totals are 0.6 then 0.9, so the second
                    // candidate wins. If the totals never reach the roll, nothing changes.
                    double totalWeight = DMPaintingTypes.angelTypes.get(painting.field_70522_e);
                    for (PaintingType pose : poses) {
                        totalWeight += DMPaintingTypes.angelTypes.get(pose);
                        if (totalWeight >= chance) {
                            nextAngel = pose == painting.field_70522_e ? null : pose;
                            break;
                        }
                    }
                }
                if (nextAngel == null) return;

                PaintingEntity Replacement = new PaintingEntity(entity.field_70170_p,
                        entity.func_233580_cy_(),
                        entity.func_174811_aO(),
                        nextAngel);
                // The replacement keeps the old position and facing and is added before the
                // original is removed.
                entity.field_70170_p.func_217376_c(Replacement);
                // A sound plays on 1 in paintingNoiseChance moves, with volume 0.25 to 0.5 and
                // pitch 0.875 to 1.125.
                if (entity.field_70170_p.field_73012_v.nextInt(DMConfig.COMMON.paintingNoiseChance.get()) == 0) {
                    entity.field_70170_p.func_184133_a(
                            null,
                            Replacement.func_233580_cy_(),
                            DMSoundEvents.ENTITY_ANGEL_BLINK.get(),
                            SoundCategory.NEUTRAL,
                            (float)(0.25 + 0.25 * Math.random()), // volume
                            (float)(0.875 + 0.25 * Math.random()) // pitch
                    );
                }
                entity.func_70106_y();
            }
        }
    }

    /**
     * True only when all three hold: the player faces roughly toward the painting, the player
     * stands in front of it, and the sight ray ends close to it.
     */
    private static boolean visibleToPlayer(PlayerEntity player, PaintingEntity painting) {
        Vector3d playerDir = player.func_70676_i(1.0F).func_72432_b();
        Vector3d paintingDir = painting.func_70676_i(1.0F).func_72432_b();
        // The player's eye is taken as 1.5 above its position.
        Vector3d playerToPainting = painting.func_213303_ch().func_178788_d(player.func_213303_ch().func_72441_c(0, 1.5, 0)).func_72432_b();
        Vector3d paintingToPlayer = playerToPainting.func_216371_e();

        // A dot product above -0.1 allows directions up to about 96 degrees from the look vector,
        // a wide cone that includes the edges of view.
        boolean playerLookAtPainting = playerDir.func_72430_b(playerToPainting) > -0.1;
        boolean paintingLookAtPlayer = paintingDir.func_72430_b(paintingToPlayer) > 0.0;
        BlockRayTraceResult ray = player.field_70170_p.func_217299_a(new RayTraceContext(
                player.func_213303_ch().func_72441_c(0, 1.5, 0),
                painting.func_213303_ch(),
                RayTraceContext.BlockMode.VISUAL,
                RayTraceContext.FluidMode.NONE,
                player
        ));

        // The ray's hit must be near the painting, under 2.0 by the ray result's distance measure,
        // so a wall hit well short of it blocks sight.
        return playerLookAtPainting && paintingLookAtPlayer && ray.func_237486_a_(painting) < 2.0;
    }
}

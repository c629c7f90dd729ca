/*
 * Steers the mob toward a darker spot when it stands somewhere bright. func_75250_a takes the
 * brighter of the block and sky light values at the mob's position, and if that is above 8 it
 * searches nearby for the darkest reachable candidate and stores both targetPos and a path to it.
 * func_75249_e then hands that stored path and the speed to func_70661_as(). func_75253_b keeps
 * the goal running while func_201696_r at the mob's position stays above 7 and func_75500_f on the
 * same object is false.
 */
package com.quasaren.common.entity.ai;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;

public class AvoidLightLevelGoal extends Goal{
  private final MobEntity entity;
  private final double speed;
  private BlockPos targetPos;
  private Path path;

  public AvoidLightLevelGoal(MobEntity entity, double speed) {
    this.entity = entity;
    this.speed = speed;
    // Claims only the MOVE flag.
    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
  }

  @Override
  public boolean func_75250_a() {
    BlockPos pos = entity.func_233580_cy_();
    // Block and sky values are read separately and the larger one wins, e.g. block 3 and sky 12
    // gives 12, which passes the check below.
    int light = Math.max(entity.field_70170_p.func_226658_a_(LightType.BLOCK, pos),
            entity.field_70170_p.func_226658_a_(LightType.SKY, pos));

    if (light > 8) { // too bright
      targetPos = findDarkerPosition();
      if (targetPos != null) {
        // The second argument, 1, is passed through as given.
        path = entity.func_70661_as().func_179680_a(targetPos, 1);
        // With no path the goal does not start, even though a target position exists.
        return path != null;
      }
    }
    return false;
  }

  @Override
  public void func_75249_e() {
    if (path != null) entity.func_70661_as().func_75484_a(path, speed);
  }

  @Override
  public boolean func_75253_b() {
    return entity.field_70170_p.func_201696_r(entity.func_233580_cy_()) > 7 && !entity.func_70661_as().func_75500_f();
  }

  private BlockPos findDarkerPosition() {
    BlockPos origin = entity.func_233580_cy_();
    // Scans an 11 by 7 by 11 box (dx and dz from -5 to 5, dy from -3 to 3), 847 positions in all.
    // It keeps those whose state passes func_196958_f and whose func_201696_r value is below 7. It
    // sorts by that value first, then by func_177951_i distance to the origin, so of two positions
    // both at value 2 the nearer comes first.
    List<BlockPos> candidates = IntStream.rangeClosed(-5, 5)
            .boxed()
            .flatMap(dx -> IntStream.rangeClosed(-3, 3)
                    .boxed()
                    .flatMap(dy -> IntStream.rangeClosed(-5, 5)
                            .mapToObj(dz -> origin.func_177982_a(dx, dy, dz))))
            .filter(pos -> entity.field_70170_p.func_180495_p(pos).func_196958_f())
            .filter(pos -> entity.field_70170_p.func_201696_r(pos) < 7)
            .sorted(Comparator
                    .<BlockPos>comparingInt(pos -> entity.field_70170_p.func_201696_r(pos))
                    .thenComparingDouble(pos -> pos.func_177951_i(origin)))
            .collect(Collectors.toList());

    // Null when no position passed both filters, which makes func_75250_a return false.
    return candidates.isEmpty() ? null : candidates.get(0);
  }
}

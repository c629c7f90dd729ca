/*
 * Makes a mob shadow the nearest eligible player from a distance. func_75250_a picks the player,
 * and on every tick the mob faces it and reacts to its distance. Inside keepAwayDistance the mob
 * repaths to a point directly away from the player. At or inside vanishDistance it either
 * teleports to ground well beyond the player on its own side, or plays vanish effects and calls
 * func_70106_y. The target and path fields are shared by the start, continue and tick methods, and
 * func_75251_c clears both.
 */
package com.quasaren.common.entity.ai;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;

public class StalkNearestPlayerGoal extends Goal {

  private final MobEntity mob;
  private final double moveSpeed;
  /**
   * Used both to grow the search box and as the distance limit for continuing.
   */
  private final double scanRange;
  private final double keepAwayDistance;
  private final double vanishDistance;
  private final double teleportMinDistance;
  private final double teleportMaxDistance;
  /**
   * A null filter accepts every player that passes the other checks.
   */
  private final Predicate<PlayerEntity> extraFilter;
  private final Random rand;

  private PlayerEntity target;
  private Path path;

  /**
   * Uses 64 and 96 as the default teleport distance bounds.
   */
  public StalkNearestPlayerGoal(MobEntity mob, double moveSpeed, double scanRange, double keepAwayDistance, double vanishDistance, Predicate<PlayerEntity> extraFilter) {
    this(mob, moveSpeed, scanRange, keepAwayDistance, vanishDistance, 64.0D, 96.0D, extraFilter);
  }

  public StalkNearestPlayerGoal(MobEntity mob, double moveSpeed, double scanRange, double keepAwayDistance, double vanishDistance, double teleportMinDistance, double teleportMaxDistance, Predicate<PlayerEntity> extraFilter) {
    this.mob = mob;
    this.moveSpeed = moveSpeed;
    this.scanRange = scanRange;
    this.keepAwayDistance = keepAwayDistance;
    this.vanishDistance = vanishDistance;
    this.teleportMinDistance = teleportMinDistance;
    this.teleportMaxDistance = teleportMaxDistance;
    this.extraFilter = extraFilter;
    this.rand = mob.func_70681_au();
    // Claims both MOVE and LOOK.
    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
  }

  /**
   * A player is rejected if it is null, fails func_70089_S, passes func_175149_v, has
   * field_75098_d set, or passes func_190530_aW. Only after all of these is extraFilter consulted.
   */
  private boolean isValidTarget(PlayerEntity p) {
    if (p == null) return false;
    if (!p.func_70089_S()) return false;
    if (p.func_175149_v()) return false;
    if (p.field_71075_bZ != null && p.field_71075_bZ.field_75098_d) return false;
    if (p.func_190530_aW()) return false;
    return extraFilter == null || extraFilter.test(p);
  }

  private PlayerEntity findNearestValidPlayer(double range) {
    // The box grows the mob's bounding box by range on every side, so its corners lie beyond
    // range. With range 16, a player offset by 16 on both x and z can be picked at about 22.6
    // blocks, and func_75253_b then rejects it.
    AxisAlignedBB box = this.mob.func_174813_aQ().func_186662_g(range);
    List<PlayerEntity> candidates = this.mob.field_70170_p.func_175647_a(PlayerEntity.class, box, this::isValidTarget);
    if (candidates.isEmpty()) return null;

    PlayerEntity nearest = null;
    // The loop compares squared distances, so no square root is needed, and the strict less-than
    // keeps the first player on a tie.
    double best = Double.MAX_VALUE;
    for (PlayerEntity p : candidates) {
      double d = p.func_70068_e(this.mob);
      if (d < best) {
        best = d;
        nearest = p;
      }
    }
    return nearest;
  }

  @Override
  public boolean func_75250_a() {
    // Whenever field_72995_K is set, the goal never starts.
    if (this.mob.field_70170_p.field_72995_K) return false;
    this.target = this.findNearestValidPlayer(this.scanRange);
    if (this.target == null) return false;
    // Drops any path left from an earlier run.
    this.path = null;
    return true;
  }

  @Override
  public boolean func_75253_b() {
    if (this.mob.field_70170_p.field_72995_K) return false;
    if (this.target == null || !isValidTarget(this.target)) return false;
    double distSq = this.target.func_70068_e(this.mob);
    // Compares squared values, e.g. a scanRange of 24 allows a squared distance up to 576.
    return distSq <= (this.scanRange * this.scanRange);
  }

  @Override
  public void func_75249_e() {
    this.mob.func_70661_as().func_75499_g();
  }

  @Override
  public void func_75251_c() {
    this.target = null;
    this.path = null;
    this.mob.func_70661_as().func_75499_g();
  }

  @Override
  public void func_75246_d() {
    if (this.target == null) return;
    this.mob.func_70671_ap().func_75651_a(this.target, 30.0F, 30.0F);

    // Takes the real distance here because it is compared directly with the configured distances.
    double dist = Math.sqrt(this.target.func_70068_e(this.mob));

    // This check comes before keep-away, so being this close always takes priority, and the early
    // return skips the movement logic for the tick.
    if (dist <= this.vanishDistance) {
      if (!this.mob.field_70170_p.field_72995_K) {
        // A coin flip gives a 50% chance to try a teleport. If the teleport finds no spot, the
        // code falls through to vanishing.
        boolean doTeleport = this.rand.nextBoolean();
        if (doTeleport && this.tryTeleportAwayFrom(this.target)) {
          this.playTeleportEffects();
        } else {
          this.playVanishEffects();
          this.mob.func_70106_y();
        }
      }
      return;
    }

    if (dist < this.keepAwayDistance) {
      // Builds a unit vector from the player's mid-height to the mob's mid-height. Only its x and
      // z parts are used below, so any height difference shortens the horizontal retreat.
      Vector3d away = new Vector3d(this.mob.func_226277_ct_() - this.target.func_226277_ct_(),
              (this.mob.func_226278_cu_() + this.mob.func_213302_cg() * 0.5) - (this.target.func_226278_cu_() + this.target.func_213302_cg() * 0.5),
              this.mob.func_226281_cx_() - this.target.func_226281_cx_()).func_72432_b();
      // The retreat grows as the player closes in, e.g. with keepAwayDistance 10 and dist 7 it is
      // 10 - 7 + 6 = 9 blocks.
      double retreat = Math.max(4.0D, this.keepAwayDistance - dist + 6.0D);
      Vector3d desired = new Vector3d(this.mob.func_226277_ct_() + away.field_72450_a * retreat,
              this.mob.func_226278_cu_(),
              this.mob.func_226281_cx_() + away.field_72449_c * retreat);

      // Keeps the mob's own Y, so the destination lies on its current level.
      BlockPos targetPos = new BlockPos(desired.field_72450_a, this.mob.func_226278_cu_(), desired.field_72449_c);
      // Repaths only on ticks where field_70173_aa is a multiple of 5, and the last path keeps
      // running in between.
      if (this.mob.field_70173_aa % 5 == 0) {
        this.path = this.mob.func_70661_as().func_179680_a(targetPos, 1);
        if (this.path != null) {
          this.mob.func_70661_as().func_75484_a(this.path, this.moveSpeed);
        } else {
          this.mob.func_70661_as().func_75499_g();
        }
      }
    } else {
      // Outside keep-away range, any active navigation is stopped, so the mob holds its position
      // while watching.
      if (!this.mob.func_70661_as().func_75500_f()) {
        this.mob.func_70661_as().func_75499_g();
      }
    }
  }

  /**
   * Makes up to 16 attempts and returns false at once when the world is not a ServerWorld.
   */
  private boolean tryTeleportAwayFrom(PlayerEntity from) {
    if (!(this.mob.field_70170_p instanceof ServerWorld)) return false;

    ServerWorld world = (ServerWorld) this.mob.field_70170_p;

    for (int attempt = 0; attempt < 16; ++attempt) {
      // This is the angle from the player to the mob in the x-z plane, with atan2(z, x) matching
      // the cos and sin used below.
      double baseAngle = Math.atan2(this.mob.func_226281_cx_() - from.func_226281_cx_(),
              this.mob.func_226277_ct_() - from.func_226277_ct_());
      // Adds random jitter of up to 30 degrees either side.
      double angle = baseAngle + (this.rand.nextDouble() - 0.5D) * Math.toRadians(60.0D);

      // The distance is uniform between the bounds, e.g. with the defaults and nextDouble 0.5 it
      // is 64 + 0.5 * 32 = 80.
      double dist = this.teleportMinDistance + this.rand.nextDouble() * (this.teleportMaxDistance - this.teleportMinDistance);
      // The offset is measured from the player, not the mob, so the spot lands beyond the player
      // on the mob's side.
      double tx = from.func_226277_ct_() + Math.cos(angle) * dist;
      double tz = from.func_226281_cx_() + Math.sin(angle) * dist;

      // Starts from the MOTION_BLOCKING_NO_LEAVES height of that column.
      int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int)Math.floor(tx), (int)Math.floor(tz));
      BlockPos pos = new BlockPos(tx, y, tz);

      // Lowers the spot by up to 8 blocks before testing it.
      pos = descendToSolid(world, pos, 8);
      if (isSafeTeleportPos(world, pos)) {
        this.playTeleportEffects();
        // Centres the mob on the block.
        this.mob.func_70634_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        this.mob.func_70671_ap().func_75651_a(from, 30.0F, 30.0F);
        // The arrival effects play at the new spot, at half the mob's height.
        this.playTeleportEffectsAt(pos.func_177958_n() + 0.5D, pos.func_177956_o() + this.mob.func_213302_cg() * 0.5D, pos.func_177952_p() + 0.5D);
        return true;
      }
    }

    return false;
  }

  /**
   * Steps down while the block below passes func_175623_d. It stops at the first block that fails,
   * or after maxDown steps.
   */
  private BlockPos descendToSolid(ServerWorld world, BlockPos start, int maxDown) {
    BlockPos pos = start;
    for (int i = 0; i < maxDown; ++i) {
      BlockPos below = pos.func_177977_b();
      if (!world.func_175623_d(below)) break;
      pos = below;
    }
    return pos;
  }

  /**
   * A spot qualifies only when three things hold. The block below fails func_175623_d, the mob's
   * box moved there meets no shape from func_226666_b_, and both the spot and the block above pass
   * func_175623_d.
   */
  private boolean isSafeTeleportPos(ServerWorld world, BlockPos pos) {
    BlockPos below = pos.func_177977_b();
    if (world.func_175623_d(below)) return false;
    // The offset shifts the current bounding box so that its base centre sits at the centre of the
    // candidate block.
    VoxelShape collision = world.func_226666_b_(null, this.mob.func_174813_aQ().func_72317_d(pos.func_177958_n() + 0.5D - this.mob.func_226277_ct_(), pos.func_177956_o() - this.mob.func_226278_cu_(), pos.func_177952_p() + 0.5D - this.mob.func_226281_cx_())).findAny().orElse(null);
    if (collision != null) return false;
    return world.func_175623_d(pos) && world.func_175623_d(pos.func_177984_a());
  }

  /**
   * Plays the sound at volume 1 and pitch 1, then 20 particles at the mob's mid-height, each with
   * an offset of up to 0.3 per axis and speed 0.01.
   */
  private void playTeleportEffects() {
    if (!(this.mob.field_70170_p instanceof ServerWorld)) return;
    ServerWorld sw = (ServerWorld) this.mob.field_70170_p;

    sw.func_184133_a(null, this.mob.func_233580_cy_(), SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);

    double cx = this.mob.func_226277_ct_();
    double cy = this.mob.func_226278_cu_() + this.mob.func_213302_cg() * 0.5D;
    double cz = this.mob.func_226281_cx_();
    for (int i = 0; i < 20; ++i) {
      double dx = (this.rand.nextDouble() - 0.5D) * 0.6D;
      double dy = (this.rand.nextDouble() - 0.5D) * 0.6D;
      double dz = (this.rand.nextDouble() - 0.5D) * 0.6D;
      sw.func_195598_a(ParticleTypes.field_197601_L, cx, cy, cz, 1, dx, dy, dz, 0.01D);
    }
  }

  /**
   * This is the same effect, but at an explicit point.
   */
  private void playTeleportEffectsAt(double x, double y, double z) {
    if (!(this.mob.field_70170_p instanceof ServerWorld)) return;
    ServerWorld sw = (ServerWorld) this.mob.field_70170_p;
    sw.func_184133_a(null, new BlockPos(x, y, z), SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
    for (int i = 0; i < 20; ++i) {
      double dx = (this.rand.nextDouble() - 0.5D) * 0.6D;
      double dy = (this.rand.nextDouble() - 0.5D) * 0.6D;
      double dz = (this.rand.nextDouble() - 0.5D) * 0.6D;
      sw.func_195598_a(ParticleTypes.field_197601_L, x, y, z, 1, dx, dy, dz, 0.01D);
    }
  }

  /**
   * Plays a quieter, lower sound (0.8, 0.7), then 24 particles of a different type, each with an
   * offset of up to 0.35 per axis and speed 0.02.
   */
  private void playVanishEffects() {
    if (!(this.mob.field_70170_p instanceof ServerWorld)) return;
    ServerWorld sw = (ServerWorld) this.mob.field_70170_p;

    sw.func_184133_a(null, this.mob.func_233580_cy_(), SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 0.8F, 0.7F);

    double cx = this.mob.func_226277_ct_();
    double cy = this.mob.func_226278_cu_() + this.mob.func_213302_cg() * 0.5D;
    double cz = this.mob.func_226281_cx_();
    for (int i = 0; i < 24; ++i) {
      double dx = (this.rand.nextDouble() - 0.5D) * 0.7D;
      double dy = (this.rand.nextDouble() - 0.5D) * 0.7D;
      double dz = (this.rand.nextDouble() - 0.5D) * 0.7D;
      sw.func_195598_a(ParticleTypes.field_197598_I, cx, cy, cz, 1, dx, dy, dz, 0.02D);
    }
  }
}

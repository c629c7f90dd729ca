/*
 * Adds a list of variant ID strings to the mob spawner, saved as a JSON string under "variantId".
 * While the list is empty, the load, save, display and tick injections leave the original
 * behaviour alone. Once it has entries, display-entity creation and the tick are replaced by a
 * copy of the spawn logic that gives each spawned IEntityVariant a random ID from the list.
 * setVariants and getVariants expose the list to other code through IAbstractSpawner.
 */
package com.quasaren.mixins;

import com.google.common.reflect.TypeToken;
import com.quasaren.common.entity.IEntityVariant;
import com.quasaren.common.entity.dalek.DalekEntity;
import com.quasaren.main.DalekMod;
import com.quasaren.main.IAbstractSpawner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Optional;
import java.util.Random;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.AbstractSpawner;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractSpawner.class)
public abstract class AbstractSpawnerMixin implements IAbstractSpawner
{
    @Shadow private double field_98284_d; //previous spin
    @Shadow private double field_98287_c; //spin
    @Shadow private WeightedSpawnerEntity field_98282_f; // spawnData
    @Shadow private int field_98292_k; //maxNearbyEntities
    @Shadow private int field_98294_i; //spawnCount
    @Shadow private int field_98286_b; //spawnDelay
    @Shadow private int field_98290_m; //spawnRange

    /**
     * Shadowed methods call the spawner's own implementations.
     */
    @Shadow protected abstract boolean func_98279_f(); //isPlayerInRange

    @Shadow protected abstract void func_98273_j(); //delay

    @Shadow public abstract World func_98271_a(); //getLevel

    @Shadow public abstract BlockPos func_177221_b(); //getPos

    @Shadow @Nullable public abstract Entity func_184994_d(); //getOrCreateDisplayEntity

    @Unique
    private ArrayList<String> variants = new ArrayList<>();

    private boolean resetEntityDisplay = false;

    @Inject(at = @At("HEAD"), method = "load")
    public void load(CompoundNBT nbt, CallbackInfo ci)
    {
        if(nbt.func_74764_b("variantId"))
        {
            // The TypeToken carries the generic type so Gson builds an ArrayList<String> from a
            // string such as ["a","b"].
            this.variants = (ArrayList<String>) DalekMod.GSON.fromJson(nbt.func_74779_i("variantId"), new TypeToken<ArrayList<String>>(){}.getType());
        }
    }

    @Inject(at = @At("HEAD"), method = "save")
    public void save(CompoundNBT nbt, CallbackInfoReturnable<CompoundNBT> cir)
    {
        // An empty list writes no key, so a later load leaves the list unchanged.
        if(!this.variants.isEmpty()) nbt.func_74778_a("variantId", DalekMod.GSON.toJson(this.variants));
    }

    @Override
    public void resetDisplay()
    {
        this.resetEntityDisplay = true;
    }

    @Inject(at = @At("HEAD"), method = "getOrCreateDisplayEntity", cancellable = true)
    public void getOrCreateDisplayEntity(CallbackInfoReturnable<Entity> cir)
    {
        // Builds a new entity from the spawn data on every call and returns it, so the preview can
        // show a different variant each time.
        if(!this.variants.isEmpty())
        {
            // May return null, in which case neither instanceof check matches and null is
            // returned.
            Entity entity = EntityType.func_220335_a(this.field_98282_f.func_185277_b(), this.func_98271_a(), Function.identity());
            if(entity instanceof IEntityVariant)
            {
                IEntityVariant dalek = (IEntityVariant)entity;
                // Picks a uniform index from 0 to size-1, e.g. 0, 1 or 2 for three variants.
                String id = this.variants.get(new Random().nextInt(this.variants.size()));
                dalek.setID(id);
            }

            if(entity instanceof DalekEntity)
            {
                DalekEntity dalek = (DalekEntity)entity;
                dalek.setID(this.variants.get(new Random().nextInt(this.variants.size())));
            }

            cir.setReturnValue(entity);
        }
    }

    @Override
    public void setVariants(ArrayList<String> variants)
    {
        this.variants = variants;
    }

    @Override
    public ArrayList<String> getVariants()
    {
        return variants;
    }

    @Inject(at = @At("HEAD"), method = "tick", cancellable = true)
    public void tick(CallbackInfo ci)
    {
        // With no variants the method returns without cancelling, so the original tick runs.
        if(!this.variants.isEmpty())
        {
            // Matching the previous spin to the current one stops the displayed rotation while no
            // player is near.
            if (!this.func_98279_f()) {
                this.field_98284_d = this.field_98287_c;
            } else {
                World world = this.func_98271_a();
                BlockPos blockpos = this.func_177221_b();
                if (world instanceof ServerWorld) {
                    // -1 marks an unset delay, and the shadowed delay method picks a new one.
                    if (this.field_98286_b == -1) {
                        this.func_98273_j();
                    }

                    // Counts down one per tick and cancels, so the original tick does not also
                    // run.
                    if (this.field_98286_b > 0) {
                        --this.field_98286_b;
                        ci.cancel();
                        return;
                    }

                    boolean flag = false;

                    // Makes up to spawnCount attempts per cycle.
                    for (int i = 0; i < this.field_98294_i; ++i) {
                        CompoundNBT compoundnbt = this.field_98282_f.func_185277_b();
                        Optional<EntityType<?>> optional = EntityType.func_220347_a(compoundnbt);
                        if (!optional.isPresent()) {
                            this.func_98273_j();
                            // Returning here skips ci.cancel(), so the original tick body still
                            // runs afterwards; the same holds for the other early returns below.
                            return;
                        }

                        ListNBT listnbt = compoundnbt.func_150295_c("Pos", 6);
                        int j = listnbt.size();
                        // Uses the stored "Pos" when present, else a random offset: with
                        // spawnRange 4, (r1 - r2) lies in (-1, 1), so x falls within 4 blocks of
                        // the block centre.
                        double d0 = j >= 1 ? listnbt.func_150309_d(0) : (double) blockpos.func_177958_n() + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * (double) this.field_98290_m + 0.5D;
                        // Y is the spawner's level or one block above or below.
                        double d1 = j >= 2 ? listnbt.func_150309_d(1) : (double)(blockpos.func_177956_o() + world.field_73012_v.nextInt(3) - 1);
                        double d2 = j >= 3 ? listnbt.func_150309_d(2) : (double) blockpos.func_177952_p() + (world.field_73012_v.nextDouble() - world.field_73012_v.nextDouble()) * (double) this.field_98290_m + 0.5D;
                        // Requires the type's bounding box at that point to be free of collisions.
                        if (world.func_226664_a_(optional.get().func_220328_a(d0, d1, d2))) {
                            ServerWorld serverworld = (ServerWorld) world;
                            if (EntitySpawnPlacementRegistry.func_223515_a(optional.get(), serverworld, SpawnReason.SPAWNER, new BlockPos(d0, d1, d2), world.func_201674_k())) {
                                // The callback places the entity and sets a variant before it is
                                // returned.
                                Entity entity = EntityType.func_220335_a(compoundnbt, world, (spawned) -> {
                                    spawned.func_70012_b(d0, d1, d2, spawned.field_70177_z, spawned.field_70125_A);

                                    if (spawned instanceof IEntityVariant) {
                                        IEntityVariant dalek = (IEntityVariant) spawned;
                                        String id = this.variants.get(new Random().nextInt(this.variants.size()));
                                        dalek.setID(id);
                                    }

                                    return spawned;
                                });
                                if (entity == null) {
                                    this.func_98273_j();
                                    return;
                                }

                                // Each pick is independent, so the entity keeps the ID chosen
                                // last, after it joins the world.
                                if (entity instanceof IEntityVariant) {
                                    IEntityVariant dalek = (IEntityVariant) entity;
                                    String id = this.variants.get(new Random().nextInt(this.variants.size()));
                                    dalek.setID(id);
                                }

                                // Counts entities of the same class in the spawner's block
                                // expanded by spawnRange on every side, e.g. range 4 gives a 9x9x9
                                // box.
                                int k = world.func_217357_a(entity.getClass(), (new AxisAlignedBB((double) blockpos.func_177958_n(), (double) blockpos.func_177956_o(), (double) blockpos.func_177952_p(), (double)(blockpos.func_177958_n() + 1), (double)(blockpos.func_177956_o() + 1), (double)(blockpos.func_177952_p() + 1))).func_186662_g(this.field_98290_m)).size();
                                // Reaching the cap resets the delay and ends the whole cycle.
                                if (k >= this.field_98292_k) {
                                    this.func_98273_j();
                                    return;
                                }

                                // Random yaw from 0 to 360 degrees, pitch 0.
                                entity.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), world.field_73012_v.nextFloat() * 360.0F, 0.0F);
                                if (entity instanceof MobEntity) {
                                    MobEntity mobentity = (MobEntity) entity;
                                    if (!ForgeEventFactory.canEntitySpawnSpawner(mobentity, world, (float) entity.func_226277_ct_(), (float) entity.func_226278_cu_(), (float) entity.func_226281_cx_(), (AbstractSpawner) (Object) this)) {
                                        // A denied spawn only skips this attempt and the loop goes
                                        // on.
                                        continue;
                                    }

                                    // Spawn data holding just a string "id" tag, with no
                                    // special-spawn handler, gets the normal spawn setup; richer
                                    // spawn data keeps its stored state.
                                    if (this.field_98282_f.func_185277_b().func_186856_d() == 1 && this.field_98282_f.func_185277_b().func_150297_b("id", 8) && !ForgeEventFactory.doSpecialSpawn((MobEntity) entity, world, (float) entity.func_226277_ct_(), (float) entity.func_226278_cu_(), (float) entity.func_226281_cx_(), (AbstractSpawner) (Object) this, SpawnReason.SPAWNER)) {
                                        ((MobEntity) entity).func_213386_a(serverworld, world.func_175649_E(entity.func_233580_cy_()), SpawnReason.SPAWNER, (ILivingEntityData) null, (CompoundNBT) null);
                                    }
                                }

                                // If the entity and its passengers cannot be added, the delay is
                                // reset and the tick ends.
                                if (!serverworld.func_242106_g(entity)) {
                                    this.func_98273_j();
                                    return;
                                }

                                world.func_217379_c(2004, blockpos, 0);
                                if (entity instanceof MobEntity) {
                                    ((MobEntity) entity).func_70656_aK();
                                }

                                flag = true;

                                if (entity instanceof IEntityVariant) {
                                    IEntityVariant dalek = (IEntityVariant) entity;
                                    String id = this.variants.get(new Random().nextInt(this.variants.size()));
                                    dalek.setID(id);
                                }
                            }
                        }
                    }

                    // The delay resets only after at least one success, otherwise the next tick
                    // tries again.
                    if (flag) {
                        this.func_98273_j();
                    }
                } else {
                    // Client side only draws particles at a random point in the block and advances
                    // the spin.
                    double d3 = (double) blockpos.func_177958_n() + world.field_73012_v.nextDouble();
                    double d4 = (double) blockpos.func_177956_o() + world.field_73012_v.nextDouble();
                    double d5 = (double) blockpos.func_177952_p() + world.field_73012_v.nextDouble();
                    world.func_195594_a(ParticleTypes.field_197601_L, d3, d4, d5, 0.0D, 0.0D, 0.0D);
                    world.func_195594_a(ParticleTypes.field_197631_x, d3, d4, d5, 0.0D, 0.0D, 0.0D);
                    if (this.field_98286_b > 0) {
                        --this.field_98286_b;
                    }

                    this.field_98284_d = this.field_98287_c;
                    // Spin step is 1000/(delay+200) degrees, e.g. 5 at delay 0 and 2 at delay 300,
                    // wrapped below 360.
                    this.field_98287_c = (this.field_98287_c + (double)(1000.0F / ((float) this.field_98286_b + 200.0F))) % 360.0D;
                }

            }

            // Reached on every path that does not return early, so the original tick is skipped.
            ci.cancel();
        }
    }

}

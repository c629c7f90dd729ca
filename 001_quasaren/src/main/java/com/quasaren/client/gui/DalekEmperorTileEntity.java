/*
 * Drives an emperor block that, once its attacked flag is set, releases waves of Skaro daleks
 * around itself, and that explodes when its health is zero or below. On each tick where the
 * world's field_72995_K flag is false, the timer counts up while attacked; each time it passes 800
 * a wave is tried and count advances, and the fourth wave clears the flag. All four fields are
 * written to NBT and read back from it, so a wave in progress carries on after reload.
 */
package com.quasaren.client.gui;

import com.quasaren.common.entity.dalek.DalekEntity;
import com.quasaren.common.entity.dalek.DalekType;
import com.quasaren.common.init.DMBlockEntities;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMEntities;
import com.quasaren.common.tileentity.ExtraRotationTileEntityBase;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;

public class DalekEmperorTileEntity extends ExtraRotationTileEntityBase implements ITickableTileEntity {
    /**
     * Ticks since the last wave, reset to 0 after each one.
     */
    public int timer = 0;
    /**
     * Waves already released in the current attack, from 0 to 3 between ticks.
     */
    public int count = 0;
    /**
     * Nothing in this class sets it to true; it is only cleared after the fourth wave or loaded
     * from NBT.
     */
    public boolean attacked = false;
    /**
     * Only read here: at 0 or below the tick explodes the block, whether or not an attack is
     * running.
     */
    public int health = 40;

    public DalekEmperorTileEntity() {
        super((TileEntityType) DMBlockEntities.TILE_EMPEROR_DALEK.get());
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox()
    {
        return super.getRenderBoundingBox().func_186662_g(3);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_74757_a("Attacked", this.attacked);
        compound.func_74768_a("Health", this.health);
        compound.func_74768_a("Count", this.count);
        compound.func_74768_a("Timer", this.timer);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        // Each key is read only when present, so a compound missing one keeps that field's current
        // value, such as health 40 on a new block.
        if (compound.func_74764_b("Attacked"))
            this.attacked = compound.func_74767_n("Attacked");
        if (compound.func_74764_b("Health"))
            this.health = compound.func_74762_e("Health");
        if (compound.func_74764_b("Timer"))
            this.timer = compound.func_74762_e("Timer");
        if (compound.func_74764_b("Count"))
            this.count = compound.func_74762_e("Count");
        super.func_230337_a_(state, compound);
    }


    public void func_73660_a() {
        if (!this.field_145850_b.field_72995_K) {
            if (this.attacked) {
                this.timer++;
                // Every 800 ticks spawn up to four Skaro daleks nearby, for four waves
                if (this.timer > 800) {
                    // Four placement attempts; each spot that fails the material check is skipped,
                    // so a wave spawns between zero and four daleks.
                    for (int i = 0; i < 4; i++) {
                        BlockPos pos1 = this.field_145850_b.func_217383_a((double)this.func_174877_v().func_177958_n(), (double)this.func_174877_v().func_177956_o(), (double)this.func_174877_v().func_177952_p(), 4);
                        // Only the x and z of the chosen spot are kept; y is forced to the
                        // emperor's own level.
                        BlockPos pos = new BlockPos(pos1.func_177958_n(), this.func_174877_v().func_177956_o(), pos1.func_177952_p());
                        if (!this.field_145850_b.func_180495_p(pos).func_185904_a().func_76230_c()) {
                            DalekEntity ent = new DalekEntity((EntityType<DalekEntity>) DMEntities.DALEK_ENTITY.get(), this.field_145850_b);
                            ent.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                            // The variant ID comes from a random Skaro entry chosen with the
                            // world's random source.
                            ent.setID(DMDalekRegistry.getRandomDalek(field_145850_b.field_73012_v, DalekType.SKARO).getID());
                            this.field_145850_b.func_217376_c(ent);
                        }
                    }
                    this.timer = 0;
                    this.count++;
                    // After the fourth wave the attack ends and both counters reset, so a new
                    // attack starts again from wave one.
                    if (this.count >= 4) {
                        this.attacked = false;
                        this.count = 0;
                        this.timer = 0;
                    }
                }
            }
            // Checked on every tick: an explosion call with value 2 and DESTROY mode at the
            // block's coordinates, after which func_180501_a replaces the block state with flag 2.
            if (health <= 0) {
                this.field_145850_b.func_217385_a(null, func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 2, Explosion.Mode.DESTROY);
                this.field_145850_b.func_180501_a(this.func_174877_v(), Blocks.field_150350_a.func_176223_P(), 2);
            }

        }
    }
}

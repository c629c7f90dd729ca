/*
 * Keeps the state of one TARDIS exterior block, ticking on both sides against a TardisData record
 * looked up by tardisID. On the server each tick reloads that record from DMTardis and does the
 * following. It rebuilds the forcefield box, captures the interior view for BOTI, closes a
 * long-open door, removes itself when orphaned or duplicated, regains health, destroys projectiles
 * and pushes mobs away. It also starts entry on collision and advances the demat/remat fade. On
 * the client each tick reads the record from ClientTardisCache (requesting it when absent), then
 * animates the door, fades the forcefield, plays the hum and runs the same fade locally. NBT save
 * and load carry the per-block state, and sendUpdates pushes changes to clients.
 */
package com.quasaren.common.tileentity.tardis;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.worldportal.IWorldPortal;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.packet.PacketRequestBoti;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_RequestTardisData;
import com.quasaren.network.packets.Packet_TardisDoors;
import com.quasaren.utils.WorldUtils;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Works as a world portal whose view source is the interior door in the TARDIS dimension.
 */
public class TileEntityTardis extends DMTileEntityBase implements ITickable, IWorldPortal {



    /**
     * Mirrors the record's forcefield flag so the server tick can tell when to rebuild
     * forceFieldBounds with a growth of 3 or 1.
     */
    public boolean isExtendForceField = false;

    /**
     * Flash strength, set to 0.16 whenever a projectile or TNT is destroyed. It is zeroed by each
     * fade step and on the client when forcefields are off or cloaked.
     */
    public float forcefieldalpha = 0;

    public int tardisID;

    /**
     * -1 means no fade is running. dematAnimation sets it to 0 on the first step, adds one per
     * half-cycle of the fade and finishes at 13. The server tick also reads it to gate entry.
     */
    public int pulses = -1;

    public boolean isDemat = false;
    public boolean isRemat = false;

    // true while the demat fade is rising back towards fully visible
    public boolean b1;

    /**
     * Copied from the record every server tick, so the record's value is the one that counts.
     * Local changes reach it only through setTardisHealth.
     */
    public int health = 1000;

    /**
     * Fade level, stepped by 0.05 per tick between the 0.2 floor and 1.0.
     */
    public float dematAmount = 1.0F;

    public WorldRender customWorld = new WorldRender(field_174879_c);


    /**
     * Counts ticks with the door open, capped at 520. Reaching the cap forces a BOTI capture,
     * which resets it to 0.
     */
    private int b_ticks = 0;


    /**
     * One-shot request for a BOTI capture. It is honoured on the next server tick with the door
     * open and world time a multiple of 20, then cleared. requestRender re-arms it on the server.
     */
    public boolean botiUpdate = true;
    /**
     * Consecutive ticks the door has been open. Once past 1800 (90 seconds) the server closes the
     * door.
     */
    private int door_open_ticks = 0;


    /**
     * Shared by both sides. On the client it stops repeated BOTI requests. On the server it is set
     * after each capture and cleared on ticks where world time is a multiple of 60.
     */
    public boolean sendPacket = false;

    /**
     * Refreshed every tick from DMTardis on the server or ClientTardisCache on the client, and
     * null when no record is known.
     */
    public TardisData tempTardisData;
    public float scale = 1F;




    /**
     * Never returns null itself; with no record loaded it hands back the shared
     * ClientTardisCache.DEFAULT_DATA. Setters called through the result, such as setDoorRotation
     * on the client, then act on that shared default.
     */
    public TardisData getTardisData() {
        if (tempTardisData == null) {
            return ClientTardisCache.DEFAULT_DATA;
        } else
        return tempTardisData;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74768_a("tardis_id", tardisID);
        tag.func_74757_a("isDemat", isDemat);
        tag.func_74757_a("isRemat", isRemat);
        tag.func_74776_a("dematAmount", dematAmount);
        tag.func_74776_a("scale", scale);
        tag.func_74768_a("pulses", pulses);
        tag.func_74757_a("b1", b1);
        tag.func_74776_a("f_a", forcefieldalpha);
        tag.func_74768_a("health", health);
        tag.func_74768_a("door_ticks", door_open_ticks);
        tag.func_74757_a("forcefieldExtend", isExtendForceField);
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        if (compound.func_74764_b("tardis_id")) {
            this.tardisID = compound.func_74762_e("tardis_id");
        } else this.tardisID = 0;

        if (compound.func_74764_b("isDemat")) {
            this.isDemat = compound.func_74767_n("isDemat");
        } else this.isDemat = false;

        if (compound.func_74764_b("isRemat")) {
            this.isRemat = compound.func_74767_n("isRemat");
        } else this.isRemat = false;

        if (compound.func_74764_b("dematAmount")) {
            this.dematAmount = compound.func_74760_g("dematAmount");
        } else this.dematAmount = 0F;

        if (compound.func_74764_b("scale")) {
            this.scale = compound.func_74760_g("scale");
        } else this.scale = 1F;

        if (compound.func_74764_b("pulses")) {
            this.pulses = compound.func_74762_e("pulses");
        } else this.pulses = 0;

        if (compound.func_74764_b("b1")) {
            this.b1 = compound.func_74767_n("b1");
        } else this.b1 = false;

        if (compound.func_74764_b("f_a")) {
            this.forcefieldalpha = compound.func_74760_g("f_a");
        } else this.forcefieldalpha = 0.0F;

        if (compound.func_74764_b("health")) {
            this.health = compound.func_74762_e("health");
        } else this.health = 1000;

        if (compound.func_74764_b("door_ticks")) {
            this.door_open_ticks = compound.func_74762_e("door_ticks");
        } else this.door_open_ticks = 0;

        if (compound.func_74764_b("forcefieldExtend")) {
            this.isExtendForceField = compound.func_74767_n("forcefieldExtend");
        } else this.isExtendForceField = false;
    }

    /**
     * Unit cube at the origin, offset to the block and grown by 0.1 to find entities touching the
     * exterior.
     */
    public static AxisAlignedBB defaultAABB = new AxisAlignedBB(
            0, 0, 0,
            1, 1, 1
    );

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // Box from x-2 to x+2, y to y+5 and z-2 to z+2, so the renderer keeps drawing while any of
        // that region is in view.
        return new AxisAlignedBB(this.field_174879_c.func_177958_n() - 2, this.field_174879_c.func_177956_o(), func_174877_v().func_177952_p() - 2, field_174879_c.func_177958_n() + 2, field_174879_c.func_177956_o() + 5, func_174877_v().func_177952_p() + 2);
    }

    /**
     * This static field is no longer read. Each instance keeps its own count in tickTimer, which
     * the server tick advances for health recharge and the client tick advances and resets for the
     * interior hum.
     */
    public static int timer = 1800;
    private int tickTimer = 1800;
    /**
     * Built on the first server tick as the block's box grown by 3 (7 blocks per side) with
     * forcefields on, or by 1 (3 blocks per side) otherwise.
     */
    public AxisAlignedBB forceFieldBounds;

    @Override
    public void onLoad() {
        // Pushes the loaded state to clients at once rather than waiting for the next change.
        super.onLoad();
        sendUpdates();
    }

    @Override
    public void sendUpdates() {
        // Asks the world to re-render and resend this block, then marks the tile entity dirty so
        // its NBT is written again.
        field_145850_b.func_175704_b(field_174879_c, field_174879_c);
        field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 3);
        field_145850_b.func_180497_b(field_174879_c, this.func_145838_q(), 0, 0);
        this.func_70296_d();
    }

    @Override
    public void func_73660_a() {
        if (!this.field_145850_b.field_72995_K) {

            // The record is fetched fresh every tick, so changes made elsewhere through DMTardis
            // show up here on the next tick.
            this.tempTardisData = DMTardis.getTardis(this.tardisID);
            ChameleonCircuitBase skin = getSkin(getTardisData());
            if (getTardisData() != null) {

                // After the first tick the box is rebuilt only when the record's forcefield flag
                // differs from the mirrored one.
                if (forceFieldBounds == null) {
                    forceFieldBounds = new AxisAlignedBB(field_174879_c).func_186662_g(isExtendForceField ? 3d : 1d);
                } else {
                    if (isExtendForceField != getTardisData().areForcefieldsEnabled()) {
                        isExtendForceField = getTardisData().areForcefieldsEnabled();
                        if (getTardisData().areForcefieldsEnabled()) {
                            forceFieldBounds = new AxisAlignedBB(field_174879_c).func_186662_g(3d);
                        } else {
                            forceFieldBounds = new AxisAlignedBB(field_174879_c).func_186662_g(1d);
                        }
                    }
                }
                // Clears the post-capture flag every 60 ticks (3 seconds).
                if (this.field_145850_b.func_72820_D() % 60L == 0) {
                    if (this.sendPacket) {
                        this.sendPacket = false;
                    }
                }

                // Capture needs BOTI enabled in config and a skin with BOTI. Either the door has
                // been open 520 ticks (26 seconds), or a capture is pending with the door open on
                // a tick where world time is a multiple of 20. The view is taken at the interior
                // door in the TARDIS dimension.
                if (DMConfig.tardis.isBotiEnabled && skin != null && skin.hasBoti() && (this.b_ticks >= 520 || (botiUpdate && getTardisData().isDoorOpen() && this.field_145850_b.func_72820_D() % 20L == 0L))) {
                    WorldPortal.WorldPortalServer.getWorldRender(this.field_145850_b, this.getPosToRender(), this.getDimension(), field_174879_c.func_185334_h(), getTardisData().getSpawnFacing(), true);
                    if (botiUpdate) botiUpdate = false;
                    this.b_ticks = 0;
                    this.sendPacket = true;
                }

                // b_ticks keeps its count while the door is closed, so open periods add up towards
                // the 520 cap.
                if (getTardisData().isDoorOpen()) {
                    this.door_open_ticks++;
                    if (b_ticks < 520)
                    this.b_ticks++;
                } else {
                    if (this.door_open_ticks != 0)
                    this.door_open_ticks = 0;
                }

                // The forced close is saved at once. door_open_ticks resets on the next tick, when
                // the closed door is seen.
                if (this.door_open_ticks > 1800) {
                    getTardisData().setDoorOpen(false);
                    TardisSaveHandler.saveTardis(getTardisData());
                }
                // An id of 0 or a removed record turns the block to air. The rest of this tick
                // still runs on the old data.
                if (tardisID == 0 || getTardisData().isRemoved()) {
                    this.field_145850_b.func_175656_a(this.func_174877_v(), Blocks.field_150350_a.func_176223_P());
                }
                // Outside a fade, a block whose position differs from the record's current
                // position is treated as a duplicate and removed.
                if (getTardisData().getCurrentTardisPosition() != null) {
                    if ((this.field_174879_c.func_177958_n() != getTardisData().getCurrentTardisPosition().x || this.field_174879_c.func_177956_o() != getTardisData().getCurrentTardisPosition().y || this.field_174879_c.func_177952_p() != getTardisData().getCurrentTardisPosition().z) && !isRemat && !isDemat) {
                        if (DMConfig.debug.debug_game_output) TheDalekMod.LOG.info("Removed dupe with id: " + this.tardisID);
                        this.field_145850_b.func_175656_a(this.func_174877_v(), Blocks.field_150350_a.func_176223_P());
                    }
                }
                // Health regains 1 point each time this instance's timer reaches 1800 ticks (90
                // seconds). On a ZeitonBlock it takes 800 ticks (40 seconds). Going from 0 to 1000
                // at the normal rate takes 1,800,000 ticks, about 25 hours.
                tickTimer++;
                health = getTardisData().getTardisHealth();
                boolean recharge = tickTimer >= 1800;
                // The block below being a ZeitonBlock shortens the wait. tickTimer resets only
                // when a point is regained, so at full health it keeps climbing and the first
                // point after damage comes back on the next tick.
                if (this.func_145831_w().func_180495_p(field_174879_c.func_177977_b()).func_177230_c() == DMBlocks.ZeitonBlock)
                    recharge = tickTimer >= 800;
                if (recharge && health < 1000) {
                    health++;
                    if (health > 1000) {
                        health = 1000;
                    }
                    tickTimer = 0;
                    getTardisData().setTardisHealth(health);
                    TardisSaveHandler.saveTardis(getTardisData());
                }

                // Read once, before any damage this tick is applied.
                boolean hads = getTardisData().getHads();

                // Every entity in the forcefield box, not only projectiles. The type checks below
                // pick which ones are handled.
                List<Entity> throwableList = this.field_145850_b.func_72872_a(Entity.class, forceFieldBounds);
                List<EntityMob> mobList = this.field_145850_b.func_72872_a(EntityMob.class, forceFieldBounds);

                // Each mob is moved to its previous-tick position shifted 0.05 further from the
                // block's corner on each axis where it is off that corner. Repeated every tick,
                // this keeps pushing it outward.
                if (mobList.size() > 0 && getTardisData().areForcefieldsEnabled()) {
                    for (int i = 0; i < mobList.size(); i++) {
                        Entity mob = mobList.get(i);
                        if (mob.field_70165_t > field_174879_c.func_177958_n()) {
                            mob.func_70634_a(mob.field_70169_q + 0.05f, mob.field_70167_r, mob.field_70166_s);
                        }
                        if (mob.field_70165_t < field_174879_c.func_177958_n()) {
                            mob.func_70634_a(mob.field_70169_q - 0.05f, mob.field_70167_r, mob.field_70166_s);
                        }
                        if (mob.field_70161_v > field_174879_c.func_177952_p()) {
                            mob.func_70634_a(mob.field_70169_q, mob.field_70167_r, mob.field_70166_s + 0.05f);
                        }
                        if (mob.field_70161_v < field_174879_c.func_177952_p()) {
                            mob.func_70634_a(mob.field_70169_q, mob.field_70167_r, mob.field_70166_s - 0.05f);
                        }
                    }
                }

                if (throwableList.size() > 0) {
                    // Walking backwards lets the removals from the list leave the indices still to
                    // be visited unchanged.
                    for (int i = throwableList.size() - 1; i >= 0; i--) {
                        Entity entity = throwableList.get(i);

                        // Damage with forcefields on or off: throwables 3 or 30, arrows 1 or 10,
                        // other projectiles 1 or 10. Arrows and throwables are projectiles too, so
                        // the order of these checks picks the branch. HADS is tried after each
                        // hit.
                        if (entity instanceof EntityThrowable) {
                            this.field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1, 1, 1);
                            forcefieldalpha = 0.16F;
                            entity.func_70106_y();
                            throwableList.remove(entity);
                            if (getTardisData().areForcefieldsEnabled()) {
                                health -= 3;
                            } else {
                                health -= 30;
                            }
                            getTardisData().setTardisHealth(health);
                            if (hads) handleHads();
                            TardisSaveHandler.saveTardis(getTardisData());
                        } else if (entity instanceof EntityArrow) {
                            this.field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1, 1, 1);
                            forcefieldalpha = 0.16F;
                            entity.func_70106_y();
                            throwableList.remove(entity);
                            if (getTardisData().areForcefieldsEnabled()) {
                                health -= 1;
                            } else {
                                health -= 10;
                            }
                            getTardisData().setTardisHealth(health);
                            if (hads) handleHads();
                            TardisSaveHandler.saveTardis(getTardisData());
                        } else if (entity instanceof IProjectile) {
                            this.field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 1, 1, 1);
                            forcefieldalpha = 0.16F;
                            entity.func_70106_y();
                            throwableList.remove(entity);
                            if (getTardisData().areForcefieldsEnabled()) {
                                health -= 1;
                            } else {
                                health -= 10;
                            }
                            getTardisData().setTardisHealth(health);
                            if (hads) handleHads();
                            TardisSaveHandler.saveTardis(getTardisData());
                        }
                        // TNT is handled only with forcefields on. It is destroyed with 160
                        // particles for a flat 10 damage and never triggers HADS; with forcefields
                        // off it is left alone.
                        if (entity instanceof EntityTNTPrimed) {
                            if (getTardisData().areForcefieldsEnabled()) {
                                for (int j = 0; j < 40; j++) {
                                    this.field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t + this.field_145850_b.field_73012_v.nextFloat(), entity.field_70163_u + this.field_145850_b.field_73012_v.nextFloat(), entity.field_70161_v + this.field_145850_b.field_73012_v.nextFloat(), 1, 1, 1);
                                    this.field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t - this.field_145850_b.field_73012_v.nextFloat(), entity.field_70163_u - this.field_145850_b.field_73012_v.nextFloat(), entity.field_70161_v - this.field_145850_b.field_73012_v.nextFloat(), 1, 1, 1);
                                    this.field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t + this.field_145850_b.field_73012_v.nextFloat(), entity.field_70163_u - this.field_145850_b.field_73012_v.nextFloat(), entity.field_70161_v - this.field_145850_b.field_73012_v.nextFloat(), 1, 1, 1);
                                    this.field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, entity.field_70165_t - this.field_145850_b.field_73012_v.nextFloat(), entity.field_70163_u - this.field_145850_b.field_73012_v.nextFloat(), entity.field_70161_v + this.field_145850_b.field_73012_v.nextFloat(), 1, 1, 1);

                                }
                                forcefieldalpha = 0.16F;
                                entity.func_70106_y();
                                throwableList.remove(entity);

                                health -= 10;
                                getTardisData().setTardisHealth(health);
                                TardisSaveHandler.saveTardis(getTardisData());
                            }

                        }

                    }
                }


                // Health is held at 1 rather than left at zero or below, forcefields are switched
                // off, and an emergency takeoff starts with its warning sound.
                if (health <= 0 && !isDemat) {

                    health = 1;
                    getTardisData().setTardisHealth(1);
                    getTardisData().setForcefieldsEnabled(false);

                    if (!isDemat ) {
                        setDemat(true);
                        this.func_145831_w().func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), DMSounds.tardis_out_of_bounds, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
                        TardisSaveHandler.saveTardis(getTardisData());
                    }
                }

                // Only the first entity found is considered in both entry checks below.
                AxisAlignedBB bounds = defaultAABB.func_186670_a(func_174877_v()).func_186662_g(0.1F);
                List<Entity> entities = this.field_145850_b.func_72872_a(Entity.class, bounds);

                if (!entities.isEmpty()) {
                    // A player with permission enters through a closed door while the fade counter
                    // is running and the block is not dematerialising.
                    if (!getTardisData().isDoorOpen() && pulses != -1) {
                        if (!isDemat) {
                            if (entities.get(0) instanceof EntityPlayer) {
                                if (DMTardis.hasPermission(getTardisData(), (EntityPlayer) entities.get(0))) {
                                    skin.handleEnter(this.field_145850_b, field_174879_c, this, entities.get(0));
                                }
                            }
                        }
                    }
                    // Skins that enter on collision admit anyone through an open door when no fade
                    // is active. Other skins decide for themselves in onCollision.
                    if (skin.enterOnCollision()) {
                        if (getTardisData().isDoorOpen()) {
                            if (pulses == -1) {
                                if (!isDemat) {
                                    if (!isRemat) {
                                        skin.handleEnter(this.field_145850_b, field_174879_c, this, entities.get(0));
                                    }
                                }
                            }
                        }
                    } else {
                        skin.onCollision(this.field_145850_b, entities.get(0), field_174879_c, this, skin);

                    }
                }
                // Advances the fade one step per tick; this can remove the block or finish a
                // landing.
                dematAnimation(getTardisData());

            }
        } else {
            this.tempTardisData = ClientTardisCache.getTardisData(this.tardisID);
            // Until the server has sent this TARDIS's record, the client asks for it.
            if (this.tempTardisData == null && this.tardisID != 0) {
                PacketHandler.INSTANCE.sendToServer(new Packet_RequestTardisData(this.tardisID));
            }
            // With no record the fallback data's exterior id is used. An unknown id falls back to
            // the default skin, so the client never works with a null skin.
            ChameleonCircuitBase skin = DMTardis.getTardisSkin(getTardisData().getExteriorID());
            if (skin == null) {
                skin = DMTardisSkinReg.SKIN_DEFAULT;
            }
            if (getTardisData() != null) {
                if (getTardisData().isDoorOpen()) {
                    // The angle moves by the skin's speed and is clamped to 0 through
                    // maxDoorRotation. It is written into the record, where other readers of the
                    // record pick it up.
                    doorRotation = doorRotation + skin.doorOpenSpeed();

                    if (doorRotation > skin.maxDoorRotation()) {
                        doorRotation = skin.maxDoorRotation();
                    }


                } else {
                    doorRotation = doorRotation - skin.doorCloseSpeed();

                    if (doorRotation < 0) {
                        doorRotation = 0;
                    }


                }
                getTardisData().setDoorRotation(doorRotation);

                if (getTardisData().areForcefieldsEnabled()) {
                    if (forcefieldalpha > 0.0F) {
                        // Decays by a tenth each tick, e.g. 0.16 falls to about 0.062 after ten
                        // ticks.
                        forcefieldalpha = forcefieldalpha / 1.1f;
                    }
                    if (getTardisData().isCloak()) {
                        forcefieldalpha = 0.0F;
                    }
                } else {
                    forcefieldalpha = 0.0F;
                }
                // A negative hum id disables the hum. Only on this path does the client advance
                // tickTimer.
                if (getTardisData().getHumID() >= 0) {
                    SoundEvent sound = InteriorSounds.InteriorSoundHelper.getEnumById(getTardisData().getHumID()).getSoundEvent();
                    tickTimer += 1;
                    if (getTardisData().isHum()) {
                        // The hum plays every 256 ticks of this instance's timer, about 12.8
                        // seconds. It does not play during demat or remat, and the timer resets
                        // only when the hum plays.
                        if (tickTimer % 256 == 0) {
                            if (!isDemat && !isRemat) {
                                DMSounds.playSound(field_145850_b, this.field_174879_c, sound, SoundCategory.BLOCKS, 10, getTardisData().isDoorOpen() ? 0.1f : 0.02f, 1.0f);
                                tickTimer = 0;
                            }
                        }
                    }
                }

                // Below 20 health, large smoke rises from 1.5 blocks above the block every client
                // tick.
                if (getTardisData().getTardisHealth() < 20)
                {
                    field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_174879_c.func_177958_n() + 0.5F, this.field_174879_c.func_177956_o() + 1.5F, this.field_174879_c.func_177952_p() + 0.5F, 0.01F, 0.05F, 0.01F, new int[] { 1, 1, 1});

                }

                // The client steps the fade itself, so the animation runs without a packet per
                // tick.
                dematAnimation(getTardisData());

            }
        }
    }

    /**
     * Starting from 1.0, a half-cycle takes about 16 ticks, so 13 half-cycles last roughly ten
     * seconds. Demat with b1 false ends on a falling half-cycle, near the 0.2 floor. Remat forces
     * b1 true, so it ends on a rising one, fully visible.
     */
    public void dematAnimation(TardisData data) {
        if (this.isDemat || this.isRemat) {


            // First step only: the travel sound (takeoff for demat, landing for remat) plays on
            // the server at pitch 0.1 when health is at most 1. The door is closed and the
            // cloister bell rings at that low health.
            if (pulses == -1) {
                pulses = 0;
                if (data != null) {
                    ChameleonCircuitBase skin = getSkin(data);
                    if (!field_145850_b.field_72995_K) {
                        DMSounds.playSound(field_145850_b, field_174879_c, skin.travelSound(!isRemat), SoundCategory.BLOCKS, 10, 0.2f, (health <= 1 ? 0.1f : 1.0f));
                    }

                    if (data.isDoorOpen()){
                        data.setDoorOpen(false);
                    }
                    if (health <= 1 && !field_145850_b.field_72995_K) {
                        this.func_145831_w().func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), DMSounds.CloisterBell, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
                    }
                }
                if (isRemat) {
                    b1 = true;
                }
            }


            // Each time a bound is crossed the direction flips and one half-cycle is counted.
            if (!this.b1) {

                this.dematAmount -= 0.05F;
                if (this.dematAmount <= 0.2F) {
                    this.b1 = !this.b1;
                    pulses += 1;
                }
            } else {
                this.dematAmount += 0.05F;
                if (this.dematAmount >= 1.0F) {
                    this.b1 = !this.b1;
                    pulses += 1;
                }
            }
            forcefieldalpha = 0.0f;
        }

        // A finished demat removes the block and resets the fade fields. A finished remat hands
        // over to finishRemat.
        if (pulses >= 13) {
            if (isDemat) {
                field_145850_b.func_175698_g(func_174877_v());
                isDemat = false;
                isRemat = false;
                pulses = -1;
                dematAmount = 0f;
            }
            if (isRemat) {
               finishRemat(data);
            }
        }
    }

    public float doorRotation;

    public float getDoorRotation() {
        return doorRotation;
    }

    /**
     * Works only with forcefields off and no fade running, on the server. The landing spot is 0 to
     * 29 blocks towards positive x and z, at the height the world reports for that column. For
     * example, a block at x=100, z=-50 with rolls 7 and 22 lands at 107, -28.
     */
    public void handleHads() {
        if (!getTardisData().areForcefieldsEnabled() && !isRemat && !isDemat) {
            if (!this.field_145850_b.field_72995_K) {
                Random rand = this.field_145850_b.field_73012_v;
                int X = this.func_174877_v().func_177958_n() + rand.nextInt(30);
                int Z = this.func_174877_v().func_177952_p() + rand.nextInt(30);
                DMSounds.playSound(field_145850_b, field_174879_c, DMSounds.CloisterBell, SoundCategory.BLOCKS, 20, 1.0f, 1.0f);
                BlockPos landingPos = new BlockPos(X, this.field_145850_b.func_175672_r(new BlockPos(X, this.func_174877_v().func_177956_o(), Z)).func_177956_o(), Z);

                WorldUtils.summonTardisToPos(this.field_145850_b, DMTardis.getTardis(this.tardisID), landingPos, getTardisData().getTravelRotation());
            }
        }
    }

    /**
     * Marks the flight over, records the current dimension and its name, and saves on the server.
     * It then resets the fade to fully visible with no counter running and syncs clients.
     */
    public void finishRemat(TardisData data) {
        if (this.getTardisData() != null) {
            this.getTardisData().setInFlight(false);
            this.getTardisData().setTardisCurrentDimensionLocation(field_145850_b.field_73011_w.getDimension());
            this.getTardisData().setCurrentLocationName(field_145850_b.field_73011_w.func_186058_p().func_186065_b());
            if (!field_145850_b.field_72995_K)
            TardisSaveHandler.saveTardis(this.getTardisData());
            isRemat = false;
            isDemat = false;
            pulses = -1;
            dematAmount = 1f;
            sendUpdates();
        }
    }




    /**
     * Returns whatever the registry holds for the exterior id, which can be null.
     */
    public ChameleonCircuitBase getSkin(TardisData data) {
        return DMTardis.getTardisSkin(data.getExteriorID());
    }


    /**
     * Starting demat also closes an open door and tells every client in this dimension.
     * sendUpdates runs only in that case.
     */
    public void setDemat(boolean demat) {
        this.isDemat = demat;
        if (getTardisData() != null) {
           if (getTardisData().isDoorOpen()) {
               PacketHandler.INSTANCE.sendToDimension(new Packet_TardisDoors(this.field_174879_c, false), this.func_145831_w().field_73011_w.getDimension());
               getTardisData().setDoorOpen(false);
               sendUpdates();
           }
        }
    }

    /**
     * Unlike setDemat, this always syncs clients.
     */
    public void setRemat(boolean remat) {
        this.isRemat = remat;
        sendUpdates();
    }

    public void setBotiUpdate(boolean botiUpdate) {
        this.botiUpdate = botiUpdate;
    }


    @Override
    public void onChunkUnload() {
        // Drops the record from the DMTardis registry. A block that is mid-demat is cleared rather
        // than left behind.
        DMTardis.removeTardis(this.tardisID);
        if (isDemat) {
            field_145850_b.func_175698_g(field_174879_c);
        }
        super.onChunkUnload();
    }


    @Override
    public int getDimension() {
        // The portal's view is always taken from the TARDIS dimension.
        return DMDimensions.DIM_TARDIS_ID;
    }

    @Override
    public BlockPos getPosToRender() {
        // Falls back to the world origin when there is no record.
        return getTardisData() != null ? WorldUtils.vec3ToBlockPos(getTardisData().getTardisInteriorDoorLocation()) : BlockPos.field_177992_a;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public WorldRender getWorldRender() {
        return this.customWorld;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void setWorldRender(WorldRender worldRender) {
        this.customWorld = worldRender;
    }

    @Override
    public void requestRender() {
        // The client asks once, then waits until sendPacket is cleared; this class clears it only
        // in its server tick. On the server the call re-arms botiUpdate for the next capture
        // window.
        if (field_145850_b.field_72995_K && getTardisData() != null && getTardisData().isDoorOpen() && !sendPacket) {
            PacketHandler.INSTANCE.sendToServer(new PacketRequestBoti(func_174877_v()));
            sendPacket = true;
        }
        if (!field_145850_b.field_72995_K && !botiUpdate) {
            botiUpdate = true;
        }
    }
}

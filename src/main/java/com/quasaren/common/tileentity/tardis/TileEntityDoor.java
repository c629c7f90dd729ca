/*
 * Drives the TARDIS interior door block entity, but only in a world whose provider is
 * WorldProviderTardis. On the server, when func_72820_D is a multiple of 10, it reloads the TARDIS
 * record and sends the first entity found in the open doorway out. When the portal view is
 * enabled, it also sends a world render. On the client it mirrors the record from
 * ClientTardisCache each tick and animates both door leaves. The tick and requestRender share the
 * updateSoto flag to throttle portal render requests.
 */
package com.quasaren.common.tileentity.tardis;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.worldportal.IWorldPortal;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.packet.PacketRequestBoti;
import com.quasaren.common.block.actions.ActionList;
import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_RequestTardisData;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.WorldUtils;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityDoor extends DMTileEntityBase implements IWorldPortal, ITickable {

    /**
     * Right leaf angle in degrees, kept within 0 to 90 by handleDoorRotations and copied into the
     * TARDIS record on each client animation step.
     */
    public float doorRotation = 0.0F;
    /**
     * Left leaf angle, same range, but held only here and never written to the record.
     */
    public float leftDoorRotation = 0.0F;

    public WorldRender worldRender = new WorldRender(func_174877_v());
    public TardisData tardisData;
    /**
     * Throttle flag for portal renders: requestRender sets it, the server pass clears it after
     * sending one, and any tick at a multiple of 40 clears it. Starting true lets the first
     * qualifying server pass send a render without a request.
     */
    public boolean updateSoto = true;

    @Override
    public void func_73660_a() {

        if (field_145850_b.field_73011_w instanceof WorldProviderTardis) {
            // Server work runs only when func_72820_D is a multiple of 10; other server ticks fall
            // into the else below, whose inner check then does nothing.
            if (!field_145850_b.field_72995_K && field_145850_b.func_72820_D() % 10 == 0) {
                tardisData = DMTardis.getTardis(func_174877_v());
                if (tardisData != null) {
                    if (tardisData.isDoorOpen()) {
                        // Anything standing in the open doorway is sent out of the TARDIS
                        List<Entity> entities = field_145850_b.func_72872_a(Entity.class,
                            Block.field_185505_j.func_186670_a(func_174877_v()).func_186662_g(0.1));
                        // Only the first entity in the list is handled per pass; any others wait
                        // for a later pass.
                        if (!entities.isEmpty()) {
                            if (entities.get(0) instanceof EntityPlayer) {
                                EntityPlayer player = (EntityPlayer)entities.get(0);

                                if (player.func_184218_aH())
                                    player.func_184210_p();
                                ActionList.tardisDoorExit(field_145850_b, (EntityPlayer)entities.get(0));
                                // After a player leaves, the door is closed and the record saved,
                                // so the next pass finds it shut; other entities leave the door
                                // open.
                                tardisData.setDoorOpen(false);
                                TardisSaveHandler.saveTardis(tardisData);
                            }
                            else {
                                Entity e = entities.get(0);
                                if (e.func_184207_aI() && e.func_184188_bt().size() > 0)
                                    e.func_184226_ay();

                                ActionList.tardisDoorExit(field_145850_b, e, tardisData.getTardisID());
                            }

                        }
                    }

                    // A multiple of 20 is also a multiple of 10, so this only runs on server
                    // passes, and it needs the door open and the flag raised. The render is given
                    // the landing rotation plus 180 degrees.
                    if (DMConfig.tardis.isBotiEnabled && field_145850_b.func_72820_D() % 20 == 0 && updateSoto && getTardisData().isDoorOpen()) {
                        WorldPortal.WorldPortalServer.getWorldRender(field_145850_b, this.getPosToRender(), this.getDimension(), field_174879_c.func_185334_h(), getTardisData().getActualLandRotation() + 180.0F, true);

                        if (updateSoto) {
                            updateSoto = false;
                        }
                    }

            }
        }
                else {
                    // This else pairs with the server check, so its body runs on the client every
                    // tick. It refreshes data from the client cache and animates the doors; until the
                    // server has sent the record, it asks for it.
                    if (field_145850_b.field_72995_K) {
                        // Re-read every client tick, so a replaced cache entry is picked up on the
                        // next tick.
                        tardisData = ClientTardisCache.getTardisData(field_174879_c);
                        if (tardisData == null) {
                            // Until the cache has an entry, a request goes out every client tick;
                            // an id of 0 or less sends nothing.
                            int id = DMTardis.getIDForXZ(field_174879_c.func_177958_n(), field_174879_c.func_177952_p());
                            if (id > 0) PacketHandler.INSTANCE.sendToServer(new Packet_RequestTardisData(id));
                        } else {
                            // Animation waits for data because handleDoorRotations dereferences
                            // tardisData directly.
                            handleDoorRotations();
                        }
                    }
                }

                // Runs on both sides every tick. On the client, this clears a pending request at
                // most 40 time units later, so requestRender can send again.
                if (updateSoto && field_145850_b.func_72820_D() % 40 == 0) {
                    updateSoto = false;
                }

        }
    }

    /**
     * Plays the skin's sound for the state opposite to doorOpen: false gives the OPEN sound, true
     * the CLOSED one.
     */
    public void handleSound(EntityPlayer playerIn, ChameleonCircuitBase skin, boolean doorOpen) {
        DMSounds.playSound(playerIn, skin.doorSound(!doorOpen ? ChameleonCircuitBase.DoorState.OPEN : ChameleonCircuitBase.DoorState.CLOSED), SoundCategory.BLOCKS, field_174879_c, 1, 1);
    }

    /**
     * Called once per client tick while data exists. Opening adds 5 degrees and closing removes
     * 25, clamped to 0..90. A full open therefore takes 18 ticks, and a close from 90 takes 4 (65,
     * 40, 15, then 0).
     */
    public void handleDoorRotations() {
        if (tardisData.isDoorOpen()) {
            doorRotation += 5F;
            if (doorRotation > 90F) {
                doorRotation = 90F;
            }
        }
        else {
            doorRotation -= 25F;
            if (doorRotation < 0F) {
                doorRotation = 0F;
            }
        }
        // Only the right leaf angle is stored back into the record; the left stays local.
        tardisData.setDoorRotation(doorRotation);

        //LEFT Door
        if (tardisData.leftDoorOpen) {
            leftDoorRotation += 5F;
            if (leftDoorRotation > 90F) {
                leftDoorRotation = 90F;
            }
        }
        else {
            leftDoorRotation -= 25F;
            if (leftDoorRotation < 0F) {
                leftDoorRotation= 0F;
            }
        }

    }

    public float getDoorRotation() {
        return doorRotation;
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // An infinite box means the renderer never culls this block by its bounds.
        return INFINITE_EXTENT_AABB;
    }

    @Override
    public int getDimension() {
        // Goes through getTardisData, so before data arrives this reports the default record's
        // dimension instead of failing on null.
        return getTardisData().getTardisCurrentdimension();
    }

    @Override
    public BlockPos getPosToRender() {
        Vector3 vector = getTardisData().getCurrentTardisPosition();
        // When no exterior position is recorded, BlockPos.field_177992_a is returned instead.
        return vector != null ? WorldUtils.vec3ToBlockPos(getTardisData().getCurrentTardisPosition()) : BlockPos.field_177992_a;
    }

    @Override
    public WorldRender getWorldRender() {
        return worldRender;
    }

    @Override
    public void setWorldRender(WorldRender worldRender) {
        this.worldRender = worldRender;
    }

    @Override
    public void requestRender() {
        // On the client, a render is requested only while the door is at least partly open and no
        // request is pending. Raising the flag blocks repeats until the tick clears it.
        if (field_145850_b.field_72995_K && doorRotation > 0F && !updateSoto) {
            PacketHandler.INSTANCE.sendToServer(new PacketRequestBoti(func_174877_v()));
            updateSoto = true;
        }

        // On the server, raising the flag lets the next pass at a multiple of 20 with the door
        // open send a render.
        if (!field_145850_b.field_72995_K) {
            if (!updateSoto) updateSoto = true;
        }
    }

    public TardisData getTardisData() {
        // Falls back to the shared default record, so callers never see null.
        if (tardisData == null) return ClientTardisCache.DEFAULT_DATA;
        return tardisData;
    }
}

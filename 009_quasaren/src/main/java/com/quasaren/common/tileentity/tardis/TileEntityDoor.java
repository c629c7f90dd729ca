/*
 * Runs a TARDIS interior door: each tick it finds the linked TARDIS data from tardisID, swings the
 * door angle using the limit and speeds from the exterior's chameleon skin, and on the server
 * closes the door during flight or after a long idle spell with no player near. While the door is
 * open and landed, the server sends touching players out through ActionList.tardisDoorExit and
 * teleports other entities beside the exterior. Interaction and render requests set sotoUpdate,
 * which the next server tick turns into a WorldPortal render of the exterior view before clearing
 * it. Server-side open changes reach clients through Packet_SotoDoors.
 */
package com.quasaren.common.tileentity.tardis;

import com.quasaren.client.worldportal.IWorldPortal;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.packet.PacketRequestBoti;
import com.quasaren.common.block.actions.ActionList;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_RequestTardisData;
import com.quasaren.network.packets.Packet_SotoDoors;
import com.quasaren.utils.TeleportUtils;
import com.quasaren.utils.WorldUtils;
import com.quasaren.utils.math.Vector2f;
import com.quasaren.utils.math.Vector3d;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class TileEntityDoor extends DMTileEntityBase implements IWorldPortal, ITickable {

  /**
   * Cached data of the TARDIS named by tardisID; the tick refreshes it whenever the ID no longer
   * matches, and clients fill it after asking the server in keepUpdated.
   */
  public TardisData tempTardisData; // Temp tardis data,

  /**
   * Zero means no TARDIS is linked, so keepUpdated and the refresh check do nothing.
   */
  private int tardisID = 0;

  private float rot = 0;
  private boolean open = false;
  private int open_tick = 0;
  /**
   * Pending render request; requestRender sets it and every tick clears it after the server has
   * had one chance to rebuild the portal view.
   */
  private boolean sotoUpdate = false;

  private float maxRotation = 0;
  private float rotationSpeedOpen = 0;
  private float rotationSpeedClosed = 0;

  /**
   * Holds the exterior view that WorldPortal fills on the server tick; it can be replaced through
   * setWorldRender.
   */
  private WorldRender worldRender = new WorldRender(func_174877_v());

  @Override
  public void func_73660_a() {

    // Reloads when data is missing for a linked ID or belongs to another TARDIS, so changing
    // tardisID takes effect on the next tick.
    if ((tempTardisData == null && tardisID != 0) || (tempTardisData != null && tardisID != tempTardisData.getTardisID()))
      tempTardisData = DMTardis.getTardis(tardisID); // updating temp tardis data if its needed

    keepUpdated();

    // Forces the door shut on the server while in flight; setOpen broadcasts again on every such
    // tick.
    if (!(tempTardisData == null) && !field_145850_b.field_72995_K && (tempTardisData.isInFlight() || tempTardisData.isInFlightMode())) {
      setOpen(false);
    }

    if (tempTardisData != null) {
      ChameleonCircuitBase base = getSkin(tempTardisData);
      // Read each tick from the skin, so a changed exterior changes the swing at once and
      // overwrites values loaded from NBT.
      maxRotation = base.maxDoorRotation();
      rotationSpeedOpen = base.doorOpenSpeed();
      rotationSpeedClosed = base.doorCloseSpeed();

      if (open && getRotation() < maxRotation) {
        setDoorRotation(getRotation() + rotationSpeedOpen);
        // Overshoot is clamped: with maxRotation 90, speed 4 and angle 88, the step gives 92,
        // which is cut back to 90.
        if (getRotation() > maxRotation) {
          // door is fully open
          setDoorRotation(maxRotation);
        }
      } else {
        if (!open && getRotation() > 0.0F)
          setDoorRotation(getRotation() - rotationSpeedClosed);
        // Same on closing: angle 3 with close speed 5 gives -2, clamped to 0.
        if (getRotation() < 0.0F) {
          setDoorRotation(0);
        }

        // The idle counter only counts on the server while the door is open and not still swinging
        // open; otherwise it is reset.
        if (!open || field_145850_b.field_72995_K) {
          if (open_tick > 0)
            open_tick = 0;
        } else {
          open_tick++;

          // After 1800 ticks (90 seconds at 20 ticks per second) the door closes only if no player
          // is within the door block grown by 10; otherwise it checks again each later tick.
          if (open_tick > 30 * 60) {
            List<Entity> entities = field_145850_b.func_72872_a(EntityPlayer.class, Block.field_185505_j.func_186670_a(func_174877_v()).func_186662_g(10.0));
            if (entities.isEmpty()) {
              setOpen(false);
              open_tick = 0;
            }
          }
        }
      }
    }

    if (!field_145850_b.field_72995_K) {
      if (DMConfig.tardis.isBotiEnabled)
        if (((World) this.field_145850_b).field_73011_w instanceof WorldProviderTardis) {
          // Only a pending request with the door open and BOTI enabled in a TARDIS dimension
          // builds the view, facing the travel rotation turned 180 degrees.
          if (this.sotoUpdate)
            if (open) {
              tempTardisData = DMTardis.getTardis(tardisID);
              if (tempTardisData != null)
                WorldPortal.getWorldRender(field_145850_b, this.worldRender, this.getPosToRender(), this.getDimension(), func_174877_v(), tempTardisData.getTravelRotation() + 180F, false);
            }
        }
    }
    
    // Cleared on both sides every tick, so each request is served at most once.
    this.setSotoUpdate(false);
    
    if (!field_145850_b.field_72995_K && open && (tempTardisData != null && !tempTardisData.isInFlightMode() && !tempTardisData.isInFlight())) {
      // Entities touching the door block grown by 0.1; only the first in the list is handled per
      // tick.
      List<Entity> entities = field_145850_b.func_72872_a(Entity.class, Block.field_185505_j.func_186670_a(func_174877_v()).func_186662_g(0.1));
      if (!entities.isEmpty()) {
        if (entities.get(0) instanceof EntityPlayer) {
          ActionList.tardisDoorExit(field_145850_b, (EntityPlayer) entities.get(0));
          // The player leaves through the door action and the rest of this tick is skipped.
          return;
        }

        // Other entities are placed 2.5 blocks out along the horizontal part of a direction with
        // pitch 45 and the landing rotation turned 180, at the exterior's own Y, keeping their
        // pitch.
        Vector3d look = Vector3d.fromPitchYawVector(new Vector2f(45F, (tempTardisData.getActualLandRotation() + 180F)));
        double distance = 2.5;
        
        double dx = tempTardisData.getCurrentTardisPosition().getX() + look.x * distance;
        double dy = tempTardisData.getCurrentTardisPosition().getY();
        double dz = tempTardisData.getCurrentTardisPosition().getZ() + look.z * distance;

        TeleportUtils.teleportToDimension(entities.get(0), this.getDimension(), dx, dy, dz, tempTardisData.getActualLandRotation(), entities.get(0).field_70125_A);
      }
    }
  }

  public void handleInteract(EntityPlayer player) {
    // The player's flight capability decides which TARDIS this door belongs to; a new ID also asks
    // for a fresh render.
    ITardisCapability flightCap = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
    if (flightCap != null)
      if (flightCap.getTARDISID() != tardisID) {
        tardisID = flightCap.getTARDISID();
        requestRender();
      }

    if (!field_145850_b.field_72995_K) {
      // With no data loaded the door is not toggled, but an already open door still requests a
      // render.
      if (tempTardisData != null) {
        if (tempTardisData.isInFlightMode() || tempTardisData.isInFlight()) {
          player.func_145747_a(new TextComponentString(TextFormatting.RED + "You can't open the doors in flight!"));
          return;
        }
        setOpen(!isOpen());
      }

      if (isOpen()) {
        requestRender();
        requestSoto();
      }
    }
  }

  public void requestSoto() {
    // Sends the door position to every player in the door's dimension.
    PacketHandler.INSTANCE.sendToDimension(new PacketRequestBoti(field_174879_c), this.func_145831_w().field_73011_w.getDimension());
  }

  public void keepUpdated() {
    if (field_145850_b != null) {
      if (tardisID != 0) {
        // Clients ask the server each tick until the data arrives; the server reads it directly.
        if (field_145850_b.field_72995_K) {
          if (tempTardisData == null)
            PacketHandler.INSTANCE.sendToServer(new Packet_RequestTardisData(tardisID));
        }
        if (!field_145850_b.field_72995_K) {
          if (tempTardisData == null) {
            tempTardisData = DMTardis.getTardis(tardisID);
          }
        }
      }
    }
  }

  public boolean isOpen() {
    return open;
  }

  public ChameleonCircuitBase getSkin(TardisData data) {
    return DMTardis.getTardisSkin(data.getExteriorID());
  }

  public void setDoorRotation(float rot) {
    this.rot = rot;
  }

  public boolean isSotoUpdate() {
    return sotoUpdate;
  }

  public float getRotation() {
    return rot;
  }

  public void setTardisID(int tardisID) {
    this.tardisID = tardisID;
  }

  public int getTardisID() {
    return tardisID;
  }

  public void setMaxRotation(float maxRotation) {
    this.maxRotation = maxRotation;
  }

  public void setOpen(boolean open) {
    this.open = open;
    // Only the server broadcasts, so clients follow its state rather than their own calls.
    if (!field_145850_b.field_72995_K) {
      PacketHandler.INSTANCE.sendToDimension(new Packet_SotoDoors(field_174879_c, open), this.func_145831_w().field_73011_w.getDimension());
    }
  }
  
  public void setOpen_tick(int open_tick) {
    this.open_tick = open_tick;
  }
  
  public void setRot(float rot) {
    this.rot = rot;
  }
  
  public void setRotationSpeedClosed(float rotationSpeedClosed) {
    this.rotationSpeedClosed = rotationSpeedClosed;
  }
  
  public void setRotationSpeedOpen(float rotationSpeedOpen) {
    this.rotationSpeedOpen = rotationSpeedOpen;
  }

  public float getMaxRotation() {
    return maxRotation;
  }

  public void setSotoUpdate(boolean sotoUpdate) {
    this.sotoUpdate = sotoUpdate;
  }
  
  public void setTempTardisData(TardisData tempTardisData) {
    this.tempTardisData = tempTardisData;
  }

  @Override
  public void func_174878_a(BlockPos posIn) {
    super.func_174878_a(posIn);
  }

  @Override
  public NBTTagCompound func_189515_b(NBTTagCompound compound) {
    super.func_189515_b(compound);

    compound.func_74768_a("tardis_id", tardisID);
    compound.func_74776_a("rot", rotation);
    compound.func_74757_a("open", open);
    compound.func_74776_a("maxRot", maxRotation);
    compound.func_74776_a("openSpeed", rotationSpeedOpen);
    compound.func_74776_a("closedSpeed", rotationSpeedClosed);

    return compound;
  }

  @Override
  public void func_145839_a(NBTTagCompound compound) {
    super.func_145839_a(compound);

    // Missing keys fall back to zero or closed; the skin-derived values default to zero through
    // the NBT float getter.
    if (compound.func_74764_b("tardis_id"))
      tardisID = compound.func_74762_e("tardis_id");
    else
      tardisID = 0;

    if (compound.func_74764_b("rot"))
      rotation = compound.func_74760_g("rot");
    else
      rotation = 0;

    if (compound.func_74764_b("open"))
      open = compound.func_74767_n("open");
    else
      open = false;

    maxRotation = compound.func_74760_g("maxRot");
    rotationSpeedOpen = compound.func_74760_g("openSpeed");
    rotationSpeedClosed = compound.func_74760_g("closedSpeed");

  }

  @Override
  public void onChunkUnload() {

  }

  @Override
  public int getDimension() {
    // Dimension 0 and the origin position are returned while no TARDIS data is loaded.
    return (tempTardisData != null ? tempTardisData.getTardisCurrentdimension() : 0);
  }

  @Override
  public BlockPos getPosToRender() {
    return (tempTardisData != null ? WorldUtils.vec3ToBlockPos(tempTardisData.getCurrentTardisPosition()) : BlockPos.field_177992_a);
  }

  @Override
  public WorldRender getWorldRender() {
    return this.worldRender;
  }
  
  @Override
  public void setWorldRender(WorldRender worldRender) {
	  this.worldRender = worldRender;
  }

  @Override
  public void requestRender() {
    // A client with the door open asks the server for a render only when no request is already
    // pending.
    if (this.field_145850_b.field_72995_K) {
      if (this.open) {
        if (!sotoUpdate)
          PacketHandler.INSTANCE.sendToServer(new PacketRequestBoti(func_174877_v()));
      }
      setSotoUpdate(true);
    }
    if (!this.field_145850_b.field_72995_K) {
      if (!sotoUpdate)
        setSotoUpdate(true);
    }
  }

  @Override
  public AxisAlignedBB getRenderBoundingBox() {
    // Infinite bounds keep the door rendered from any viewing angle, which the portal view needs.
    AxisAlignedBB bb = INFINITE_EXTENT_AABB;
    return bb;
  }
}

/*
 * Holds the display state of a hologram block showing a chosen TARDIS exterior: scale, snow,
 * solidity, rotation, skin and sub-skin indices, door states and a lock owner. The exterior is an
 * index into DMTardisRegistry's list, and the door sounds and skin name are looked up from that
 * entry. setDoor, toggleDoor and closeDoor change the open flags, play sounds at the block and
 * call sendUpdates, then the per-tick method eases each door's rotation toward 1 or 0. Every field
 * travels through one CompoundNBT, which the update packet and update tag reuse.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.block.HologramBlock;
import com.quasaren.common.init.DMBlockEntities;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMNBTKeys;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.common.init.DMTardisRegistry;
import com.quasaren.common.tardis.Tardis;
import com.quasaren.common.tardis.TardisDoor;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;

public class TardisHologramTileEntity extends ExtraRotationTileEntityBase implements ITickableTileEntity {

    /**
     * UUID the hologram is locked to; null means unlocked, and the save method then removes any
     * stored key.
     */
    private UUID lockedBy;

    public TardisHologramTileEntity() {
        super(DMBlockEntities.TILE_TARDIS_HOLOGRAM.get());

        // Selects the index of dalekmod:police_box if the registry list contains it, otherwise the
        // exterior stays 0. Field initializers run before this loop, so the later declaration of
        // selectedExterior does not reset the chosen index.
        for (int i = 0; i < DMTardisRegistry.getRegistryAsList().size(); i++) {
            Tardis t = DMTardisRegistry.getRegistryAsList().get(i);
            if (t.getRegName().equals("dalekmod:police_box")) {
                setSelectedExterior(i);
                break;
            }
        }
    }

    public boolean snowy = false;
    private boolean solid = false;
    public float scale = 1.0F;

    private int subSkinId = 0;
    /**
     * Index into DMTardisRegistry.getRegistryAsList(); getSkinId, getOpenSound and getCloseSound
     * call get with it directly, so it has to stay within the list's size.
     */
    private int selectedExterior = 0;

    /**
     * Door progress from 0 (closed) to 1 (open), advanced by doorAnimation and saved with the
     * block.
     */
    private float doorLeftRotation;
    private float doorRightRotation;

    /**
     * Targets the rotations move toward; set by setDoor, toggleDoor and closeDoor.
     */
    private boolean doorOpenLeft = false;
    private boolean doorOpenRight = false;

    @Override
    public AxisAlignedBB getRenderBoundingBox() 
    {
        // Enlarges the box returned by the base class by 3.
        return super.getRenderBoundingBox().func_186662_g(3);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean hasBase()
    {
        // Reads HAS_BASE only when the current block is the HOLOGRAM block, and returns false for
        // any other block instead of reading a property its state may lack.
        BlockState state = this.func_195044_w();
        if (state.func_177230_c() == DMBlocks.HOLOGRAM.get()) {
            return state.func_177229_b(HologramBlock.HAS_BASE);
        } else {
            return false;
        }
    }

    public boolean isDoorOpenLeft() {
        return doorOpenLeft;
    }

    public boolean isDoorOpenRight() {
        return doorOpenRight;
    }

    public void setDoorOpenLeft(boolean doorOpenLeft) {
        this.doorOpenLeft = doorOpenLeft;
    }

    public void setDoorOpenRight(boolean doorOpenRight) {
        this.doorOpenRight = doorOpenRight;
    }

    public void setDoor(TardisDoor doorSide, boolean open, TardisTileEntity.DoorSource source) 
    {
        // Any side other than LEFT or RIGHT sets both doors. The open or close sound plays to
        // match open.
        if (doorSide == TardisDoor.LEFT) {
            this.doorOpenLeft = open;
        } else if (doorSide == TardisDoor.RIGHT) {
            doorOpenRight = open;
        } else {
            doorOpenLeft = open;
            doorOpenRight = open;
        }
        
        // One sound plays at the block's position with volume 0.5 and pitch 1, and sendUpdates
        // then pushes the new flags out.
        this.field_145850_b.func_184148_a((PlayerEntity)null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), open ? this.getOpenSound() : this.getCloseSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
        sendUpdates();
    }

    @Override
    public void setRotation(float rot) 
    {
        super.setRotation(rot);
    }

    public float getDoorLeftRotation() {
        return doorLeftRotation;
    }

    public float getDoorRightRotation() {
        return doorRightRotation;
    }

    public void setDoorLeftRotation(float doorLeftRotation) {
        this.doorLeftRotation = doorLeftRotation;
    }

    public void setDoorRightRotation(float doorRightRotation) {
        this.doorRightRotation = doorRightRotation;
    }

    public int getSelectedExterior() {
        return selectedExterior;
    }

    public void setSelectedExterior(int selectedExterior) {
        this.selectedExterior = selectedExterior;
    }

    public int getSubSkinId() {
        return subSkinId;
    }

    public void setSubSkinId(int subSkinId) {
        this.subSkinId = subSkinId;
    }

    /**
     * Overridden with an empty body, so the inherited onLoad behaviour does not run.
     */
    @Override
    public void onLoad() {}

    public boolean isSolid() {
        return solid;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
    }

    /**
     * Registry name of the selected exterior, for example dalekmod:police_box after construction
     * when that entry exists.
     */
    public String getSkinId() {
        return DMTardisRegistry.getRegistryAsList().get(selectedExterior).getRegName();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) 
    {
        // The base class writes first; the fields below are added to the same compound, which is
        // returned.
        super.func_189515_b(compound);
        compound.func_74776_a(DMNBTKeys.SCALE, this.scale);
        compound.func_74757_a("snowy", this.snowy);
        compound.func_74776_a(DMNBTKeys.ROTATION, this.rotation);
        compound.func_74768_a("skinId", selectedExterior);
        compound.func_74768_a("subSkinId", subSkinId);
        compound.func_74757_a("solid", solid);
        compound.func_74776_a(DMNBTKeys.DOOR_ROTATION_LEFT, doorLeftRotation);
        compound.func_74776_a(DMNBTKeys.DOOR_ROTATION_RIGHT, doorRightRotation);
        compound.func_74757_a(DMNBTKeys.DOOR_OPEN_LEFT, doorOpenLeft);
        compound.func_74757_a(DMNBTKeys.DOOR_OPEN_RIGHT, doorOpenRight);

        // When unlocked, a key left on the compound from earlier is removed, so a reused tag does
        // not report a stale lock.
        if (lockedBy != null) {
            compound.func_186854_a(DMNBTKeys.HOLO_LOCKED_BY, lockedBy);
        } else {
            if (compound.func_74764_b(DMNBTKeys.HOLO_LOCKED_BY)) {
                compound.func_82580_o(DMNBTKeys.HOLO_LOCKED_BY);
            }
        }

        return compound;
    }

    public void setSnowy(boolean snowy)
    {
        this.snowy = snowy;
    }
     
    public boolean isSnowy() 
    {
        return this.snowy;
    }

    @Override
    public void func_230337_a_(BlockState blockState, CompoundNBT nbt) 
    {
        // Each key is applied only when present, so a tag missing a field keeps the current value;
        // lockedBy is the exception and is cleared when its key is absent.
        if (nbt.func_74764_b(DMNBTKeys.SCALE)) {
            this.scale = nbt.func_74760_g(DMNBTKeys.SCALE);
        }
        if (nbt.func_74764_b("snowy")) {
            this.snowy = nbt.func_74767_n("snowy");
        }
        if (nbt.func_74764_b(DMNBTKeys.HOLO_LOCKED_BY)) {
            lockedBy = nbt.func_186857_a(DMNBTKeys.HOLO_LOCKED_BY);
        } else {
            lockedBy = null;
        }
        if (nbt.func_74764_b("skinId")) {
            selectedExterior = nbt.func_74762_e("skinId");
        }
        
        if (nbt.func_74764_b("subSkinId")) {
            subSkinId = nbt.func_74762_e("subSkinId");
        }
        
        if (nbt.func_74764_b("solid")) {
            solid = nbt.func_74767_n("solid");
        }
        
        if (nbt.func_74764_b(DMNBTKeys.ROTATION)) {
            rotation = nbt.func_74760_g(DMNBTKeys.ROTATION);
        }
        if (nbt.func_74764_b(DMNBTKeys.DOOR_ROTATION_LEFT)) {
            doorLeftRotation = nbt.func_74760_g(DMNBTKeys.DOOR_ROTATION_LEFT);
        }
        if (nbt.func_74764_b(DMNBTKeys.DOOR_ROTATION_RIGHT)) {
            doorRightRotation = nbt.func_74760_g(DMNBTKeys.DOOR_ROTATION_RIGHT);
        }
        if (nbt.func_74764_b(DMNBTKeys.DOOR_OPEN_LEFT)) {
            doorOpenLeft = nbt.func_74767_n(DMNBTKeys.DOOR_OPEN_LEFT);
        }
        if (nbt.func_74764_b(DMNBTKeys.DOOR_OPEN_RIGHT)) {
            doorOpenRight = nbt.func_74767_n(DMNBTKeys.DOOR_OPEN_RIGHT);
        }
        // The base class reads only after all fields here have been set.
        super.func_230337_a_(blockState, nbt);
    }

    /**
     * Implements the ITickableTileEntity tick; its only work each tick is the door animation.
     */
    public void func_73660_a() 
    {
        doorAnimation();
    }

    private void doorAnimation() 
    {
        // Opening adds 0.1 minus 8% of the current value each tick, so steps shrink: 0, 0.1,
        // 0.192, 0.277. A step can carry the value slightly past 1, e.g. 0.99 + 0.0208 = 1.0108,
        // and the next tick sets it back to 1.
        if (doorOpenLeft) {
            if (doorLeftRotation < 1) {
                doorLeftRotation += 0.10000000149011612 - (double) doorLeftRotation * 0.08;
            } else {
                doorLeftRotation = 1;
            }
        } else {
            // Closing subtracts a fixed 0.3 per tick and stops at 0, so a fully open door takes
            // four ticks: 0.7, 0.4, 0.1, 0.
            if (doorLeftRotation > 0) {
                if (doorLeftRotation - 0.3F < 0) {
                    doorLeftRotation = 0;
                } else {
                    doorLeftRotation -= 0.3F;
                }
            } else {
                doorLeftRotation = 0;
            }
        }

        // Same easing for the right door, independent of the left.
        if (doorOpenRight) {
            if (doorRightRotation < 1) {
                doorRightRotation += 0.10000000149011612 - (double) doorRightRotation * 0.08;
            } else {
                doorRightRotation = 1;
            }
        } else {
            if (doorRightRotation > 0) {
                if (doorRightRotation - 0.3F < 0) {
                    doorRightRotation = 0;
                } else {
                    doorRightRotation -= 0.3F;
                }
            } else {
                doorRightRotation = 0;
            }
        }
    }

    /**
     * Flips the chosen door and plays the open or close sound for its new state. Any other side
     * flips each door on its own, so left open with right closed becomes left closed with right
     * open, and two sounds play, one per door.
     */
    public void toggleDoor(TardisDoor doorSide, TardisTileEntity.DoorSource pressedBy) {
        if (doorSide == TardisDoor.LEFT) {
            doorOpenLeft = !doorOpenLeft;
            if (doorOpenLeft) {
                this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.getOpenSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
            } else {
                this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.getCloseSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
            }
        } else if (doorSide == TardisDoor.RIGHT) {
            doorOpenRight = !doorOpenRight;
            if (doorOpenRight) {
                this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.getOpenSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
            } else {
                this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.getCloseSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
            }
        } else {
            doorOpenRight = !doorOpenRight;
            doorOpenLeft = !doorOpenLeft;
            if (doorOpenRight) {
                this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.getOpenSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
            } else {
                this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.getCloseSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
            }

            if (doorOpenLeft) {
                this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.getOpenSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
            } else {
                this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), this.getCloseSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
            }
        }
        // Sent once after all flags and sounds for this call.
        this.sendUpdates();
    }

    /**
     * Clears the given side, or both for any other side, and plays the close sound even when the
     * door was already closed.
     */
    public void closeDoor(TardisDoor doorSide, TardisTileEntity.DoorSource pressedBy) {
        if (doorSide == TardisDoor.LEFT) {
            doorOpenLeft = false;
        } else if (doorSide == TardisDoor.RIGHT) {
            doorOpenRight = false;
        } else {
            doorOpenLeft = false;
            doorOpenRight = false;
        }
        this.field_145850_b.func_184148_a((PlayerEntity) null, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), getCloseSound(), SoundCategory.BLOCKS, 0.5F, 1.0F);
        this.sendUpdates();
    }

    public SoundEvent getCloseSound() {
        // Uses the selected exterior's door sound; the police box close sound is used only when
        // the list holds null at that index.
        Tardis tardis = (Tardis) DMTardisRegistry.getRegistryAsList().get(this.selectedExterior);
        return tardis != null ? tardis.getData().getDoorCloseSound() : (SoundEvent)DMSoundEvents.TARDIS_POLICE_BOX_DOOR_CLOSE.get();
    }

    public SoundEvent getOpenSound() {
        // Same lookup as getCloseSound, with the police box open sound as the fallback for a null
        // entry.
        Tardis tardis = (Tardis) DMTardisRegistry.getRegistryAsList().get(this.selectedExterior);
        return tardis != null ? tardis.getData().getDoorOpenSound() : (SoundEvent)DMSoundEvents.TARDIS_POLICE_BOX_DOOR_OPEN.get();
    }

    public UUID getLockedBy() {
        return lockedBy;
    }

    /**
     * Locked means a UUID is set; setLockedBy(null) unlocks.
     */
    public boolean isLocked() {
        return lockedBy != null;
    }

    public void setLockedBy(UUID player) {
        this.lockedBy = player;
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() 
    {
        // The update packet carries the full saved tag from func_189517_E_, so clients receive the
        // same fields as a save.
        return new SUpdateTileEntityPacket(this.func_174877_v(), 4, this.func_189517_E_());
    }

    public CompoundNBT func_189517_E_() 
    {
        return this.func_189515_b(new CompoundNBT());
    }
}

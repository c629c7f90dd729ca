/*
 * Base for TARDIS exterior skins, which supplies default door and travel sounds, door animation
 * speeds, GUI placement, bounding box, interior and spawn rules, plus client-only model and
 * texture that fall back to shared static defaults when unset. onRightClick links the clicked tile
 * to a registered TARDIS record, settles ownership, checks permission, toggles the door with a
 * sound and saves the record. handleEnter writes the exterior location into the record, closes the
 * door, saves, and moves the entity to the interior door in the TARDIS dimension. Subclasses
 * override single property methods, and getInteriors wraps whatever getInterior returns.
 */
package com.quasaren.common.tardis.data.chameleon;

import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_TardisDoors;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.TeleportUtils;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.math.MathUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Abstract because getExteriorName and hasDoorRotation from IChameleonCircuit have no body here,
 * so every skin must supply both.
 */
public abstract class ChameleonCircuitBase implements IChameleonCircuit
{
    /**
     * Set once in the constructor through the private setId; onRightClick passes it to
     * DMTardis.addTardis whenever it creates a record, so the record is tied to this skin.
     */
    private int id;
    /**
     * Static fallback shared by every skin: getModel returns it while a skin's own model field is
     * null, and DEFAULT_TEXTURE plays the same role for getTexture.
     */
    @SideOnly(Side.CLIENT)
    public static ModelTardisBase DEFAULT_MODEL;
    @SideOnly(Side.CLIENT)
    public static ResourceLocation DEFAULT_TEXTURE;

    public ChameleonCircuitBase()
    {
        // The id comes from DMTardis at construction time, and this is the only place it is
        // assigned.
        this.setId(DMTardis.getNextFreeTardisChameleonID());
    }

    @SideOnly(Side.CLIENT)
    private ModelTardisBase model;

    @SideOnly(Side.CLIENT)
    private ResourceLocation texture;

    @SideOnly(Side.CLIENT)
    public ModelTardisBase getModel()
    {
        // A skin whose setModel was never called renders with the shared default model.
        if(this.model == null) return DEFAULT_MODEL;
        return model;
    }

    @Override
    public float maxDoorRotation()
    {
        return 1F;
    }

    @Override
    public float doorOpenSpeed()
    {
        // By default doors open in steps of 0.045 but close in steps of 0.25, so closing is
        // faster; the fridge, vending machine and Ed skins override both.
        return 0.045F;
    }

    @Override
    public float doorCloseSpeed()
    {
        return 0.25F;
    }

    public int getID()
    {
        return this.id;
    }

    private void setId(int id)
    {
        this.id = id;
    }

    @Override
    public SoundEvent doorSound(DoorState state)
    {
        // Any state other than OPEN, including null, falls through to the shut sound.
        if(state == DoorState.OPEN)
        {
            return DMSounds.tardisDoorOpen;
        }
        else
        {
            return DMSounds.tardisDoorShut;
        }
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getTexture()
    {
        if(this.texture == null) return DEFAULT_TEXTURE;
        return texture;
    }

    @Override
    public SoundEvent travelSound(boolean demat)
    {
        // true selects the dematerialise sound and false the rematerialise one.
        if(demat) return DMSounds.tardisDemat;

        return DMSounds.tardisRemat;
    }

    @SideOnly(Side.CLIENT)
    public void setModel(ModelTardisBase model)
    {
        this.model = model;
    }

    @SideOnly(Side.CLIENT)
    public void setTexture(ResourceLocation texture)
    {
        this.texture = texture;
    }

    @Override
    public void onRightClick(World world, EntityPlayer player, BlockPos pos, TileEntityTardis tileTardis, boolean overridePerms, boolean ext)
    {
        // Everything below (record creation, ownership, door toggle, save) runs only when this
        // world flag is false.
        if(world.field_72995_K) return;
        // Because the parameter is already typed TileEntityTardis, this test only rejects a null
        // tile.
        if (tileTardis instanceof TileEntityTardis)
        {
            TileEntityTardis tardis = tileTardis;
            // Id 0 marks a tile never linked, and an id whose record no longer exists is treated
            // the same way; in both cases addTardis issues a new id built from this skin's id.
            if (tardis.tardisID == 0) {
                tardis.tardisID = DMTardis.addTardis(this.getID());
            } else if (!DMTardis.doesTardisExist(tardis.tardisID)) {
                tardis.tardisID = DMTardis.addTardis(this.getID());
            }
            // A new id's record replaces the tile's stale copy at once, and gets the position the
            // block click recorded on that copy (else the next tick removes it as a dupe).
            if (tardis.tempTardisData == null || tardis.tempTardisData.getTardisID() != tardis.tardisID) {
                tardis.tempTardisData = DMTardis.getTardis(tardis.tardisID);
                if (tardis.tempTardisData != null) tardis.tempTardisData.setCurrentTardisPosition(MathUtils.blockPosToVec3(pos));
            }
            TardisData data = tardis.getTardisData();

            // Without a record there is nothing to own, toggle or save.
            if (data == null) return;
            // Ownership is settled only while no current owner is set: the clicker claims it when
            // the stored owner string equals their value, or when no owner string is stored (null
            // or empty); a different non-empty owner keeps the TARDIS unclaimed.
            if (data.getCurrentOwner() == null) {
                if (data.getOwner() != null && data.getOwner().equals(player.func_70005_c_())) {
                    data.setCurrentOwner(player.func_110124_au());
                    data.setOwner(player.func_70005_c_());
                } else {
                    if (data.getOwner() == null || data.getOwner().length() < 1) {
                        data.setCurrentOwner(player.func_110124_au());
                        data.setOwner(player.func_70005_c_());
                    }
                }
            }
            // Each click by the current owner rewrites the stored owner string from the player, so
            // that string follows the player's present value.
            if (data.getCurrentOwner() != null && data.getCurrentOwner().equals(player.func_110124_au())) {
                data.setOwner(player.func_70005_c_());
            }
            // overridePerms bypasses the check; a refused player gets a message naming the owner,
            // and the method returns before the door changes or anything is saved.
            if (!overridePerms) {
                if (!DMTardis.hasPermission(data, player)) {
                    PlayerUtils.Messaging.sendMessageToPlayer(player,
                            TextFormatting.RED + "You do not have permission to enter, this TARDIS belongs to " + TextFormatting.YELLOW + data.getOwner());
                    return;
                }
            }
            // Only skins with door rotation toggle the door; ext chooses the world-positioned
            // playSound overload at pos instead of the player one. The state is changed before the
            // sound call, so an exception from the sound is swallowed and the new door state is
            // kept.
            if (hasDoorRotation()) {
                try {
                    if (data.isDoorOpen()) {

                        data.setDoorOpen(false);

                        if(!ext) {
                            DMSounds.playSound(player, this.doorSound(DoorState.CLOSED), SoundCategory.BLOCKS, pos, 1F, 1F);
                        }
                        else {
                            DMSounds.playSound(world, pos, this.doorSound(DoorState.CLOSED), SoundCategory.BLOCKS, 15, 1F, 1F);
                        }
                    } else {

                        data.setDoorOpen(true);

                        if(!ext) {
                            DMSounds.playSound(player, this.doorSound(DoorState.OPEN), SoundCategory.BLOCKS, pos, 1F, 1F);
                        }
                        else {
                            DMSounds.playSound(world, pos, this.doorSound(DoorState.OPEN), SoundCategory.BLOCKS, 15, 1F, 1F);
                        }
                    }
                }
                catch(Exception e) { }
            }
            // Runs even when the skin has no door rotation, so ownership changes from this click
            // still reach disk.
            TardisSaveHandler.saveTardis(data);
        }

    }

    /**
     * No-op in the base class; skins that react to collisions must override it.
     */
    @Override
    public void onCollision(World world, Entity e, BlockPos pos, TileEntityTardis te, ChameleonCircuitBase skin)
    {

    }

    public void handleEnter(World worldIn, BlockPos pos, TileEntityTardis tileTardis, Entity entity)
    {
        // Like onRightClick, the entry only proceeds when this world flag is false.
        if (worldIn.field_72995_K) return;
        if (entity.func_184218_aH()) {
            entity.func_184210_p();
        }
        if (entity.func_184207_aI()) {
            entity.func_184226_ay();
        }
        TardisData data = tileTardis.getTardisData();
        // With no linked record there is no interior door location to teleport to, so nothing
        // happens.
        if (data == null) return;
        // The dimension string from the world's provider becomes the record's location name,
        // alongside the position and numeric dimension below.
        String dimName = worldIn.field_73011_w.func_186058_p().func_186065_b();
        data.setCurrentLocationName(dimName);
        data.setCurrentLocationName(dimName);

        data.setCurrentTardisPosition(MathUtils.blockPosToVec3(pos));
        data.setCurrentTardisPosition(MathUtils.blockPosToVec3(pos));

        data.setTardisCurrentDimensionLocation(worldIn.field_73011_w.getDimension());

        // The record is saved with the door closed before any teleport, so the exterior location
        // is stored even when the entity stays put.
        data.setDoorOpen(false);

        TardisSaveHandler.saveTardis(data);

        boolean inFlight = false;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // A player without the flight capability is not teleported at all, and one whose
            // capability reports being in flight is not teleported either.
            if (player.hasCapability(CapabilityTardis.FLIGHTMODE_CAP, null)) {

                ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);

                if (capa.getInFlight()) {
                    inFlight = true;
                }

                if (!inFlight) {
                    // Before the move, the capability and the persistent "last_tardis_ID" value
                    // both receive this record's id, so later code can find the TARDIS the player
                    // entered.
                    capa.setTARDISID(data.getTardisID());
                    com.quasaren.common.data.PersistantDataManager.saveInt(player, "last_tardis_ID", data.getTardisID());
                    SoundEvent doorSound = this.doorSound(DoorState.CLOSED);

                    if(doorSound != null) {
                        DMSounds.playSound((EntityPlayerMP) entity, this.doorSound(DoorState.CLOSED), SoundCategory.BLOCKS, pos, 1F, 1F);
                    }

                    // Both branches target the same interior door location, spawn facing and
                    // facing Y; only the overload differs.
                    if (entity instanceof EntityPlayerMP) {
                        TeleportUtils.teleportToDimension((EntityPlayerMP) entity, DMDimensions.DIM_TARDIS_ID, data.getTardisInteriorDoorLocation().x,
                                data.getTardisInteriorDoorLocation().y, data.getTardisInteriorDoorLocation().z, data.getSpawnFacing(), data.getSpawnFacingY());
                    } else {
                        TeleportUtils.teleportToDimension(entity, DMDimensions.DIM_TARDIS_ID, data.getTardisInteriorDoorLocation().x,
                                data.getTardisInteriorDoorLocation().y, data.getTardisInteriorDoorLocation().z, data.getSpawnFacing(), data.getSpawnFacingY());
                    }
                }
            }
        } else {
            // Non-player entities skip every capability check and always go to the interior door
            // location.
            TeleportUtils.teleportToDimension(entity, DMDimensions.DIM_TARDIS_ID, data.getTardisInteriorDoorLocation().x,
                    data.getTardisInteriorDoorLocation().y, data.getTardisInteriorDoorLocation().z, data.getSpawnFacing(), data.getSpawnFacingY());
        }
        // Tell nearby clients the doors are now closed
        PacketHandler.INSTANCE.sendToAllAround(new Packet_TardisDoors(pos, false), new NetworkRegistry.TargetPoint(worldIn.field_73011_w.getDimension(),
                pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 50));
    }

    /**
     * The default interior, which skins override to pair an exterior with its own interior.
     */
    public TardisInterior getInterior() {
        return DMTardisInteriors.TARDIS_DEFAULT;
    }

    /**
     * Builds this skin's interior for data at p (in the TARDIS dimension world w).
     */
    public void generateInterior(World w, BlockPos p, TardisData data)
    {
        // Only data and getInterior() reach DMTardis.generateInterior, so a skin that overrides
        // getInterior changes what is built here.
        DMTardis.generateInterior(data, this.getInterior());
    }

    public void generateInterior(World w, BlockPos p)
    {
        // Looks up the record by the block position p and builds through the three-argument
        // overload.
        this.generateInterior(w, p, DMTardis.getTardis(p));
    }

    /**
     * Where the interior door is, relative to the interior's origin.
     */
    public Vector3 getSpawnOffsetPosition()
    {
        // Falls back to (0, 65, 0) when getInterior returns null or the interior has no spawn
        // offset.
        TardisInterior interior = this.getInterior();
        if (interior != null && interior.getSpawnOffset() != null) return interior.getSpawnOffset();
        return new Vector3(0, 65, 0);
    }

    public float getDefaultSpawnRotation()
    {
        return 0;
    }

    /**
     * Draws text on the exterior's sign; the default skin has none.
     */
    @SideOnly(Side.CLIENT)
    public void drawSignText(float height, float depth)
    {

    }

    /**
     * A one-element array around getInterior(), so a skin that only overrides getInterior is
     * reflected here too.
     */
    public TardisInterior[] getInteriors() {
        return new TardisInterior[]{this.getInterior()};
    }

    @Override
    public float modelGUIScale()
    {
        return 1F;
    }

    @Override
    public float modelGUIYOffset()
    {
        return 0;
    }

    @Override
    public AxisAlignedBB getBoundingBox()
    {
        // One block wide and deep and two blocks tall, starting at the block origin; the
        // vending-machine and fridge skins derive their boxes from this one.
        return new AxisAlignedBB(0, 0, 0, 1, 2, 1);
    }

    @Override
    public String getItemExtraInfo()
    {
        // null by default, meaning no extra item text.
        return null;
    }

    @Override
    public boolean hasBoti()
    {
        return false;
    }

    public int getHumId()
    {
        // The hum id for InteriorSounds.DEFAULT; the Ed and Epsimo skins use NINETEN instead.
        return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.DEFAULT);
    }

    @Override
    public boolean needsSpawnItem()
    {
        // By default a skin needs a spawn item; the AlyTardis skin overrides this to false.
        return true;
    }

    public boolean snapTo90()
    {
        return false;
    }

    @Override
    public boolean enterOnCollision()
    {
        // true by default, with onCollision still a no-op in this class.
        return true;
    }

    /**
     * Passed to doorSound, where only OPEN selects the opening sound.
     */
    public enum DoorState
    {
        OPEN, CLOSED;
    }
}

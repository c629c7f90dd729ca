/*
 * Keeps per-player TARDIS flight data: whether the player is flying or exiting flight, the linked
 * TARDIS id, its position, yaw, pitch and rotation, a ground tick counter and a login reset flag.
 * The nested provider attaches one instance to each player, and Storage turns it to and from NBT
 * by calling the instance's own writeNBT and readNBT, so those two methods define the saved and
 * synced format. EventHandler attaches the data, copies it from the old player object to the new
 * one on clone, and broadcasts it to clients on death, clone, respawn and dimension change; its
 * get method is the lookup used for those steps.
 */
package com.quasaren.common.capability;

import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.UserTardises;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SyncFlightModeCap;
import com.quasaren.utils.FileUtils;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CapabilityTardis implements ITardisCapability {

    /**
     * Forge fills this in when ITardisCapability is registered; until then it stays null, which
     * the provider's hasCapability checks for.
     */
    @CapabilityInject(ITardisCapability.class)
    public static final Capability<ITardisCapability> FLIGHTMODE_CAP = null;

    public boolean exitingFlight = false;
    public EntityPlayer player;
    public boolean isInFlight = false;

    public boolean resetLogin = false;


    /**
     * Starts at 0; setTARDISID only ever replaces it with a positive id.
     */
    private int tardis_id = 0;

    private BlockPos tardis_pos = BlockPos.field_177992_a;
    private float tardis_yaw = 1;
    private float tardis_pitch = 1;
    private int ticksOnGround = 0;

    public float rotation = 0;

    public boolean requestedSent = false;

    public CapabilityTardis(EntityPlayer player){
        this.player = player;

    }

    @Override
    public void syncToPlayer() {
        // Only the server sends, and it sends to every client, so other players also receive this
        // player's state.
        if (!player.field_70170_p.field_72995_K && player != null) {
            NBTTagCompound compound = writeNBT();
            if(compound != null) {
                PacketHandler.INSTANCE.sendToAll(new Packet_SyncFlightModeCap(player, compound));
            }
        }
    }

    @Override
    public boolean getInFlight(){
        return isInFlight;
    }

    @Override
    public int getTARDISID() {
        return tardis_id;
    }

    @Override
    public void setTARDISID(int tardisId) {
        // Non-positive ids and client-side calls are ignored outright.
        if(tardisId > 0 && !player.field_70170_p.field_72995_K){
            tardis_id = tardisId;
            // The id is stored even when this player is not the owner; for example id 7 owned by
            // someone else becomes this player's tardis_id but is not added to any user's list.
            TardisData data = DMTardis.getTardis(tardisId);
            // Register the TARDIS with its owner's list
            if(data != null && data.getCurrentOwner() != null && !data.isRemoved() && player != null && player.func_110124_au() != null && data.getCurrentOwner().equals(player.func_110124_au())) {
                UserTardises t = DMTardis.getUserTardises(UUID.fromString(player.func_110124_au().toString()));
               if(t != null){
                   t.addTardis(tardisId);
                   // The updated list is handed back to DMTardis together with this player's UUID.
                   DMTardis.updateUserTardisData(t, player.func_110124_au());
               }
            }
        }
    }

    @Override
    public void setTARDISPos(BlockPos pos) {
        this.tardis_pos = pos;
    }

    @Override
    public void setInFlight(boolean inFlight){
        this.isInFlight = inFlight;
    }


    @Override
    public NBTTagCompound writeNBT() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74757_a("isInFlight", isInFlight);
        compound.func_74776_a("rotation", rotation);
        compound.func_74768_a("tardis_id", tardis_id);
        compound.func_74780_a("tardis_yaw", tardis_yaw);
        compound.func_74780_a("tardis_pitch", tardis_pitch);
        compound.func_74757_a("resetLogin", resetLogin);
        compound.func_74768_a("ticksOnGround", ticksOnGround);
        // The position is packed into a single long and unpacked by the matching BlockPos method
        // in readNBT.
        compound.func_74772_a("tardis_pos", tardis_pos.func_177986_g());
        return compound;
    }

    @Override
    public void readNBT(NBTTagCompound nbt) {
        this.isInFlight = nbt.func_74767_n("isInFlight");
        this.rotation = nbt.func_74760_g("rotation");
        this.tardis_id = nbt.func_74762_e("tardis_id");
        this.resetLogin =nbt.func_74767_n("resetLogin");
        this.tardis_yaw = nbt.func_74760_g("tardis_yaw");
        this.tardis_pitch = nbt.func_74760_g("tardis_pitch");
        this.ticksOnGround = nbt.func_74762_e("ticksOnGround");
        this.tardis_pos = BlockPos.func_177969_a(nbt.func_74763_f("tardis_pos"));
    }

    @Override
    public void setPitch(float pitch) { this.tardis_pitch = pitch; }

    @Override
    public void setYaw(float yaw) { this.tardis_yaw = yaw; }

    @Override
    public BlockPos getTardisPos() {
        return tardis_pos;
    }

    @Override
    public float getYaw() { return tardis_yaw; }

    @Override
    public float getPitch() {
        return tardis_pitch;
    }

    @Override
    public boolean getResetLogin(){
        return resetLogin;
    }

    @Override
    public void setResetLogin(boolean reset){
        resetLogin = reset;
    }


    @Override
    public int getTicksOnground() {
        return ticksOnGround;
    }

    @Override
    public void setTicksOnground(int ticks) {
        this.ticksOnGround = ticks;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public static class CapabilityFlightModeProvider implements ICapabilitySerializable<NBTTagCompound> {

        private ITardisCapability capability;

        /**
         * Each provider owns one CapabilityTardis for the given player.
         */
        public CapabilityFlightModeProvider(EntityPlayer player){
            this.capability = new CapabilityTardis(player);
        }


        @Override
        public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing){
            // Reports false whenever FLIGHTMODE_CAP has not been injected, instead of matching
            // against null.
            return FLIGHTMODE_CAP == null ? false : capability == FLIGHTMODE_CAP;
        }
        @Nullable
        @Override
        public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing){
            // Any other capability gets null; the same instance is returned for every facing.
            return capability == FLIGHTMODE_CAP ? FLIGHTMODE_CAP.<T> cast(this.capability) : null;
        }
        @Override
        public NBTTagCompound serializeNBT(){
            // Serialization goes through the storage registered with the capability rather than
            // calling the instance directly.
            return (NBTTagCompound) FLIGHTMODE_CAP.getStorage().writeNBT(FLIGHTMODE_CAP, this.capability, null);
        }
        @Override
        public void deserializeNBT(NBTTagCompound nbt){
            FLIGHTMODE_CAP.getStorage().readNBT(FLIGHTMODE_CAP,this.capability, null, nbt);
        }
    }

    public static class Storage implements Capability.IStorage<ITardisCapability> {

        @Nullable
        @Override
        public NBTBase writeNBT(Capability<ITardisCapability> capability, ITardisCapability instance, EnumFacing side){
            return instance.writeNBT();
        }
        @Override
        public void readNBT(Capability<ITardisCapability> capability, ITardisCapability instance, EnumFacing side, NBTBase nbt){
            // A non-compound tag is replaced by an empty compound, so readNBT then falls back to
            // its defaults rather than failing on a cast.
            instance.readNBT(nbt instanceof NBTTagCompound ? (NBTTagCompound)nbt : new NBTTagCompound());
        }
    }

    @Mod.EventBusSubscriber
    public static class EventHandler
    {
        @SubscribeEvent
        public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event)
        {

            // Skips entities that already carry the capability, so one player never gets two
            // providers.
            if(event.getObject() instanceof EntityPlayer && !event.getObject().hasCapability(FLIGHTMODE_CAP, null))
            {
                event.addCapability(FileUtils.newResourceLocation("thedalekmod:TARDIS"), new CapabilityTardis.CapabilityFlightModeProvider((EntityPlayer) event.getObject()));
            }
        }

        @SubscribeEvent
        public static void update(LivingEvent.LivingUpdateEvent event) {
        }

        @SubscribeEvent
        public static void onDeathEvent(LivingDeathEvent e){
            // Pushes this player's state to all clients at death.
            if(e.getEntityLiving() instanceof EntityPlayer)
                get((EntityPlayer)e.getEntityLiving()).syncToPlayer();
        }

        @SubscribeEvent
        public static void onPlayerClone(PlayerEvent.Clone event) {
            // Writing the old player's data and reading it into the new one carries flight state
            // and the linked TARDIS across to the replacement player object.
            Capability.IStorage storage = CapabilityTardis.FLIGHTMODE_CAP.getStorage();
            // get throws if either player lacks the capability.
            ITardisCapability oldCap = CapabilityTardis.EventHandler.get(event.getOriginal());
            ITardisCapability newCap = CapabilityTardis.EventHandler.get(event.getEntityPlayer());
            NBTTagCompound nbt = (NBTTagCompound) storage.writeNBT(CapabilityTardis.FLIGHTMODE_CAP, oldCap, null);
            storage.readNBT(CapabilityTardis.FLIGHTMODE_CAP, newCap, null, nbt);
            get(event.getEntityPlayer()).syncToPlayer();
        }

        @SubscribeEvent
        public static void onPlayerRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event){
            get(event.player).syncToPlayer();
        }

        @SubscribeEvent
        public static void onPlayerChangedDimension(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent event){
            get(event.player).syncToPlayer();
        }

        @Nonnull
        public static ITardisCapability get(EntityPlayer player) {
            // Callers never see null: a player without the capability causes an
            // IllegalStateException instead.
            if (player.hasCapability(FLIGHTMODE_CAP, null)) {
                return player.getCapability(FLIGHTMODE_CAP, null);
            } else {
                throw new IllegalStateException("Tardis Capability Missing");
            }
        }

    }

    @Override
    public void setExitFlight(boolean exiting){
        // Set here and read back through hasExitedFlight; it is not part of the NBT data, so it is
        // neither saved nor synced.
        this.exitingFlight = exiting;
    }

    @Override
    public boolean hasExitedFlight() {
        return this.exitingFlight;
    }
}

/*
 * Supplies default behaviour for a TARDIS exterior shape. Each instance takes an ID from DMTardis
 * when it is built. It returns fixed door speeds, sounds, a bounding box and the default interior.
 * On the client it falls back to the shared static DEFAULT_MODEL and DEFAULT_TEXTURE when no model
 * or texture was set. onRightClick links the tile entity to a registered TARDIS, settles
 * ownership, then toggles the door and saves when the player may act. handleEnter records where
 * the exterior stands, closes the door, saves, moves the entity to the interior door in the TARDIS
 * dimension and tells nearby clients the door shut.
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

public abstract class ChameleonCircuitBase implements IChameleonCircuit
{
	/**
	 * Assigned once in the constructor; subclasses cannot change it because setId is private.
	 */
	private int id;

	@SideOnly(Side.CLIENT)
	public static ModelTardisBase DEFAULT_MODEL;

	@SideOnly(Side.CLIENT)
	public static ResourceLocation DEFAULT_TEXTURE;

	@SideOnly(Side.CLIENT)
	private ModelTardisBase model;

	@SideOnly(Side.CLIENT)
	private ResourceLocation texture;

	public ChameleonCircuitBase()
	{
		// The ID fetched here is the one later passed to DMTardis.addTardis when a tile entity
		// using this circuit is first linked.
		setId(DMTardis.getNextFreeTardisChameleonID());
	}
	
	@SideOnly(Side.CLIENT)
	public ModelTardisBase getModel()
	{
		// Null means setModel was never called for this circuit, so the shared static default is
		// used; that default is itself null until something assigns it.
		if(model == null)
		{
			return DEFAULT_MODEL;
		}
		return model;
	}

	@Override
	public float maxDoorRotation() {
		return 1f;
	}

	@Override
	public float doorOpenSpeed() {
		return 0.045f;
	}

	@Override
	public float doorCloseSpeed() {
		// Closing is faster than opening: 0.25 here against 0.045, both measured against a
		// maxDoorRotation of 1.
		return 0.25f;
	}
	
	public int getID()
	{
		return id;
	}
	
	private void setId(int id)
	{
		this.id = id;
	}

	@Override
	public SoundEvent doorSound(DoorState state) {
		// Any state other than OPEN, including null, yields the shut sound.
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
		if(texture == null)
		{
			return DEFAULT_TEXTURE;
		}
		return texture;
	}

	@Override
	public SoundEvent travelSound(boolean demat) {
		if(demat)
		{
			return DMSounds.tardisDemat;
		}
		else
		{
			return DMSounds.tardisRemat;
		}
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
	public void onRightClick(World world, EntityPlayer player, BlockPos pos, TileEntityTardis te, boolean overridePerms, boolean ext) {
		// All work runs only when field_72995_K is false; the instanceof test also rejects a null
		// te.
		if(!world.field_72995_K && te instanceof TileEntityTardis)
		{
			TileEntityTardis tardis = (TileEntityTardis) te;
			
			// An ID of 0 marks a tile entity that was never linked, and a non-zero ID that
			// DMTardis no longer knows is treated the same, so both register a new TARDIS using
			// this circuit's ID.
			if(tardis.tardisID == 0)
	    	{
	    		tardis.tardisID = DMTardis.addTardis(getID());
	    	}
	    	else
	    	{
	    		if(!DMTardis.doesTardisExist(tardis.tardisID))
	    		{
	    			tardis.tardisID = DMTardis.addTardis(getID());
	    		}
	    	}
			TardisData data = tardis.getTardisData();

			if(data != null)
			{
				// Ownership is only claimed while no current owner is stored. A player whose
				// func_70005_c_ value matches the stored owner string gets recorded. A missing or
				// empty owner string lets the clicking player claim it. Any other player leaves it
				// unclaimed.
				if(data.getCurrentOwner() == null)
		    	{
		    		if(data.getOwner() != null && data.getOwner().equals(player.func_70005_c_()))
		    		{
		    			data.setCurrentOwner(player.func_110124_au());
		    			data.setOwner(player.func_70005_c_());
		    		}
		    		else
		    		{
		    			if(data.getOwner() == null || data.getOwner().length() < 1)
		    			{
		    				data.setCurrentOwner(player.func_110124_au());
			    			data.setOwner(player.func_70005_c_());
		    			}
		    		}
		    	}

				// Keeps the stored owner string in step with the player's func_70005_c_ value
				// whenever the player matches the recorded current owner.
				if(data.getCurrentOwner() != null && data.getCurrentOwner().equals(player.func_110124_au()))
		    	{
		    		data.setOwner(player.func_70005_c_());
		    	}

				// overridePerms skips the DMTardis permission check; without either, the player
				// only gets a message naming the owner and nothing is saved.
				if(overridePerms || DMTardis.hasPermission(data, player))
	        	{
					if(hasDoorRotation())
					{
						try {
							boolean doorOpen = data.isDoorOpen();
							
			            	if(doorOpen == true)
			            	{
								data.setDoorOpen(false);

								// With ext false the sound goes through the player-based playSound
								// call; with ext true it goes through the world-based call at pos.
								if(!ext)
								DMSounds.playSound(player, doorSound(DoorState.CLOSED), SoundCategory.BLOCKS, pos, 1f, 1f);
								else
									DMSounds.playSound(world, pos, doorSound(DoorState.CLOSED), SoundCategory.BLOCKS, 15, 1f, 1f);
			            	}
			            	else
			            	{
								data.setDoorOpen(true);

								if(!ext)
								DMSounds.playSound(player, doorSound(DoorState.OPEN), SoundCategory.BLOCKS, pos, 1f, 1f);
								else
									DMSounds.playSound(world, pos, doorSound(DoorState.OPEN), SoundCategory.BLOCKS, 15, 1f, 1f);
			            	}
						} catch(Exception ex) {

						}
		            }

					// Saved after every permitted click, even when the door was not toggled, so
					// the ownership changes above persist.
					TardisSaveHandler.saveTardis(data);
	        	}
				else
				{
					PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You do not have permission to enter, this TARDIS belongs to " + TextFormatting.YELLOW + data.getOwner());
				}
			}
		}
	}

	public void handleEnter(World worldIn, BlockPos pos, TileEntityTardis tardis, Entity entity)
	{
		if(!worldIn.field_72995_K)
		{
			if(entity.func_184218_aH()) //fix for entities riding entities.
				entity.func_184210_p();
			if(entity.func_184207_aI())
				entity.func_184226_ay();

			TardisData data = tardis.getTardisData();
			if(data == null)
				return;//This is a hack fix to stop entities/players being teleported without a tardis data

			// The exterior's dimension name, position and dimension number are written before the
			// entity moves, and the door is forced shut and saved first.
			String dimName = worldIn.field_73011_w.func_186058_p().func_186065_b();
			data.setCurrentLocationName(dimName);

			data.setCurrentLocationName(dimName);
			data.setCurrentTardisPosition(MathUtils.blockPosToVec3(pos));

			data.setCurrentTardisPosition(MathUtils.blockPosToVec3(pos));
			data.setTardisCurrentDimensionLocation(worldIn.field_73011_w.getDimension());

			data.setDoorOpen(false);

			TardisSaveHandler.saveTardis(data);

			//Players already in flight are not moved into the interior
			boolean inFlight = false;
			// A player is moved only if it has the flight capability and is not in flight; a
			// player without the capability is not moved at all, while non-player entities always
			// go to the interior door.
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) entity;
				if(player.hasCapability(CapabilityTardis.FLIGHTMODE_CAP, null))
				{
					ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
					if(!capa.getInFlight())
					{
						// Records which TARDIS the player entered and syncs it to the player
						// before the teleport.
						capa.setTARDISID(data.getTardisID());
						capa.syncToPlayer();
					}
					else
					{
						inFlight = true;
					}

					if(!inFlight) {
						SoundEvent s = doorSound(DoorState.CLOSED);
						// The null check lets a subclass return no door sound without the call
						// failing.
						if(s != null)
							DMSounds.playSound((EntityPlayerMP) entity, doorSound(DoorState.CLOSED), SoundCategory.BLOCKS, pos, 1f, 1f);

						if(entity instanceof EntityPlayerMP) {
							TeleportUtils.teleportToDimension((EntityPlayerMP) entity, DMDimensions.DIM_TARDIS_ID, data.getTardisInteriorDoorLocation().x, data.getTardisInteriorDoorLocation().y, data.getTardisInteriorDoorLocation().z, data.getSpawnFacing(), 0f);
						}else
							TeleportUtils.teleportToDimension(entity, DMDimensions.DIM_TARDIS_ID, data.getTardisInteriorDoorLocation().x, data.getTardisInteriorDoorLocation().y, data.getTardisInteriorDoorLocation().z, data.getSpawnFacing(), 0f);
						
					}
				}
			}
			else
			{
				TeleportUtils.teleportToDimension(entity, DMDimensions.DIM_TARDIS_ID, data.getTardisInteriorDoorLocation().x, data.getTardisInteriorDoorLocation().y, data.getTardisInteriorDoorLocation().z, data.getSpawnFacing(), 0f);
			}

			// Clients within 50 blocks of pos in this dimension get a doors packet with false,
			// matching the door state set above.
			PacketHandler.INSTANCE.sendToAllAround(new Packet_TardisDoors(pos, false), new NetworkRegistry.TargetPoint(worldIn.field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 50.0D));

		}
	}

	@Override
	public TardisInterior getInterior() {
		return DMTardisInteriors.TARDIS_DEFAULT;
	}

	@Override
	public float modelGUIScale() {
		return 1f;
	}

	@Override
	public float modelGUIYOffset() {
		return 0;
	}

	@Override
	public String getItemExtraInfo() {
		return null;
	}

	@Override
	public AxisAlignedBB getBoundingBox() {
		// Spans x and z from -0.5 to 1.5 and y from 0 to 4: two blocks wide and deep, four high.
		return new AxisAlignedBB(-0.5,0,-0.5, 1.5,4,1.5);
	}

	@Override
	public boolean hasBoti() {
		return false;
	}

	public int getHumId()
	{
		return InteriorSounds.InteriorSoundHelper.getHumId(InteriorSounds.DEFAULT);
	}

	@Override
	public boolean needsSpawnItem() {
		return true;
	}

	public boolean snapTo90()
	{
		return false;
	}

	public static enum DoorState{OPEN, CLOSED}
}

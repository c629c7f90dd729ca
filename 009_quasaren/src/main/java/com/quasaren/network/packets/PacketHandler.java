/*
 * Registers every network message type on one shared channel at startup, pairing each message
 * class with its handler, a numeric discriminator and the side that receives it. Discriminators
 * come from one counter that increases by one per registration, so a message's id depends on where
 * its line sits in init. Both client and server must run the same registrations in the same order,
 * or ids will point at different classes on each side.
 */
package com.quasaren.network.packets;

import com.quasaren.client.worldportal.packet.PacketRequestBoti;
import com.quasaren.client.worldportal.packet.PacketWorldPortal;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler
{
	/**
	 * All messages below share this single named channel.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("thedalekmod");
	/**
	 * Post-increment means the first registration receives -1, the second 0 and so on; with the 39
	 * calls in init the ids run from -1 to 37 and the counter ends at 38.
	 */
	public static int id = -1;
	
	/**
	 * Should run once per side: a second call would keep counting from 38, giving every message a
	 * new id and registering the classes again.
	 */
	public static void init()
	{
		// Side.CLIENT registrations are handled when the message arrives on the client;
		// Side.SERVER ones when it arrives on the server.
		INSTANCE.registerMessage(Packet_TardisDoors.Handler.class, Packet_TardisDoors.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_RequestTardisData.Handler.class, Packet_RequestTardisData.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendTardisData.Handler.class, Packet_SendTardisData.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_RequestGui.Handler.class, Packet_RequestGui.class, id++, Side.SERVER);		
		INSTANCE.registerMessage(Packet_SendClothesData.Handler.class, Packet_SendClothesData.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_UpdateTardisCommandBlock.Handler.class, Packet_UpdateTardisCommandBlock.class, id++, Side.SERVER);
		// This class is registered for both sides, each registration taking its own id, so the
		// same message can be sent in either direction.
		INSTANCE.registerMessage(Packet_SendSkinpackData.Handler.class, Packet_SendSkinpackData.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SendSkinpackData.Handler.class, Packet_SendSkinpackData.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendSkinpackDataToPlayer.Handler.class, Packet_SendSkinpackDataToPlayer.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SendSkinpackDataToPlayer.Handler.class, Packet_SendSkinpackDataToPlayer.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_UpdateTcnData.Handler.class, Packet_UpdateTcnData.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_UpdateTardisPanelData.Handler.class, Packet_UpdateTardisPanelData.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_OpenGui.Handler.class, Packet_OpenGui.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SetInventorySlot.Handler.class, Packet_SetInventorySlot.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_UpdateTardisDataField.Handler.class, Packet_UpdateTardisDataField.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_SonicInteraction.Handler.class, Packet_SonicInteraction.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_ClearCache.Handler.class, Packet_ClearCache.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_UpdateChalkboard.Handler.class, Packet_UpdateChalkboard.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_SaveWaypoint.Handler.class, Packet_SaveWaypoint.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_RequestWaypoints.Handler.class, Packet_RequestWaypoints.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendWaypoints.Handler.class, Packet_SendWaypoints.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_DeleteWaypoint.Handler.class, Packet_DeleteWaypoint.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_EditWaypoint.Handler.class, Packet_EditWaypoint.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendPlinthNBT.Handler.class, Packet_SendPlinthNBT.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_BessieHorn.Handler.class, Packet_BessieHorn.class, id++, Side.SERVER);
		// As with the skinpack messages, the horn message is registered once per side so it can
		// travel both ways.
		INSTANCE.registerMessage(Packet_BessieHorn.Handler.class, Packet_BessieHorn.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SendPlinthNBT.Handler.class, Packet_SendPlinthNBT.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_Regeneration.Handler.class, Packet_Regeneration.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SyncFlightModeCap.Handler.class, Packet_SyncFlightModeCap.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_RegenColor.Handler.class, Packet_RegenColor.class, id++, Side.SERVER);
		
		// These two messages work as a pair, one received on the server and one on the client.
		INSTANCE.registerMessage(Packet_AddSafeUser.Handler.class, Packet_AddSafeUser.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_SafeConfirmMessage.Handler.class, Packet_SafeConfirmMessage.class, id++, Side.CLIENT);
		
		INSTANCE.registerMessage(Packet_SyncTileEntity.Handler.class, Packet_SyncTileEntity.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(Packet_VortexManipulator.Handler.class, Packet_VortexManipulator.class, id++, Side.SERVER);
		INSTANCE.registerMessage(Packet_UpdateTardisSettings.Handler.class, Packet_UpdateTardisSettings.class, id++, Side.SERVER);
		// The world portal messages use classes from the client worldportal package but share this
		// channel and counter.
		INSTANCE.registerMessage(PacketWorldPortal.Handler.class, PacketWorldPortal.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(PacketRequestBoti.Handler.class, PacketRequestBoti.class, id++, Side.SERVER);
		
		// Second registration of the request message for client receipt, taking the next id after
		// its server registration.
		INSTANCE.registerMessage(PacketRequestBoti.Handler.class, PacketRequestBoti.class, id++, Side.CLIENT);
		// Last registration; adding a message after this line keeps all earlier ids unchanged,
		// while inserting one higher up shifts every id after it.
		INSTANCE.registerMessage(Packet_SotoDoors.Handler.class, Packet_SotoDoors.class, id++, Side.CLIENT);
	}
}

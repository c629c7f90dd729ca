/*
 * Sets up one Forge SimpleNetworkWrapper channel and binds each packet class to its handler, under
 * a numeric discriminator and the side that receives it. Client and server both run the same init,
 * so the table that maps numbers to classes matches at each end only while the numbers and
 * pairings here stay the same on both. init has to run before any message goes through INSTANCE,
 * because a class that has not been registered has no discriminator to be encoded with.
 */
package com.quasaren.network.packets;

import com.quasaren.client.boti.PacketSyncBoti;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {
	/**
	 * Created when the class initializes. Every packet in this package sends its messages and
	 * replies through this one channel, as Packet_GuiShopData and Packet_OpenAdventDoor do.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("thedalekmod");

	/**
	 * The side names where the handler runs. Side.SERVER entries are sent by the client and
	 * handled on the server, and Side.CLIENT entries go the other way. A discriminator must be
	 * unique on the channel, and changing one breaks talk with a peer that still uses the old
	 * table.
	 */
	public static void init() {
		INSTANCE.registerMessage(Packet_TardisDoors.Handler.class, Packet_TardisDoors.class, 0, Side.CLIENT);
		INSTANCE.registerMessage(Packet_RequestTardisData.Handler.class, Packet_RequestTardisData.class, 1, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendTardisData.Handler.class, Packet_SendTardisData.class, 2, Side.CLIENT);
		INSTANCE.registerMessage(Packet_RequestGui.Handler.class, Packet_RequestGui.class, 3, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendClothesData.Handler.class, Packet_SendClothesData.class, 4, Side.CLIENT);
		INSTANCE.registerMessage(Packet_UpdateTardisCommandBlock.Handler.class, Packet_UpdateTardisCommandBlock.class, 5, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendSkinpackData.Handler.class, Packet_SendSkinpackData.class, 6, Side.CLIENT);
		// The same class is registered once per side, with 6 for the client and 7 for the server,
		// so this message can travel in both directions.
		INSTANCE.registerMessage(Packet_SendSkinpackData.Handler.class, Packet_SendSkinpackData.class, 7, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendSkinpackDataToPlayer.Handler.class, Packet_SendSkinpackDataToPlayer.class, 8, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SendSkinpackDataToPlayer.Handler.class, Packet_SendSkinpackDataToPlayer.class, 9, Side.SERVER);
		INSTANCE.registerMessage(Packet_UpdateTcnData.Handler.class, Packet_UpdateTcnData.class, 10, Side.SERVER);
		INSTANCE.registerMessage(Packet_UpdateTardisPanelData.Handler.class, Packet_UpdateTardisPanelData.class, 11, Side.SERVER);
		INSTANCE.registerMessage(Packet_OpenGui.Handler.class, Packet_OpenGui.class, 12, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SetInventorySlot.Handler.class, Packet_SetInventorySlot.class, 13, Side.SERVER);
		INSTANCE.registerMessage(Packet_UpdateTardisDataField.Handler.class, Packet_UpdateTardisDataField.class, 14, Side.SERVER);
		INSTANCE.registerMessage(Packet_SonicInteraction.Handler.class, Packet_SonicInteraction.class, 15, Side.SERVER);
		INSTANCE.registerMessage(Packet_ClearCache.Handler.class, Packet_ClearCache.class, 16, Side.CLIENT);
		INSTANCE.registerMessage(Packet_UpdateChalkboard.Handler.class, Packet_UpdateChalkboard.class, 17, Side.SERVER);
		INSTANCE.registerMessage(Packet_SaveWaypoint.Handler.class, Packet_SaveWaypoint.class, 18, Side.SERVER);
		INSTANCE.registerMessage(Packet_RequestWaypoints.Handler.class, Packet_RequestWaypoints.class, 19, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendWaypoints.Handler.class, Packet_SendWaypoints.class, 20, Side.CLIENT);
		INSTANCE.registerMessage(Packet_DeleteWaypoint.Handler.class, Packet_DeleteWaypoint.class, 21, Side.SERVER);
		INSTANCE.registerMessage(Packet_EditWaypoint.Handler.class, Packet_EditWaypoint.class, 22, Side.SERVER);
		INSTANCE.registerMessage(Packet_SendPlinthNBT.Handler.class, Packet_SendPlinthNBT.class, 23, Side.SERVER);
		INSTANCE.registerMessage(Packet_GuiShopData.Handler.class, Packet_GuiShopData.class, 24, Side.SERVER);
		INSTANCE.registerMessage(Packet_BessieHorn.Handler.class, Packet_BessieHorn.class, 25, Side.SERVER);
		// Packet_BessieHorn follows the same pattern: it is handled on the server under 25 and on
		// the client under 26.
		INSTANCE.registerMessage(Packet_BessieHorn.Handler.class, Packet_BessieHorn.class, 26, Side.CLIENT);
		// Packet_OpenAdventDoor uses 28 for the client's request and 29 for the server's reply.
		// Its handler extends a two-way base, so one class serves both directions.
		INSTANCE.registerMessage(Packet_OpenAdventDoor.Handler.class, Packet_OpenAdventDoor.class, 28, Side.SERVER);
		INSTANCE.registerMessage(Packet_OpenAdventDoor.Handler.class, Packet_OpenAdventDoor.class, 29, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SendPlinthNBT.Handler.class, Packet_SendPlinthNBT.class, 30, Side.SERVER);
		INSTANCE.registerMessage(Packet_CrescentRose.Handler.class, Packet_CrescentRose.class, 31, Side.SERVER);
		INSTANCE.registerMessage(Packet_Regeneration.Handler.class, Packet_Regeneration.class, 32, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SyncFlightModeCap.Handler.class, Packet_SyncFlightModeCap.class, 33, Side.CLIENT);
		INSTANCE.registerMessage(Packet_RegenColor.Handler.class, Packet_RegenColor.class, 34, Side.SERVER);
		INSTANCE.registerMessage(Packet_AddSafeUser.Handler.class, Packet_AddSafeUser.class, 35, Side.SERVER);
		INSTANCE.registerMessage(Packet_SafeConfirmMessage.Handler.class, Packet_SafeConfirmMessage.class, 36, Side.CLIENT);
		INSTANCE.registerMessage(Packet_SyncTileEntity.Handler.class, Packet_SyncTileEntity.class, 37, Side.CLIENT);
		INSTANCE.registerMessage(Packet_VortexManipulator.Handler.class, Packet_VortexManipulator.class, 38, Side.SERVER);
		// Unlike the other packets, PacketSyncBoti comes from a client package and is imported.
		INSTANCE.registerMessage(PacketSyncBoti.Handler.class, PacketSyncBoti.class, 39, Side.CLIENT);
		INSTANCE.registerMessage(Packet_PlayerForcefield.Handler.class, Packet_PlayerForcefield.class, 40, Side.SERVER);
		INSTANCE.registerMessage(Packet_UpdateTardisSettings.Handler.class, Packet_UpdateTardisSettings.class, 41, Side.SERVER);
	}
}

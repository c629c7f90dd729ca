/*
 * Creates one named network channel and registers each message class with its handler, a numeric
 * discriminator and the side whose handler receives it. The discriminators come from the shared
 * counter id, so the order of the registerMessage calls is what ties a number on the wire to a
 * message type. Client and server must therefore run init with the same list in the same order, or
 * a number sent by one end would be decoded as a different message by the other. Other packet
 * classes send through INSTANCE; the waypoint handlers, for example, reply to the sending player
 * with INSTANCE.sendTo.
 */
package com.quasaren.network.packets;

import com.quasaren.client.gui.vortex.waypoints.packets.Packet_RequestVMWaypoints;
import com.quasaren.client.gui.vortex.waypoints.packets.Packet_SendVMWaypoints;
import com.quasaren.client.gui.vortex.waypoints.packets.Packet_VMActions;
import com.quasaren.client.worldportal.packet.PacketRequestBoti;
import com.quasaren.client.worldportal.packet.PacketWorldPortal;
import com.quasaren.common.regeneration.Packet_RegenAction;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RegenSkinChange;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RegenSkinSettings;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RegenSync;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RemovePlayerRegen;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_SkinChangeRequest;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler
{

    /**
     * Every message in this mod travels on this single channel, and both ends find it by this
     * channel name string; the sending code in the packet classes uses this field directly.
     */
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("thedalekmod");
 
    /**
     * Counter consumed by init: id++ yields the current value and then increments, so the first
     * registration gets -1, the second 0, and the 67th and last gets 65, leaving id at 66. It is
     * public, static and never reset, so a second call to init would continue numbering from 66.
     */
    public static int id = -1;
 
    /**
     * Must run before any message below is sent, since a message class only gets a discriminator
     * on this channel when it is registered here.
     */
    public static void init()
    {
    	
        // The Side argument names where the handler runs: CLIENT entries are handled on the client
        // and so arrive from the server, while SERVER entries are handled on the server and arrive
        // from the client.
        INSTANCE.registerMessage(Packet_TardisDoors.Handler.class, Packet_TardisDoors.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_RequestTardisData.Handler.class, Packet_RequestTardisData.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_RequestGui.Handler.class, Packet_RequestGui.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_UpdateTardisCommandBlock.Handler.class, Packet_UpdateTardisCommandBlock.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendSkinpackData.Handler.class, Packet_SendSkinpackData.class, id++, Side.CLIENT);
        // A class registered once per side gets two separate, here consecutive, discriminators,
        // one for each direction; the same pattern appears for the skinpack player data,
        // Packet_BessieHorn, PacketRequestBoti, Packet_RequestTardisDataSync,
        // Packet_SyncEntityFlattening and Packet_OpenAdventDoor.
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
        // The save, request, delete and edit waypoint messages are all handled on the server, and
        // each of their handlers answers with Packet_SendWaypoints, which is registered just after
        // them for the client side.
        INSTANCE.registerMessage(Packet_SaveWaypoint.Handler.class, Packet_SaveWaypoint.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_RequestWaypoints.Handler.class, Packet_RequestWaypoints.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendWaypoints.Handler.class, Packet_SendWaypoints.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_DeleteWaypoint.Handler.class, Packet_DeleteWaypoint.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_EditWaypoint.Handler.class, Packet_EditWaypoint.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendPlinthNBT.Handler.class, Packet_SendPlinthNBT.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_BessieHorn.Handler.class, Packet_BessieHorn.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_BessieHorn.Handler.class, Packet_BessieHorn.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_SendPlinthNBT.Handler.class, Packet_SendPlinthNBT.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_Regeneration.Handler.class, Packet_Regeneration.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_SyncFlightModeCap.Handler.class, Packet_SyncFlightModeCap.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_RegenColor.Handler.class, Packet_RegenColor.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_AddSafeUser.Handler.class, Packet_AddSafeUser.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_SafeConfirmMessage.Handler.class, Packet_SafeConfirmMessage.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_SyncTileEntity.Handler.class, Packet_SyncTileEntity.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_VortexManipulator.Handler.class, Packet_VortexManipulator.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_UpdateTardisSettings.Handler.class, Packet_UpdateTardisSettings.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketWorldPortal.Handler.class, PacketWorldPortal.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(PacketRequestBoti.Handler.class, PacketRequestBoti.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketRequestBoti.Handler.class, PacketRequestBoti.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_RegenSkinChange.Handler.class, Packet_RegenSkinChange.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_RegenSync.Handler.class, Packet_RegenSync.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_RegenSkinSettings.Handler.class, Packet_RegenSkinSettings.class, id++, Side.SERVER);
        // The waypoint messages imported from the vortex GUI package follow the same pairing: the
        // request and the action go to the server, and the send goes to the client.
        INSTANCE.registerMessage(Packet_RequestVMWaypoints.Handler.class, Packet_RequestVMWaypoints.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendVMWaypoints.Handler.class, Packet_SendVMWaypoints.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_VMActions.Handler.class, Packet_VMActions.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_ThirdPersonView.Handler.class, Packet_ThirdPersonView.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_RemovePlayerRegen.Handler.class, Packet_RemovePlayerRegen.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_SkinChangeRequest.Handler.class, Packet_SkinChangeRequest.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_TardisLocatePlayer.Handler.class, Packet_TardisLocatePlayer.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_GenerateInterior.Handler.class, Packet_GenerateInterior.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_GenerateInteriorSurvival.Handler.class, Packet_GenerateInteriorSurvival.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_RegenAction.Handler.class, Packet_RegenAction.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_RequestTardisDataSync.Handler.class, Packet_RequestTardisDataSync.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_RequestTardisDataSync.Handler.class, Packet_RequestTardisDataSync.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_DMElytra.Handler.class, Packet_DMElytra.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_MomentSync.Handler.class, Packet_MomentSync.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_InteriorBounds.Handler.class, Packet_InteriorBounds.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_SyncEntityFlattening.Handler.class, Packet_SyncEntityFlattening.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_SaveNotes.Handler.class, Packet_SaveNotes.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_SyncEntityFlattening.Handler.class, Packet_SyncEntityFlattening.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_GuiShopData.Handler.class, Packet_GuiShopData.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_OpenAdventDoor.Handler.class, Packet_OpenAdventDoor.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_OpenAdventDoor.Handler.class, Packet_OpenAdventDoor.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_CrescentRose.Handler.class, Packet_CrescentRose.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_PlayerForcefield.Handler.class, Packet_PlayerForcefield.class, id++, Side.SERVER);
        INSTANCE.registerMessage(Packet_Sonic_Explosion.Handler.class, Packet_Sonic_Explosion.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketFlightStateChange.Handler.class, PacketFlightStateChange.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketUpdateCapability.Handler.class, PacketUpdateCapability.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(Packet_WeepingAngelSeen.Handler.class, Packet_WeepingAngelSeen.class, id++, Side.SERVER);
        // A new message added at the end of this list leaves every earlier discriminator
        // unchanged. Inserting or removing a line in the middle shifts the numbers of all later
        // messages, which works only while client and server are built from the same list.
        INSTANCE.registerMessage(Packet_EnterFlightMode.Handler.class, Packet_EnterFlightMode.class, id++, Side.CLIENT);
    }
 
}

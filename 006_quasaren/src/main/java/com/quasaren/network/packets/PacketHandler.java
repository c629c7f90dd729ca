/*
 * Creates one Forge SimpleNetworkWrapper channel and binds each mod packet type to its handler, a
 * discriminator number and the side that receives it. A packet is identified on the wire only by
 * its discriminator, so client and server must build the same number-to-class table by running
 * init() identically. SERVER entries are handled on the server, so the client sends them as
 * requests. CLIENT entries are handled on the client, so the server sends them as updates. Three
 * types are registered once for each side so they can travel both ways.
 */
package com.quasaren.network.packets;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

    /** Instance of the packet handler. **/
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("thedalekmod");

    /**
     * Must run before any packet is sent or received. Discriminators run without gaps from 0x0 to
     * 0x1D, so a new packet takes the next free value. Renumbering an existing entry changes which
     * class a peer decodes for that number.
     */
    public static void init() {

        INSTANCE.registerMessage(Packet_TardisDoors.Handler.class, Packet_TardisDoors.class, 0x0, Side.CLIENT);
        INSTANCE.registerMessage(Packet_RequestTardisData.Handler.class, Packet_RequestTardisData.class, 0x1, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendTardisData.Handler.class, Packet_SendTardisData.class, 0x2, Side.CLIENT);
        INSTANCE.registerMessage(Packet_RequestGui.Handler.class, Packet_RequestGui.class, 0x3, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendClothesData.Handler.class, Packet_SendClothesData.class, 0x4, Side.CLIENT);
        INSTANCE.registerMessage(Packet_UpdateTardisCommandBlock.Handler.class, Packet_UpdateTardisCommandBlock.class, 0x5, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendSkinpackData.Handler.class, Packet_SendSkinpackData.class, 0x6, Side.CLIENT);
        // Same message and handler as 0x6 but received on the server, so skin pack data can flow
        // in either direction; 0x9 and 0x1A repeat this pattern.
        INSTANCE.registerMessage(Packet_SendSkinpackData.Handler.class, Packet_SendSkinpackData.class, 0x7, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendSkinpackDataToPlayer.Handler.class, Packet_SendSkinpackDataToPlayer.class, 0x8, Side.CLIENT);
        INSTANCE.registerMessage(Packet_SendSkinpackDataToPlayer.Handler.class, Packet_SendSkinpackDataToPlayer.class, 0x9, Side.SERVER);
        INSTANCE.registerMessage(Packet_UpdateTcnData.Handler.class, Packet_UpdateTcnData.class, 0xA, Side.SERVER);
        INSTANCE.registerMessage(Packet_UpdateTardisPanelData.Handler.class, Packet_UpdateTardisPanelData.class, 0xB, Side.SERVER);
        INSTANCE.registerMessage(Packet_OpenGui.Handler.class, Packet_OpenGui.class, 0xC, Side.CLIENT);
        INSTANCE.registerMessage(Packet_SetInventorySlot.Handler.class, Packet_SetInventorySlot.class, 0xD, Side.SERVER);
        INSTANCE.registerMessage(Packet_UpdateTardisDataField.Handler.class, Packet_UpdateTardisDataField.class, 0xE, Side.SERVER);
        INSTANCE.registerMessage(Packet_SonicInteraction.Handler.class, Packet_SonicInteraction.class, 0xF, Side.SERVER);
        INSTANCE.registerMessage(Packet_ClearCache.Handler.class, Packet_ClearCache.class, 0x10, Side.CLIENT);
        INSTANCE.registerMessage(Packet_UpdateChalkboard.Handler.class, Packet_UpdateChalkboard.class, 0x11, Side.SERVER);
        // Waypoints
        INSTANCE.registerMessage(Packet_SaveWaypoint.Handler.class, Packet_SaveWaypoint.class, 0x12, Side.SERVER);
        INSTANCE.registerMessage(Packet_RequestWaypoints.Handler.class, Packet_RequestWaypoints.class, 0x13, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendWaypoints.Handler.class, Packet_SendWaypoints.class, 0x14, Side.CLIENT);
        INSTANCE.registerMessage(Packet_DeleteWaypoint.Handler.class, Packet_DeleteWaypoint.class, 0x15, Side.SERVER);
        INSTANCE.registerMessage(Packet_EditWaypoint.Handler.class, Packet_EditWaypoint.class, 0x16, Side.SERVER);
        INSTANCE.registerMessage(Packet_SendPlinthNBT.Handler.class, Packet_SendPlinthNBT.class, 0x17, Side.SERVER);
        INSTANCE.registerMessage(Packet_GuiShopData.Handler.class, Packet_GuiShopData.class, 0x18, Side.SERVER);
        INSTANCE.registerMessage(Packet_BessieHorn.Handler.class, Packet_BessieHorn.class, 0x19, Side.SERVER);
        INSTANCE.registerMessage(Packet_BessieHorn.Handler.class, Packet_BessieHorn.class, 0x1A, Side.CLIENT);
        INSTANCE.registerMessage(Packet_Sonic_Explosion.Handler.class, Packet_Sonic_Explosion.class, 0x1B, Side.SERVER);
        INSTANCE.registerMessage(PacketFlightStateChange.Handler.class, PacketFlightStateChange.class, 0x1C, Side.SERVER);
        INSTANCE.registerMessage(PacketUpdateCapability.Handler.class, PacketUpdateCapability.class, 0x1D, Side.CLIENT);
    }
}

/*
 * Asks the server to aim a TARDIS at the spot where a named player stands. The client sends a
 * username and a tardis ID. The Handler, run as a Runnable, checks that the TARDIS exists, that
 * the sender has permission and that the config allows locating. It then finds the target by name
 * and calls TardisFunctions.setToLocation unless the target is blocked. Each outcome is reported
 * to the sender, and most paths finish by sending a Packet_OpenGui with ID -1 back to them.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisFunctions;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.PlayerUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_TardisLocatePlayer implements IMessage {
	
	public String username;
	public int tardis;
	
	public Packet_TardisLocatePlayer() {}
	public Packet_TardisLocatePlayer(int tardis, String username) {
		this.username = username;
		this.tardis = tardis;
	}


	@Override
	public void fromBytes(ByteBuf buf) {
		// Read order matches toBytes: the username string first, then the int ID.
		username = ByteBufUtils.readUTF8String(buf);
		tardis = buf.readInt();

	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, username);
		buf.writeInt(tardis);
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_TardisLocatePlayer> {
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_TardisLocatePlayer message, MessageContext ctx) {
			player.func_184102_h().func_152344_a(() -> {
				
				World w = player.func_130014_f_();
				
				int tardisID = message.tardis;
				TardisData data = DMTardis.getTardis(tardisID);
				
				// An unknown ID skips every check and message and falls through to the closing GUI
				// packet.
				if (data != null) {
					if (!DMTardis.hasPermission(data, player)) {
						player.func_146105_b(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "This is not your TARDIS"), true);
						// The packet is sent here because the return below skips the send at the
						// end of the Runnable.
						PacketHandler.INSTANCE.sendTo(new Packet_OpenGui(-1, player.func_180425_c(), ""), (EntityPlayerMP) player);
						return;
					}
					
					if(!DMConfig.tardis.locatePlayers) {
						player.func_146105_b(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "Tracking players is disabled in the config!"), false);
						// This return sends no GUI packet, unlike the permission failure above.
						return;
					}
					
					// A name with no matching player gives null and the "Player does not exist"
					// message.
					EntityPlayer playerToAdd = player.func_184102_h().func_184103_al().func_152612_a(message.username);

					if (playerToAdd != null) {
						// hasItemInInventory scans every slot of the target's inventory for a
						// BIODAMPER, not just the hands.
						boolean isDampened = PlayerUtils.Hands.hasItemInInventory(playerToAdd, DMItems.BIODAMPER);
						// The target must be outside the TARDIS dimension, must have func_175149_v
						// false and must not be dampened. When the target is both dampened and
						// unreachable, the dampening message wins.
						if (playerToAdd.field_70170_p.field_73011_w.getDimension() != DMDimensions.DIM_TARDIS_ID && !playerToAdd.func_175149_v() && !isDampened) {
							// The destination takes the target's block position and the dimension
							// of the target's own world, which may differ from the sender's world
							// w.
							TardisFunctions.setToLocation(w, playerToAdd.func_180425_c(), playerToAdd.field_70170_p.field_73011_w.getDimension(), data);
							player.func_146105_b(new TextComponentString(TextFormatting.YELLOW + "" + TextFormatting.BOLD + "TARDIS coordinates set"), true);
						} else {
							if(isDampened) {
								player.func_146105_b(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "Player is bio-dampened"), true);
							} else {
								player.func_146105_b(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "Player is unreachable"), true);
							}
						}
					} else {
						player.func_146105_b(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "Player does not exist"), true);
					}
				}

				// Reached after every in-config path except a failed permission check, which has
				// already sent the same packet.
				PacketHandler.INSTANCE.sendTo(new Packet_OpenGui(-1, player.func_180425_c(), ""), (EntityPlayerMP) player);
			});
			return null;
		}
	}
}

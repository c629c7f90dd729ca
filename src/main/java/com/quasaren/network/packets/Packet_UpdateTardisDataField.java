/*
 * Applies one of three named edits to a TARDIS record on the server: destination dimension,
 * exterior skin or travel coordinates. The message writes field, data and the tardis ID. Its
 * Handler runs as a Runnable, fetches TardisData by ID and requires the sender's permission. It
 * then tests the field against each name in turn and saves only if RESULT is still SUCCESS.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Vector3;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_UpdateTardisDataField implements IMessage {
	
	public String field;
	public String data;
	public int tardis;
	
	public Packet_UpdateTardisDataField() {}
	public Packet_UpdateTardisDataField(int tardis, String fieldName, String data) {
		this.field = fieldName;
		this.data = data;
		this.tardis = tardis;
	}


	@Override
	public void fromBytes(ByteBuf buf) {
		// Read order mirrors toBytes: field, data, then the ID.
		field = ByteBufUtils.readUTF8String(buf);
		data = ByteBufUtils.readUTF8String(buf);
		tardis = buf.readInt();

	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, field);
		ByteBufUtils.writeUTF8String(buf, data);
		buf.writeInt(tardis);
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_UpdateTardisDataField> {
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_UpdateTardisDataField message, MessageContext ctx) {
			player.func_184102_h().func_152344_a(new Runnable() {
				@Override
				public void run() {
					EnumActionResult RESULT = EnumActionResult.SUCCESS;
					
					int tardisID = message.tardis;
					TardisData tData = DMTardis.getTardis(tardisID);
					
					String FIELD = message.field;
					String DATA = message.data;
					
					if (DMTardis.hasPermission(tData, player)) {
						if (FIELD.equals("tardisDIM")) {
							// DATA must be a decimal integer that is a key of
							// DMDimensions.getPlanets(). An unknown key sets RESULT to FAIL, so
							// nothing from this request is saved.
							if (DMDimensions.getPlanets().containsKey(Integer.parseInt(DATA))) {
								tData.setTardisDestinationDimension(Integer.parseInt(DATA));
							} else {
								PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "This planet does not exist on this server");
								RESULT = EnumActionResult.FAIL;
							}
						}
						
						if (FIELD.equals("exterior")) {
							// Unparsable DATA leaves the ID at 0, which is then checked like any
							// other ID.
							int exteriorID = 0;
							
							try {
								exteriorID = Integer.parseInt(DATA);
							} catch(Exception e) {}
							
							// A locked skin only sends a message; RESULT stays SUCCESS, so the
							// unchanged record is still saved.
							if (tData.getUnlockedExteriors().contains(exteriorID) || player.func_184812_l_()) {
								tData.setExteriorID(exteriorID);
							} else {
								PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You have not unlocked this skin yet");
							}
						}
						
						if (FIELD.equals("position")) {
							int[] pos = new int[3];
							// DATA is "x:y:z" with an optional ":rotation", and spaces are
							// stripped. For example, "10: 300 :-5:90" gives x 10, y 300, z -5 and
							// a rotation of 90.0; fewer than three parts throws an index error,
							// which is caught.
							String[] parts = DATA.split(":");

							try {
								for (int i = 0; i < 3; i++) {
									pos[i] = Integer.parseInt(parts[i].replaceAll(" ", ""));
								}
								
								if (parts.length > 3) {
									// Rotation is set only after all three coordinates have
									// parsed. If the rotation itself fails to parse, the handler
									// returns without saving.
									tData.setTravelRotation(Float.parseFloat(parts[3].replaceAll(" ", "")));
								}
							} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
								PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Invalid coordinates");
								// Returning here leaves run before the save, so bad coordinates
								// change nothing on disk.
								return;
							}

							// Y is clamped to 1 through 255: a y of 300 becomes 255 and -4 becomes
							// 1.
							if(pos[1] < 1) {
								pos[1] = 1;
							}
							
							if (pos[1] > 255) {
								pos[1] = 255;
							}
							
							tData.setTravelToLocation(new Vector3(pos[0], pos[1], pos[2]));
						}
						
						if (RESULT == EnumActionResult.SUCCESS) {
							TardisSaveHandler.saveTardis(tData);
						}
					}
				}
			});
			return null;
		}
	}
}

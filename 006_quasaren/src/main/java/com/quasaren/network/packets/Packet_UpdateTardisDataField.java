/*
 * Client-to-server request that changes one named setting of the player's TARDIS, sent as two
 * strings: a field name and its value. The handler finds the TARDIS through the player's stored
 * last_tardis_ID and checks permission. It then applies the change and saves the data. Last, it
 * hands the updated data to the TARDIS tile entity at its current position.
 */
package com.quasaren.network.packets;

import com.quasaren.common.data.PersistantDataManager;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.WorldUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_UpdateTardisDataField implements IMessage {

	public String field;
	public String data;
	
	public Packet_UpdateTardisDataField() {
		
	}
	
	public Packet_UpdateTardisDataField(String fieldName, String data) {
		this.field = fieldName;
		this.data = data;
	}
	
	/**
	 * Read order must match toBytes: field name first, then value.
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
		this.field = ByteBufUtils.readUTF8String(buf);
		this.data = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, this.field);
    	ByteBufUtils.writeUTF8String(buf, this.data);
	}
	
	public static class Handler extends AbstractServerMessageHandler<Packet_UpdateTardisDataField> {

		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_UpdateTardisDataField message, MessageContext ctx) {
			// The packet never names its target; it is whichever TARDIS the player last used, as
			// recorded in persistent player data.
			int tardisID = PersistantDataManager.getInt(player, "last_tardis_ID");
			TardisData tData = DMTardis.getTardis(tardisID);
			
			String FIELD = message.field;
			String DATA = message.data;
			
			// Without permission the packet is dropped silently: no message and no save.
			if (DMTardis.hasPermission(tData, player)) {
				if (FIELD.equals("tardisDIM")) {
					tData.setTardisDimensionLocation(Integer.parseInt(DATA));
				}
				if (FIELD.equals("exterior")) {
					// A value that does not parse leaves exteriorID at 0, so the unlock check then
					// runs against exterior 0.
					int exteriorID = 0;
				     
				    try {
				    	exteriorID = Integer.parseInt(DATA);
				    } catch (Exception e) {}

					// When func_184812_l_ is true for the player, the unlock list is not
					// consulted.
					if (!tData.getUnlockedExteriors().contains(exteriorID) && !player.func_184812_l_()) {
						PlayerUtils.sendMessageToPlayer(player, TextFormatting.RED + "You have not unlocked this skin yet");
						
					} else {
						tData.setExteriorID(exteriorID);
					}
				}
				if (FIELD.equals("position")) {
					int[] pos = new int[3];
					// Expected form is x:y:z with an optional fourth rotation part, spaces
					// allowed; e.g. "10: 64 :-5:90" gives position (10, 64, -5) and rotation 90.
					// Fewer than three parts or a non-number reports invalid coordinates and
					// returns before anything is saved.
					String[] parts = DATA.split(":");
					try {
						for (int i = 0; i < 3; i++) {
							pos[i] = Integer.parseInt(parts[i].replaceAll(" ", ""));
						}
						
						if (parts.length > 3) {
							tData.setTravelRotation(Integer.parseInt(parts[3].replaceAll(" ", "")));
						}
					} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
						PlayerUtils.sendMessageToPlayer(player, TextFormatting.RED + "Invalid coordinates");
						return null;
					}
					
					tData.setTravelToLocation(new Vector3(pos[0], pos[1], pos[2]));
				}
				
				// Runs for any field name that passed the permission check, including names
				// matching none of the cases above, which then re-save unchanged data.
				TardisSaveHandler.saveTardis(tData);
				
				// The tile is fetched from the dimension and position stored in tData after the
				// change; when the lookup returns null only the saved data is updated.
				TileEntityTardis tardisTile = (TileEntityTardis) FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(tData.getTardisDimensionLocation()).func_175625_s(WorldUtils.vec3ToBlockPos(tData.getCurrentTardisPosition()));
		        if (tardisTile != null) {
		        	tardisTile.tempTardisData = tData;
		        }
			}

			return null;
		}
		
	}
}

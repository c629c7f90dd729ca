/*
 * Carries a field name and a string value from client to server, and on the server applies that
 * value to the sending player's TARDIS data. The handler finds the TARDIS id through the player's
 * capability, checks permission, then handles one of three field names: destination dimension,
 * exterior id, or a colon-separated position with optional rotation. If no step marked the request
 * as failed, the data is saved and also put on the TARDIS tile entity at its current position.
 * Nothing is sent back to the client.
 */
package com.quasaren.network.packets;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.WorldUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_UpdateTardisDataField implements IMessage
{
	public String field;
	public String data;
	
	public Packet_UpdateTardisDataField() {}
	
	public Packet_UpdateTardisDataField(String fieldName, String data)
	{
		this.field = fieldName;
		this.data = data;
	}
	
	/**
	 * Reads the two strings in the same order toBytes writes them; changing one order without the
	 * other swaps field and data.
	 */
	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.field = ByteBufUtils.readUTF8String(buf);
		this.data = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, field);
		ByteBufUtils.writeUTF8String(buf, data);
	}
	
	public static class Handler extends AbstractServerMessageHandler<Packet_UpdateTardisDataField>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_UpdateTardisDataField message, MessageContext ctx) 
		{
			player.func_184102_h().func_152344_a(new Runnable()
			{
				
				@Override
				public void run()
				{
					// Only the dimension and position branches set FAIL. A locked exterior or an
					// unknown field name leaves SUCCESS, so the data is still saved, unchanged.
					EnumActionResult RESULT = EnumActionResult.SUCCESS;
					ITardisCapability capa = ((ITardisCapability)player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null));
					
					int tardisID = capa.getTARDISID();
					
					TardisData tData = DMTardis.getTardis(tardisID);
					
					String FIELD = message.field;
					String DATA = message.data;
					
					// Without permission the message is ignored with no reply to the player.
					if (DMTardis.hasPermission(tData, player))
					{
						//Planet IDs
						if (FIELD.equals("tardisDIM"))
						{
							// Stays null when DATA is not an integer, which takes the same path as
							// an unknown planet.
							Integer dimID = null;
							
							try
							{
								dimID = Integer.parseInt(DATA);
							}
							catch (NumberFormatException e) {}
							
							if (dimID != null && DMDimensions.getPlanets().containsKey(dimID))
								tData.setTardisDestinationDimension(dimID);
							else
							{
								PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "This planet does not exist on this server");
								RESULT = EnumActionResult.FAIL;
							}
						}
						
						//Exteriors
						if (FIELD.equals("exterior"))
						{
							// A value that fails to parse leaves 0, so the unlock check is made
							// for exterior 0.
							int exteriorID = 0;
							
							try
							{
								exteriorID = Integer.parseInt(DATA);
							} 
							catch (Exception e) {}
								
							if (tData.getUnlockedExteriors().contains(exteriorID) || player.func_184812_l_())
								tData.setExteriorID(exteriorID);
							else
								PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You have not unlocked this skin yet");
						}

						if (FIELD.equals("position"))
						{
							int[] pos = new int[3];
							
							// Expects "x:y:z" or "x:y:z:rotation" with spaces allowed; "10:
							// 64:-5:90" gives position (10, 64, -5) and rotation 90.
							String[] s = DATA.split(":");
						
							if (s.length >= 3)
							{
								try
								{
									for (int i = 0; i < 3; ++i)
									{
										pos[i] = Integer.parseInt(s[i].replaceAll(" ", ""));
									}
									
									// If the rotation fails to parse, the travel location below is
									// not set and the request fails.
									if (s.length > 3) tData.setTravelRotation(Float.parseFloat(s[3].replaceAll(" ", "")));
									
									tData.setTravelToLocation(new Vector3(pos[0], pos[1], pos[2]));
								}
								catch (NumberFormatException e)
								{
									RESULT = EnumActionResult.FAIL;
								}
							}
							else
							{
								RESULT = EnumActionResult.FAIL;
							}
						}

						if (RESULT == EnumActionResult.SUCCESS)
						{
							TardisSaveHandler.saveTardis(tData);
							
							// Looks up the tile entity in the TARDIS's current dimension at its
							// current position; if one is found, it is given the same TardisData
							// object that was just saved.
							TileEntityTardis tet = (TileEntityTardis)TheDalekMod.FML.getMinecraftServerInstance()
									.func_71218_a(tData.getTardisCurrentdimension()).func_175625_s(WorldUtils.vec3ToBlockPos(tData.getCurrentTardisPosition()));
							
							if (tet != null)
							{
								tet.tempTardisData = tData;
							}
						}
						
					}
				}
			});
			// No reply message is sent; all work happens in the Runnable above.
			return null;
		}
	}

}

/*
 * Applies one settings change from a client to a TARDIS record on the server, identified by an int
 * id. The message carries a field name that selects the change and a string argument; toggles
 * ignore the argument, while the other cases parse it or use it as a name. The handler checks
 * DMTardis.hasPermission for the sending player first, then edits the TardisData and saves it
 * through TardisSaveHandler.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_UpdateTardisSettings implements IMessage
{
    public String field;
    public String data;
    public int tardis;

    public Packet_UpdateTardisSettings(){}

    public Packet_UpdateTardisSettings(int tardis, String fieldName, String data)
    {
        this.field = fieldName;
        this.data = data;
        this.tardis = tardis;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
       // Reads in the same order that toBytes writes: field, data, then the id.
       this.field = ByteBufUtils.readUTF8String(buf);
       this.data = ByteBufUtils.readUTF8String(buf);
       this.tardis = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, this.field);
        ByteBufUtils.writeUTF8String(buf, this.data);
        buf.writeInt(this.tardis);
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_UpdateTardisSettings>
    {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_UpdateTardisSettings message, MessageContext ctx)
        {
            // All work runs inside the Runnable given to func_152344_a on the player's server,
            // rather than directly in the handler.
            player.func_184102_h().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    EnumActionResult RESULT = EnumActionResult.SUCCESS;
                    String data = message.data;
                    int tardisID = message.tardis;
                    TardisData tData = DMTardis.getTardis(tardisID);

                    // A player without permission gets no change, no save and no message.
                    if(DMTardis.hasPermission(tData, player)) {
                            switch (message.field) {
                                // "hads", "cloak" and "hum_toggle" flip the current boolean and
                                // ignore data.
                                case "hads":
                                    tData.setHads(!tData.getHads());
                                    break;
                                case "cloak":
                                    tData.setCloak(!tData.isCloak());
                                    break;
                                case "tardislanding":
                                    // data is a step count converted to degrees, e.g. "3" gives 3
                                    // * 45 = 135. A non-number throws NumberFormatException before
                                    // saveTardis is reached, and "hum" parses the same way.
                                    tData.setTravelRotation((Integer.parseInt(data) * 45));
                                    break;
                                case "hum":
                                    tData.setHumID(Integer.valueOf(message.data));
                                    break;
                                case "hum_toggle":
                                    tData.setHum(!tData.isHum());
                                    break;
                                case "light":
                                    // data is parsed as a float, e.g. "0.5"; bad input throws as
                                    // in the integer cases.
                                    tData.setBrightness(Float.valueOf(message.data));
                                    break;
                                case "remove_companion":
                                    // removeCompanion returns false when data names no companion.
                                    // The sender is told in red, but the record is still saved
                                    // below.
                                    if (!tData.removeCompanion(data)) {
                                        player.func_146105_b(new TextComponentString(TextFormatting.RED + "Player is not a companion"), false);
                                    }
                                    break;
                                case "add_companion":
                                    // The name in data is looked up through the server's player
                                    // list. A null result adds no companion and sends the sender a
                                    // red message.
                                    EntityPlayer companion = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(data);
                                    if (companion != null)
                                        tData.addCompanion(companion);
                                    else
                                        player.func_146105_b(new TextComponentString(TextFormatting.RED + "Player isn't online!"), false);
                                    break;
                                case "permission_level":
                                    tData.setTardisPermissions(TardisPermission.getFromString(data));
                                    break;
                            }

                            // RESULT starts as SUCCESS and no case reassigns it, so every
                            // permitted request saves the record, including field names that match
                            // no case.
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

/*
 * Carries a position to the server, where the handler checks the sonic griefing config and the
 * player's distance before making an explosion there, playing the sonic screwdriver sound and
 * logging the player and coordinates.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMSounds;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.PlayerUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_Sonic_Explosion implements IMessage {

    double X;
    double Y;
    double Z;

    /**
     * Forge's message system builds incoming messages with this constructor and then fills them
     * through fromBytes.
     */
    public Packet_Sonic_Explosion() {

    }

    public Packet_Sonic_Explosion(double x, double y, double z) {
        this.X = x;
        this.Y = y;
        this.Z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Coordinates travel as ints, so fractions are lost: toBytes casts 12.7 to 12 and -3.4 to
        // -3, and the server uses these whole values.
        this.X = buf.readInt();
        this.Y = buf.readInt();
        this.Z = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt((int) this.X);
        buf.writeInt((int) this.Y);
        buf.writeInt((int) this.Z);
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_Sonic_Explosion> {

        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_Sonic_Explosion message, MessageContext ctx) {
            // When the config flag is off, the player gets a denial message and nothing else
            // happens.
            if(!DMConfig.serverSide.SONIC_GRIEFING) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.DARK_RED + "You do not have permission to do this.");
                return null;
            }
            // A position whose func_70092_e result is above 64.0 is dropped without any message.
            if (player.func_70092_e(message.X, message.Y, message.Z) > 64.0D) {
                return null;
            }

            player.field_70170_p.func_72876_a(player, message.X, message.Y, message.Z, 3, true);
            player.func_184185_a(DMSounds.sonicScrewdriver, 1.0f, 1.0f);
            TheDalekMod.LOG.info("[Server-Logging] " + player.func_70005_c_() + " just caused a explosion at " + message.X + " " + message.Y + " " + message.Z);
            return null;
        }
    }
}

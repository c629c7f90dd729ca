/*
 * Client-to-server message that rewrites a TARDIS command block's exterior ID, command string and
 * sign text at a block position. The handler applies two gates in order. First, each callback in
 * DM_API.TARDIS_COMMANDBLOCK_INTERFACES must allow the player by name. Second, the player must
 * pass func_70003_b at level 2. Only then is the tile entity updated and its block marked for
 * refresh.
 */
package com.quasaren.network.packets;

import com.quasaren.common.tileentity.TileEntityTardisCommandBlock;
import com.quasaren.dmapi.interfaces.ITardisCMDBlockUpdate;
import com.quasaren.dmapi.main.DM_API;
import com.quasaren.utils.PlayerUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_UpdateTardisCommandBlock implements IMessage {

	public int x;
	public int y;
	public int z;
	public int exteriorID;
	
	public String signText;
	public String command;
	
	public Packet_UpdateTardisCommandBlock() {}
	
	/**
	 * Argument order puts signText before command, whereas the wire order writes command first.
	 */
	public Packet_UpdateTardisCommandBlock(BlockPos pos, int exteriorID, String signText, String command) {
		this.x = pos.func_177958_n();
		this.y = pos.func_177956_o();
		this.z = pos.func_177952_p();
		this.command = command;
		this.exteriorID = exteriorID;
		this.signText = signText;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.exteriorID = buf.readInt();
		// Strings are read command first, then sign text, matching toBytes; swapping only one side
		// would store each string in the other field.
		this.command = ByteBufUtils.readUTF8String(buf);
		this.signText = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.exteriorID);
		ByteBufUtils.writeUTF8String(buf, this.command);
		ByteBufUtils.writeUTF8String(buf, this.signText);
	}

	public static class Handler extends AbstractServerMessageHandler<Packet_UpdateTardisCommandBlock> {

		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_UpdateTardisCommandBlock message, MessageContext ctx) {
		    // Any one callback returning false stops the whole update; with no callbacks
		    // registered this gate passes.
		    for(ITardisCMDBlockUpdate iTardisCMDBlockUpdate : DM_API.TARDIS_COMMANDBLOCK_INTERFACES)
            {
                if(!iTardisCMDBlockUpdate.continueExecuting(player.func_70005_c_()))
                {
                    PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You do not have permission");
                    return null;
                }
            }

            // Level 2 with an empty command name; failing sends the same message as a callback
            // veto.
            if(!player.func_70003_b(2, ""))
            {
                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You do not have permission");
                return null;
            }

            BlockPos pos = new BlockPos(message.x, message.y, message.z);
			TileEntity te = ctx.getServerHandler().field_147369_b.func_130014_f_().func_175625_s(pos);
			// A position without a command block tile is ignored and the player gets no message.
			if (te instanceof TileEntityTardisCommandBlock) {
				TileEntityTardisCommandBlock te_tcb = (TileEntityTardisCommandBlock) te;
				te_tcb.setTardisExteriorID(message.exteriorID);
				te_tcb.setCommand(message.command);
				te_tcb.setTardisText(message.signText);
				te_tcb.func_189518_D_();
				
				ctx.getServerHandler().field_147369_b.func_130014_f_().func_72975_g(pos.func_177958_n(), pos.func_177952_p(), pos.func_177956_o(), pos.func_177956_o());
			}
			return null;
		}
		
	}

}

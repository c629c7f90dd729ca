/*
 * Client request for the server to build the interior of the TARDIS whose tile entity sits at a
 * given dimension and position, picking one of the exterior skin's interiors by index. The handler
 * looks up the tile entity, reads its tardisID, and fetches the TardisData for that id. It then
 * checks permission and that the interior state is still PENDING before it calls generateInterior.
 * Every refusal posts a short coloured status text to the player instead of generating anything.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_GenerateInteriorSurvival implements IMessage
{
	public int dimension;
	public BlockPos pos;
	/**
	 * Index into getInteriors() of the exterior's skin; the two-argument constructor leaves it at
	 * 0, which picks the first interior.
	 */
	public int selected = 0;
	
	public Packet_GenerateInteriorSurvival()
	{
		
	}
	
	public Packet_GenerateInteriorSurvival(int dim, BlockPos pos)
	{
		this.dimension = dim;
		this.pos = pos;
	}
	
	public Packet_GenerateInteriorSurvival(int dim, BlockPos pos, int selected)
	{
		this.dimension = dim;
		this.pos = pos;
		this.selected = selected;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.dimension = buf.readInt();
		// Java evaluates constructor arguments from left to right, so the three reads take x, y
		// and z in the order toBytes writes them, and selected is read after them.
		this.pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
		this.selected = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.dimension);
		buf.writeInt(this.pos.func_177958_n());
		buf.writeInt(this.pos.func_177956_o());
		buf.writeInt(this.pos.func_177952_p());
		buf.writeInt(this.selected);
	}
	
	public static class Handler extends AbstractServerMessageHandler<Packet_GenerateInteriorSurvival>
	{

		@Override
		public IMessage handleServerMessage(EntityPlayer player, Packet_GenerateInteriorSurvival message, MessageContext ctx)
		{
			player.func_184102_h().func_152344_a(() ->
			{
				WorldServer w = player.func_184102_h().func_71218_a(message.dimension);
				TileEntity te = w.func_175625_s(message.pos);
				// An empty position and a tile entity of any other type both end in the else
				// branch and get the Invalid Tardis message.
				if(te != null && te instanceof TileEntityTardis)
				{
					int TardisID = ((TileEntityTardis) te).tardisID;
					TardisData data = DMTardis.getTardis(TardisID);
					// When no TardisData exists for the id, the player gets no message at all,
					// because only the tile-entity check has an else branch.
					if(data != null)
					{
						if(!DMTardis.hasPermission(data, player))
						{
							player.func_146105_b(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "This is not your TARDIS"), true);
							return;
						}
						
						// Generation starts only from the PENDING state; any other state gets the
						// Interior already generated message instead.
						if(data.getInteriorState() == TardisData.InteriorState.PENDING)
						{
							player.func_146105_b(new TextComponentString(TextFormatting.GREEN + "" + TextFormatting.BOLD + "Generating interior..."), true);
							// selected must be a valid index into the skin's interiors array, for
							// example 0 to 2 when that skin lists three interiors.
							DMTardis.generateInterior(data,  DMTardis.getTardisSkin(data.getExteriorID()).getInteriors()[message.selected]);
						}
						else
						{
							player.func_146105_b(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "Interior already generated"), true);
						}
					}
				}	
				else
				{
					player.func_146105_b(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "Invalid Tardis"), true);
				}
			});
			
			
			return null;
		}
		
	}

}

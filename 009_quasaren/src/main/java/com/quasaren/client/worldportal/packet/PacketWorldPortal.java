/*
 * Sends a portal's block and entity snapshot to the client as a WorldRender and attaches it to the
 * portal tile entity there. toBytes writes the origin position, render position, block map, entity
 * type names, render dimension and identifier in a fixed order, and fromBytes reads them back in
 * that same order. Entity names are held aside after decoding. The handler turns them into
 * entities on the client world, creates a CustomWorldClient for the render dimension if none
 * exists, and passes the WorldRender to the tile entity at pos.
 */
package com.quasaren.client.worldportal.packet;

import com.quasaren.client.worldportal.BlockData;
import com.quasaren.client.worldportal.CustomWorldClient;
import com.quasaren.client.worldportal.IWorldPortal;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.client.worldportal.WorldRender;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketWorldPortal implements IMessage
{
	public BlockPos pos;
	public WorldRender worldPortal;
	public int dim_render;
	/**
	 * Filled only by fromBytes; the names are turned into entities later in the handler, because
	 * creating an entity needs the client world.
	 */
	private List<ResourceLocation> entityNames = new ArrayList<ResourceLocation>();

	public PacketWorldPortal()
	{
	}
	
	public PacketWorldPortal(WorldRender portal, BlockPos blockPos, int dim_render)
	{
		this.pos = blockPos;
		this.worldPortal = portal;
		this.dim_render = dim_render;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void fromBytes(ByteBuf buf)
	{
		// Every read here must mirror the write order in toBytes exactly; changing one side
		// without the other misaligns every later field.
		this.pos = BlockPos.func_177969_a(buf.readLong());
		this.worldPortal = new WorldRender(this.pos);

		this.worldPortal.renderPos = BlockPos.func_177969_a(buf.readLong());

		// A count comes before the position and BlockData pairs; a count of zero leaves the block
		// map empty.
		int blocksize = buf.readInt();
		for (int i = 0; i < blocksize; i++)
		{
			BlockPos blockPos = BlockPos.func_177969_a(buf.readLong());

			BlockData blockData = new BlockData();
			blockData.fromBuffer(buf);
			this.worldPortal.blocks.put(blockPos, blockData);
		}

		// Called only after every block from the buffer is in the map.
		this.worldPortal.initTiles();

		int entitysize = buf.readInt();

		for (int i = 0; i < entitysize; i++)
		{
			this.entityNames.add(new ResourceLocation(ByteBufUtils.readUTF8String(buf)));
		}

		this.dim_render = buf.readInt();
		this.worldPortal.setIdentifier(buf.readLong());
		this.worldPortal.setDimension(this.dim_render);

	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeLong(this.pos.func_177986_g());
		buf.writeLong(this.worldPortal.renderPos.func_177986_g());
		buf.writeInt(this.worldPortal.blocks.size());
		for (Map.Entry<BlockPos, BlockData> entry : worldPortal.blocks.entrySet())
		{
			buf.writeLong(entry.getKey().func_177986_g());
			entry.getValue().toBuffer(buf);
		}
		// The count is written even when it is zero, so the reader always finds an int before the
		// render dimension.
		buf.writeInt(this.worldPortal.entities.size());

		if (this.worldPortal.entities.size() > 0)
		{
			for (Entity e : this.worldPortal.entities)
				ByteBufUtils.writeUTF8String(buf, EntityList.func_191301_a(e).toString());
		}
		buf.writeInt(this.dim_render);
		// The identifier is last, matching the final read in fromBytes.
		buf.writeLong(this.worldPortal.identifier);
	}

	public static class Handler implements IMessageHandler<PacketWorldPortal, IMessage>
	{

		@SideOnly(Side.CLIENT)
		@Override
		public IMessage onMessage(PacketWorldPortal message, MessageContext ctx)
		{
			// The work is wrapped in a Runnable and handed to the Minecraft instance rather than
			// run inline in the network handler.
			Minecraft.func_71410_x().func_152344_a(new Runnable()
			{
				@Override
				public void run()
				{
					World world = Minecraft.func_71410_x().field_71441_e;
					TileEntity tileEntity = world.func_175625_s(message.pos);
					// A packet for a position that holds no IWorldPortal tile entity is dropped
					// without effect.
					if (tileEntity != null && tileEntity instanceof IWorldPortal)
					{
						IWorldPortal worldPortal = (IWorldPortal) tileEntity;
						// One CustomWorldClient per render dimension is created on first use and
						// reused for later packets.
						if (!WorldPortal.clients.containsKey(message.dim_render))
						{
							WorldPortal.clients.put(message.dim_render,
									new CustomWorldClient(Minecraft.func_71410_x().field_71441_e, message.dim_render));
						}

						// Entities are rebuilt from their type names alone; no position or other
						// state is sent.
						for (ResourceLocation name : message.entityNames)
						{
							message.worldPortal.entities.add(EntityList.func_188429_b(name, world));
						}

						worldPortal.setWorldRender(message.worldPortal);
						tileEntity.func_70296_d();
					}
				}
			});
			// Returning null sends no reply.
			return null;
		}

	}

}

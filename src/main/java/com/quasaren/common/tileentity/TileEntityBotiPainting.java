/*
 * Shows a stored world render chosen by name. setupPaintings loads each .bp file in the paintings
 * folder into the shared static map, keyed by file name. On the server, onLoad and each tick keep
 * invalid_painting in step with whether the name is in that map, and they push updates when it
 * changes. The client requests a render by packet, then waits until the tick clears packetSent
 * before it may ask again. The server answers by sending the map's render and keeping it in
 * customWorld for later requests.
 */
package com.quasaren.common.tileentity;

import com.quasaren.client.worldportal.IWorldPortal;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.client.worldportal.WorldRender;
import com.quasaren.client.worldportal.packet.PacketRequestBoti;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.utils.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityBotiPainting extends DMTileEntityBase implements ITickable, IWorldPortal {

	public static Map<String, WorldRender> paintings = new HashMap<String, WorldRender>();

	public WorldRender customWorld;
	private String painting_name = "";
	private boolean invalid_painting = false;

	public static void setupPaintings()
	{
		// A relative path, so it resolves against the process's working directory; the folder is
		// created when absent.
		File paintingDir = new File("mods/Dalek Mod/cdn/paintings/");
		if(!paintingDir.exists())
		{
			paintingDir.mkdirs();
		}
		if(paintingDir.exists())
		{
			File[] files = paintingDir.listFiles();
			if(files.length > 0)
			{
				for(File file : files)
				{
					if(file.getName().endsWith(".bp"))
					{
						try
						{
							Object loaded = FileUtils.loadObjectFromFile(file.getAbsolutePath(), WorldRender.class);
							if(loaded instanceof WorldRender)
							{
								WorldRender worldRender = (WorldRender) loaded;
								// String.replace removes every ".bp" in the name, not just the
								// suffix, so "a.bp.bp" is stored under "a".
								paintings.put(file.getName().replace(".bp", ""), worldRender);
							}
						}
						catch(Exception ex)
						{
							// A file that fails to load is reported and skipped; the remaining
							// files still load.
							ex.printStackTrace();
						}
					}
				}
			}
		}
	}

	@Override
	public void onLoad()
	{
		super.onLoad();

		// An empty name means no painting is chosen and is never marked invalid.
		if(!field_145850_b.field_72995_K && (!painting_name.equals("") && !paintings.containsKey(painting_name)))
		{
			invalid_painting = true;
			sendUpdates();
		}
	}

	public void setPainting_name(String painting_name)
	{
		this.painting_name = painting_name;
		sendUpdates();
	}
	
	public String getPainting_name()
	{
		return painting_name;
	}

	@Override
	public void setRotation(float newRotation) {
		super.setRotation(newRotation);
	}
	
	@Override
	public int getDimension() {
		return field_145850_b.field_73011_w.getDimension();
	}

	@Override
	public BlockPos getPosToRender() {
		return BlockPos.field_177992_a;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		nbt.func_74778_a("name", painting_name);
		nbt.func_74757_a("invalid", invalid_painting);
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		painting_name = nbt.func_74779_i("name");
		invalid_painting = nbt.func_74767_n("invalid");
	}
	
	private boolean packetSent = false;

	@Override
	public WorldRender getWorldRender() {
		return customWorld;
	}

	@Override
	public void setWorldRender(WorldRender world) {
		this.customWorld = world;
	}

	@Override
	public void requestRender()
	{
		if(field_145850_b.field_72995_K)
		{
			// Sends at most one request until the tick clears packetSent, and none while a render
			// is held, the name is empty or the painting is marked invalid.
			if(!packetSent && !painting_name.equalsIgnoreCase(""))
			{
				if(getWorldRender() == null)
				{
					if(!invalid_painting)
					{
						PacketHandler.INSTANCE.sendToServer(new PacketRequestBoti(field_174879_c));
						packetSent = true;
					}
				}
			}
		}
		if(!field_145850_b.field_72995_K)
		{
			// The first request resolves the painting from the map and caches the result; later
			// requests resend the cached render, as long as the name is still in the map.
			if(customWorld == null && (!painting_name.equalsIgnoreCase("") && paintings.containsKey(painting_name)))
			{
				customWorld = WorldPortal.WorldPortalServer.sendWorldRenderToClient(field_145850_b, field_174879_c, paintings.get(painting_name));
			}
			else if(customWorld != null && (!painting_name.equalsIgnoreCase("") && paintings.containsKey(painting_name)))
			{
				WorldPortal.WorldPortalServer.sendWorldRenderToClient(field_145850_b, field_174879_c, customWorld);
			}
		}
	}

	@Override
	public void func_73660_a()
	{
		if(!field_145850_b.field_72995_K)
		{
			// These two checks flip invalid_painting both ways, so a painting that enters or
			// leaves the map after loading is caught on the next tick.
			if(invalid_painting && paintings.containsKey(painting_name))
			{
				invalid_painting = false;
				sendUpdates();
			}

			if(!invalid_painting && !painting_name.equals("") && !paintings.containsKey(painting_name))
			{
				invalid_painting = true;
				sendUpdates();
			}
		}
		else if(field_145850_b.field_72995_K)
		{
			// allow a new render request every 60 ticks
			if(packetSent)
			{
				// The flag clears whenever func_72820_D is a multiple of 60, so the wait depends
				// on when the request went out: one sent at 59 may be allowed again at 60.
				if(field_145850_b.func_72820_D() % 60 == 0)
					packetSent = false;
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB getRenderBoundingBox() {
		// Widened by 15 blocks in every direction.
		return 	super.getRenderBoundingBox().func_72314_b(15, 15, 15);
	}

}

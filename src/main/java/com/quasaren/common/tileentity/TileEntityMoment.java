/*
 * Runs a countdown that ends in an expanding wave. While passed is above zero, the server
 * decrements it each tick, plays the active sound when it reaches 60 and calls wave at 0. If
 * MOMENT_FUNCTION is on, wave creates a MomentWaveData at this block and sends it to clients
 * within 200 blocks. It then plays a sound and adds the wave to the shared static waveDataList.
 * Each grow call widens the wave's box and calls func_174812_G on matching living entities at the
 * current range. The wave removes itself from the list past a range of 200.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMSounds;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_MomentSync;
import com.quasaren.utils.math.Vector3d;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class TileEntityMoment extends DMTileEntityBase implements ITickable {
	/**
	 * Shared by all tile entities and dimensions; in this code entries leave it only through grow.
	 */
	public static List<MomentWaveData> waveDataList = new ArrayList<>();

	public boolean open = false;

	public int passed = 0;

	public void toggle()
	{
		// Only flips open; it does not start the countdown.
		open = !open;
	}

	public void wave()
	{
		if(DMConfig.serverSide.MOMENT_FUNCTION) {
			MomentWaveData data = new MomentWaveData(field_174879_c, field_145850_b.field_73011_w.getDimension());
			data.setSend(System.currentTimeMillis());

			PacketHandler.INSTANCE.sendToAllAround(new Packet_MomentSync(data),
					new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 200.0D));
			DMSounds.playSound(field_145850_b, field_174879_c, DMSounds.MOMENT, SoundCategory.MASTER, 200, 1f, 1f);

			waveDataList.add(data);
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);

		nbt.func_74757_a("open_moment", open);
		nbt.func_74768_a("passed", passed);

		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		open = nbt.func_74767_n("open_moment");
		passed = nbt.func_74762_e("passed");
	}

	@Override
	public void func_73660_a() {
		if(passed > 0 && !field_145850_b.field_72995_K)
		{
			passed--;

			// With passed set to 100, the active sound plays 40 ticks later and the wave fires 60
			// ticks after that.
			if(passed == 60)
			{
				DMSounds.playSound(field_145850_b, field_174879_c, DMSounds.MOMENT_ACTIVE, SoundCategory.MASTER, 200, 1f, 1f);
			}

			if(passed == 0)
			{
				wave();
			}
		}
	}


	public static class MomentWaveData
	{
		public Vector3d origin;
		public AxisAlignedBB bb;
		public int dimension;
		public double rangePassed = 0;
		public long send, arrived;
		/**
		 * Leaves origin and bb null.
		 */
		public MomentWaveData()
		{

		}
		public MomentWaveData(BlockPos origin, int dim)
		{
			this.origin = new Vector3d(origin.func_177958_n(), origin.func_177956_o(), origin.func_177952_p());
			bb = new AxisAlignedBB(origin);
			dimension = dim;
		}

		public void setArrived(long arrived) {
			this.arrived = arrived;
		}

		public void setSend(long send) {
			this.send = send;
		}

		public AxisAlignedBB getBb() {
			return bb;
		}

		public void grow(World world)
		{
			// The box starts as the origin block, so after the first call its max x is origin.x +
			// 1.5. Each further call adds 0.5, giving a rangePassed of 1.5, 2.0, 2.5 and so on.
			bb = bb.func_186662_g(0.5);
			if(!world.field_72995_K) {
				World targetWorld = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(dimension);
				List<EntityLivingBase> livings = targetWorld.func_72872_a(EntityLivingBase.class, bb);
				for(int x = 0; x < livings.size(); x++)
				{
					EntityLivingBase living = livings.get(x);
					if(living instanceof EntityLiving || living instanceof EntityPlayer)
					{
						// Players for which func_184812_l_ is true and entities with field_70128_L
						// set are skipped.
						if(living instanceof EntityPlayer && ((EntityPlayer) living).func_184812_l_())
							continue;
						if(living.field_70128_L)
							continue;

						// Compares truncated whole numbers against the previous call's
						// rangePassed. With 0.5 steps, most whole-number distances from
						// func_185332_f are matched on two successive calls.
						if((int)rangePassed == (int)living.func_180425_c().func_185332_f((int)origin.x, (int)origin.y, (int)origin.z))
						{
							living.func_174812_G();
						}
					}
				}
			}
			rangePassed = bb.field_72336_d - origin.x;

			// rangePassed equals 1 + 0.5 times the number of calls, so the wave first exceeds 200
			// and drops out on call 399.
			if(rangePassed > 200)
			{
				waveDataList.remove(this);
			}
		}

		public double rangePassed()
		{
			return this.rangePassed;
		}

		public BlockPos getOrigin() {
			return new BlockPos(origin.x, origin.y, origin.z);
		}
	}

}

/*
 * A client-only entity with no collision and near-zero size that marks a mirror's spot. The full
 * constructor stores the facing's horizontal index and moves the entity half a block along that
 * axis from the block centre. Each tick, once the block beneath is no longer a BlockMirror, it
 * unregisters itself from RenderMirror and is marked dead.
 */
package com.torvonix;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class EntityMirror extends Entity {

	private Minecraft	mc		= Minecraft.func_71410_x();
	private int			facing;
	
	public boolean rendering;
	
	public EntityMirror(World worldIn) {
		super(worldIn);
	}

	public EntityMirror(World worldIn, double x, double y, double z, EnumFacing facing) {
		super(worldIn);
		
		this.facing = facing.func_176736_b();
		
		this.field_70145_X = true;
		this.field_70131_O = 0;
		this.field_70130_N = 0.001f;
		
		setPostionConsideringRotation(x, y, z, facing.func_176736_b());
	}
	
	public void setPostionConsideringRotation(double x, double y, double z, int rotation){
		// Rotation 0 adds 0.5 to z, 1 subtracts 0.5 from x, 2 subtracts it from z and 3 adds it to
		// x. For rotation 0 at (10, 64, 20) the result is (10.5, 64.5, 21.0); any other value only
		// centres.
		double offset = -0.5d;
		switch(rotation){
			case 0:
				z -= offset;
				break;
			case 1:
				x += offset;
				break;
			case 2:
				z += offset;
				break;
			case 3:
				x -= offset;
				break;
		}
		
		func_70107_b(x + 0.5d, y + 0.5d, z + 0.5d);
	}
	
	protected void func_70088_a() { }

	/**
	 * Nothing is read or written, so facing is not kept when the entity is saved and loaded.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound tagCompound) { }

	@Override
	protected void func_70014_b(NBTTagCompound tagCompound) { }
	
	@SideOnly(Side.CLIENT)
	public boolean shouldRenderInPass(int pass){
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70071_h_(){
		super.func_70071_h_();
		
		if(rendering){
			double dz = this.field_70161_v - mc.field_71439_g.field_70161_v;
		    double dx = this.field_70165_t - mc.field_71439_g.field_70165_t;
		    @SuppressWarnings("unused")
			double angle = Math.atan2(dz, dx) * (180 / Math.PI);
		}
		
		// The mirror entity only lives while a mirror block sits below it
		if(!(field_70170_p.func_180495_p(func_180425_c().func_177977_b()).func_177230_c() instanceof BlockMirror)){
			RenderMirror.removeRegisteredMirror(this);
			this.func_70106_y();
		}
	}
	
	
}

/*
 * Drives a TARDIS rotor block's animation each tick inside a TARDIS dimension. It finds the TARDIS
 * data from the block's x/z position, and on the server it re-sends that data to clients. The
 * in-flight flag from that data makes a speed factor ramp up or down, and that factor spins the
 * rotor. A separate bob cycle lifts and lowers the rotor. prev_ fields hold the last tick's values
 * so rendering can blend between ticks, and only in_flight is saved.
 */
package com.quasaren.common.tileentity.tardis.hartnell;

import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.DMTileEntityBase;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityHartnellRotor extends DMTileEntityBase implements ITickable{
	
	public boolean packetSent = false;
	public TardisData tardisdata;
	public boolean in_flight;
	public int ticktime = 0;
	public int flighttime = 0;
	
	public float rotor_rotation = 0;
	public float prev_rotor_rotation = 0;
	
	private float flightFactor = 0F;
	
	public float rotor_lift = 0;
	public float prev_rotor_lift = 0;
	private int liftPhase = 0;
	
	public int l = 0;

	@SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // Grows the box by 8 blocks on every side, so the rotor still renders when its own block
        // is off-screen.
        return super.getRenderBoundingBox().func_72314_b(8, 8, 8);
    }
	
	/**
	 * Stores only in_flight; all animation state restarts from zero after a reload.
	 */
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        compound.func_74757_a("in_flight", this.in_flight);
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // A missing key, as in older saved data, counts as not in flight.
        if(compound.func_74764_b("in_flight")) {
        	this.in_flight = compound.func_74767_n("in_flight");
        }else {
        	this.in_flight = false;
        }
    }

    @Override
    public void onLoad(){
        super.onLoad();
        // Starting raised means the first tick begins a lift phase rather than a descent.
        this.liftUp = true;
        if(field_145850_b != null && field_145850_b.field_73011_w instanceof WorldProviderTardis) {
        	// On the server, asks once for the TARDIS data to be sent to clients; packetSent stops
        	// this repeating until the tick loop clears it.
        	if(!field_145850_b.field_72995_K && !this.packetSent) {
        		DMTardis.loadClientData(DMTardis.getIDForXZ(func_174877_v().func_177958_n(), func_174877_v().func_177952_p()),
        				null);
        		this.packetSent = true;
        	}
        	
        	this.tardisdata = DMTardis.getTardis(!this.field_145850_b.field_72995_K, DMTardis.getIDForXZ(func_174877_v().func_177958_n(), func_174877_v().func_177952_p()));
        }
        
        sendUpdates();
    }

	@Override
	public void func_73660_a() {
		if(this.field_145850_b == null) return;
		if(this.field_145850_b.field_73011_w instanceof WorldProviderTardis) {
			prev_rotor_rotation = rotor_rotation;
			prev_rotor_lift = rotor_lift;

			// On average once every 500 ticks the flag clears, so the null-data branch below may
			// request the data again.
			if(!this.field_145850_b.field_72995_K && this.packetSent && this.field_145850_b.field_73012_v.nextInt(500) == 1) {
        		this.packetSent = false;
        	}
			if(this.tardisdata == null) {
				
				if(this.field_145850_b != null && !this.field_145850_b.field_72995_K && !this.packetSent) {
	        		DMTardis.loadClientData(DMTardis.getIDForXZ(func_174877_v().func_177958_n(), func_174877_v().func_177952_p()),
	        				null);
	        		this.packetSent = true;
	        	}
	        	this.tardisdata = DMTardis.getTardis(DMTardis.getIDForXZ(func_174877_v().func_177958_n(), func_174877_v().func_177952_p()));
	        }
			
			if(this.tardisdata != null && this.tardisdata.getTardisID() > 0) {
				// Either flight state counts, so the rotor also turns in flight mode.
				this.in_flight = this.tardisdata.isInFlight() || this.tardisdata.isInFlightMode();
				if(this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
					// While the data is known, the server re-sends it every 20 world ticks, about
					// once a second.
					if(this.field_145850_b.func_72820_D() % 20 == 0)
						DMTardis.loadClientData(DMTardis.getIDForXZ(func_174877_v().func_177958_n(), func_174877_v().func_177952_p()), null);
				}
				// Clients re-fetch by ID each tick so they pick up data that arrived in a newer
				// packet.
				if(this.field_145850_b.field_72995_K) this.tardisdata = DMTardis.getTardis(this.tardisdata.getTardisID());
			}
			
			if(this.in_flight) {
				flighttime++;
				// At 0.004 per tick the factor takes 250 ticks to go from 0 to 1, or back, giving
				// a smooth spin-up and spin-down.
				flightFactor+=0.004F;
			}else {
				flighttime = 0;
				flightFactor-=0.004F;
				
				
			}
			
			if(flightFactor > 1F) flightFactor = 1F;
			if(flightFactor < 0F) flightFactor = 0F;
			
			// At full factor the rotor turns 5 degrees per tick, one full turn every 72 ticks.
			rotor_rotation+=(flightFactor*5F);
			
			if(rotor_rotation>360F) rotor_rotation-=360F;
			
			if(this.liftUp) {
				// Eases toward 1 by a tenth of the remaining gap each tick, e.g. 0 to 0.1 to 0.19.
				rotor_lift += (1F - rotor_lift) * .1F;
				liftPhase++;
				if(liftPhase > 60) {
					liftPhase = 0;
					this.liftUp = !this.liftUp;
					// When not in flight the rotor stays in the raised phase, so it only bobs
					// while flying.
					if(!this.in_flight) {
						this.liftUp = true;
					}
				}
			}else {
				
				// The flight loop sound plays once per descent, 40 ticks into it.
				if(liftPhase == 40 && this.field_145850_b != null) {
					this.field_145850_b.func_184134_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), DMSounds.tardisFlyLoop, SoundCategory.BLOCKS, .5F, .9F, false);
				}
				
				// Using 1.01 makes the drop speed up as the rotor falls: at 1.0 it drops 0.001, at
				// 0.5 it drops 0.051. It is clamped at 0 below.
				rotor_lift -= (1.01 - rotor_lift) * .1F;
				liftPhase++;
				if(liftPhase > 55) {
					liftPhase = 0;
					this.liftUp = !this.liftUp;
				}
			}
			
			if(rotor_lift<0F) rotor_lift = 0F;
			
			if(this.ticktime % 15 == 0) {
				// Every 15 ticks l steps through 0, 1, 2 and back to 0, because 2 falls to the
				// default case.
				switch (this.l) {
				case 0:
					this.l = 1;
					break;
				case 1:
					this.l = 2;
					break;
				case 3:
					this.l = 0;
					break;
				default:
					this.l = 0;
					break;
				}
			}
			
			if(liftPhase > 100) liftPhase = 0;
			
			ticktime++;
			// Counters wrap well below int overflow; wrapping ticktime to 0 restarts the 15-tick
			// cadence of l.
			if(ticktime > 100000) ticktime = 0;
			if(flighttime > 100000) flighttime = 0;
		}

	}

	/**
	 * True while the rotor is rising; onLoad sets it before the first tick.
	 */
	private boolean liftUp;
}

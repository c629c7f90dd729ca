/*
 * Full-screen flight view that draws an animated vortex tunnel with a TARDIS exterior model
 * steered inside it. The constructor picks vortex settings and the exterior skin, looked up from
 * the player's flight capability through the client cache, with skin 0 as the fallback. The tick
 * method reads keys and mouse buttons and, at most once per 16 ms step, moves the target offsets
 * dst_posx/dst_posy and changes speed, tilt and spin. The draw method eases the current offsets
 * toward those targets every frame and turns each frame's movement into pitch and roll of the
 * model.
 */
package com.quasaren.client.gui;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.model.DMVortex;
import com.quasaren.client.model.ModelDMVortex;
import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;

public class GuiFlightMode extends GuiScreen 
{
	
	/**
	 * Tunnel model; its settings can be re-rolled during the tick.
	 */
	ModelDMVortex vortex;
	ModelDMVortex prev_vortex;
	/**
	 * Degrees added to rotation on each 16 ms step; the tick clamps it to -10..10.
	 */
	float rotation_speed = 1.0F;
	ChameleonCircuitBase tardis;
	
	/**
	 * Each axis keeps three values: a target, a current value eased toward the target in the draw
	 * method, and the previous frame's value, used to bank the model.
	 */
	double dst_posx = 0;
	double posx = 0;
	double prev_posx = 0;
	
	double dst_posy = 0;
	double posy = 0;
	double prev_posy = 0;
	
	/**
	 * Pitch factor multiplied by 45 degrees when drawing; raised by 0.05 per step while climbing
	 * and divided by 1.03 on every step.
	 */
	double tilt = 0;
	double rotation = 0;
	/**
	 * Time of the last 16 ms step; the draw method interpolates vortex time and spin by the
	 * milliseconds elapsed since then.
	 */
	long lastadd = System.currentTimeMillis();
	/**
	 * vortextime grows by vortexspeed on every step; vortexspeed is held between -20 and 110 and
	 * drifts back to 20.
	 */
	long vortextime = 0;
	int vortexspeed = 20;
	/**
	 * Time of the last 2-second vortex re-roll check.
	 */
	long nxt_vortex_time = System.currentTimeMillis();

	double vrtx_opacity = 0;

	public GuiFlightMode()
	{
		// One time in ten the shared random generator itself seeds the model; otherwise a random
		// vortex type is used.
		if(DMVortex.DMVortexType.rand.nextInt(10) == 0)
			vortex = new ModelDMVortex(DMVortex.DMVortexType.rand);
		else
			vortex = new ModelDMVortex(DMVortex.DMVortexType.random());
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		if (p != null) {
			// If the player, capability or cached data is missing, tardis stays null and the
			// fallback below picks skin 0.
			ITardisCapability capa = p.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
		
			if (capa != null) {
				TardisData data = ClientTardisCache.getTardisData(capa.getTARDISID());
				
				if (data != null) {
					this.tardis = DMTardis.getTardisSkin(data.getExteriorID());
				}
			}
		}
		if (this.tardis == null)
			this.tardis = DMTardis.getTardisSkin(0);
		nxt_vortex_time = System.currentTimeMillis();
		posx = 0;
		posy = 0;
		tilt = 0;
		// Random whole speed of 1 to 5 with a random sign; for example, nextInt 2 with nextBoolean
		// false gives -3.
		rotation_speed = (1+DMVortex.DMVortexType.rand.nextInt(5))*(DMVortex.DMVortexType.rand.nextBoolean() ? 1 : -1);
	}
	
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// A NaN would spread through the easing into every offset and never clear, so any NaN is
    	// reset to 0 first.
    	dst_posx = Double.isNaN(dst_posx) ? 0 : dst_posx;
    	posx = Double.isNaN(posx) ? 0 : posx;
    	prev_posx = Double.isNaN(prev_posx) ? 0 : prev_posx;
    	dst_posy = Double.isNaN(dst_posy) ? 0 : dst_posy;
    	posy = Double.isNaN(posy) ? 0 : posy;
    	prev_posy = Double.isNaN(prev_posy) ? 0 : prev_posy;
    	
    	// The five func_179094_E calls in this method are matched by five func_179121_F calls, so
    	// each added call of one kind needs one of the other.
    	GlStateManager.func_179094_E();
    	GlStateManager.func_179094_E();
        GlStateManager.func_179126_j();
        GlStateManager.func_179140_f();
        GlStateManager.func_179109_b(this.field_146294_l /2, this.field_146295_m /2, 0);
        

        GlStateManager.func_179152_a(1,1,-1);
        // The offset narrows the projection angle: posx 300 at speed 20 gives 300*0.04*20/30 = 8,
        // so 310 - 8 = 302. The same factor turns the offsets into the vortex yaw and pitch below.
        Project.gluPerspective((float) (310 - Math.abs(this.posx * 0.04F * vortexspeed/30)), 1.0f, 0.1f, 5000000.0f);
        
		GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(-1, 1, 0.005);
        GlStateManager.func_179114_b((float) -this.posx*0.04F*vortexspeed/30, 0, 1, 0);
        GlStateManager.func_179114_b((float) -this.posy*0.04F*vortexspeed/30, 1, 0, 0);
        // Adds a partial step to the tunnel time: vortextime 2000, 8 ms elapsed, speed 20 gives
        // 2000 + 0.5*10 = 2005, passed as 0.02005.
        vortex.render((vortextime+((System.currentTimeMillis()-lastadd)/16.0)*vortexspeed/2.0) / 100000.0);
        GlStateManager.func_179114_b(180, 0, 1, 0);
        GlStateManager.func_179152_a(1, 1, -1);
        GlStateManager.func_179094_E();
                
        		// While a button is held inside the active window, the target becomes the
        		// pointer's offset from the centre, negated.
        		if(Display.isActive() && Mouse.isInsideWindow() && (Mouse.isButtonDown(1) || Mouse.isButtonDown(0)))
        		{
        			dst_posx = -(mouseX-(double)this.field_146294_l/2)/1;
        			dst_posy = -(mouseY-(double)this.field_146295_m/2)/1;
        		}
        		
        	    GlStateManager.func_179137_b(this.posx*0.1*0.03, this.posy*0.1*0.03, -0.7);
        	    GlStateManager.func_179139_a(-0.1, -0.1, -0.1);
        	    // Moves 1/20 of the remaining gap each frame: target 100 from 0 gives 5, then
        	    // 9.75.
        	    posx += (dst_posx-posx)/20;
        	    posy += (dst_posy-posy)/20;
        	    // Pitch combines tilt (-45 degrees per unit) with this frame's vertical movement
        	    // times -45. Roll is horizontal movement times -8.
        	    GL11.glRotated(-tilt*45 + (posy-prev_posy)*0.9 * -50, 1, 0, 0);
        	    GL11.glRotated((posx-prev_posx)*0.05 * -160, 0, 0, 1);
        	    // Yaw continues between steps at rotation_speed/2 per 16 ms elapsed.
        	    GL11.glRotated(rotation+(((System.currentTimeMillis()-lastadd)/16.0)*this.rotation_speed/2.0), 0, 1, 0);
        	    
        		GlStateManager.func_179094_E();
        		
        		// A null skin is refetched as skin 0 and drawn from the next frame on.
        		if(tardis != null)
    			{
    			    ModelTardisBase model = tardis.getModel();
    			    if(model != null && model instanceof ModelTardisBase)
    				    model.renderAll(0.0625F);
    			}
    			else tardis = DMTardis.getTardisSkin(0);
        		
        		GlStateManager.func_179121_F();
        		
        		// Stored after drawing, so the next frame's difference covers exactly one frame.
        		this.prev_posx = posx;
        		this.prev_posy = posy;

       	GlStateManager.func_179121_F();
        GlStateManager.func_179121_F();
        GlStateManager.func_179121_F();
    	GlStateManager.func_179121_F();
    }
    
    @Override
    public void func_73876_c()
    {
    	// Every 2 seconds, holding F5 re-rolls the vortex settings, with an even chance between
    	// the generator and a random type.
    	if(System.currentTimeMillis()-nxt_vortex_time >= 2000)
    	{
    		nxt_vortex_time = System.currentTimeMillis();
    		if(Keyboard.isKeyDown(Keyboard.KEY_F5))
    		{
		    	if(DMVortex.DMVortexType.rand.nextInt(2) == 0)
		    		vortex.updateSettings(DMVortex.DMVortexType.rand);
		    	else
		    		vortex.updateSettings(DMVortex.DMVortexType.random());
    		}
    	}
    	// Movement runs in fixed 16 ms steps, however often the tick is called.
    	if(System.currentTimeMillis()-lastadd >= 16)
    	{
    		lastadd = System.currentTimeMillis();
        	// Converts the event pointer position into screen coordinates by multiplying by screen
        	// width over display width.
        	int mouseX = (Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c);
        	
        	vortextime += vortexspeed;
        	if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
        	{
        		// Shift+W pulls the targets toward the centre by 1.1, speeds up to 110 and tilts
        		// up.
        		if(Keyboard.isKeyDown(Keyboard.KEY_W))//Up
        		{
        			dst_posy /= 1.1;
        			dst_posx /= 1.1;
        			if(vortexspeed < 110)
        				vortexspeed++;
        			if(tilt < 2.0)
        				tilt += 0.05;
        		}

        		
		    	// Shift+S slows down as far as -20. Shift without S restores a speed below 20 by 1
		    	// per step.
		    	if(Keyboard.isKeyDown(Keyboard.KEY_S))//Down
		    	{
        			dst_posy /= 1.1;
        			dst_posx /= 1.1;
        			if(vortexspeed > -20)
        				vortexspeed--;
        			if(tilt < 2.0)
        				tilt -= 0.05;
				}
		    	else if(vortexspeed < 20)
		    		vortexspeed++;
			}
        	else
        	{
        		// Without Shift, W and S move the vertical target by 20 per step, as long as it
        		// stays inside one fifth of the game field on either side.
        		if(Keyboard.isKeyDown(Keyboard.KEY_S) && dst_posy-20 > -this.field_146297_k.field_71440_d/5)//Down
        			dst_posy -= 20;
        		if(Keyboard.isKeyDown(Keyboard.KEY_W) && dst_posy+20 < this.field_146297_k.field_71440_d/5)//Up
        			dst_posy += 20;
			}
		    	// The left button acts like Shift+W.
		    	if(Mouse.isButtonDown(0))
		    	{
        			dst_posy /= 1.1;
        			dst_posx /= 1.1;
        			if(vortexspeed < 110)
        				vortexspeed++;
        			if(tilt < 2.0)
        				tilt += 0.05;
				}
		    	
		    	// On steps with an even millisecond, which is about half of them, a speed above 20
		    	// drops by 1.
		    	if(System.currentTimeMillis() % 2 == 0)
		    		if(vortexspeed > 20)
		    		vortexspeed--;
		    	if(tilt != 0.0)
		    		tilt /= 1.03;
        	
        	//Rotation Speed
	    	if(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL))
	    	{
		    	// With Ctrl held, D and A change the spin by 0.8 and also move the horizontal
		    	// target by 20.
		    	if(Keyboard.isKeyDown(Keyboard.KEY_D))
		    	{
		    		if(this.rotation_speed > -10)
		    			this.rotation_speed -= 0.8;
	    			if(dst_posx-20 > -this.field_146297_k.field_71443_c/5)
	    				dst_posx -= 20;
		    	}
		    	if(Keyboard.isKeyDown(Keyboard.KEY_A))
		    	{
		    		if(this.rotation_speed < 10)
		    			this.rotation_speed += 0.8;
	    			if(dst_posx+20 < this.field_146297_k.field_71443_c/5)
	    				dst_posx += 20;
		    	}
        	}
        	else
        	{
        		if(Keyboard.isKeyDown(Keyboard.KEY_D) && dst_posx-20 > -this.field_146297_k.field_71443_c/5)
        			dst_posx -= 20;
        		if(Keyboard.isKeyDown(Keyboard.KEY_A) && dst_posx+20 < this.field_146297_k.field_71443_c/5)
        			dst_posx += 20;
			}
        	// Ctrl plus a button turns the pointer's offset from the centre into spin: 50 pixels
        	// to the right lowers rotation_speed by 0.5.
        	if(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) && (Mouse.isButtonDown(1) || Mouse.isButtonDown(0)))
        		this.rotation_speed -= (mouseX-this.field_146294_l/2)/100.0;
        	if(this.rotation_speed < -10)
        		this.rotation_speed = -10;
        	if(this.rotation_speed > 10)
        		this.rotation_speed = 10;
        	
        	this.rotation += this.rotation_speed;
        		
        	// Keeps rotation within 0..360.
        	if(rotation > 360)rotation -= 360;
        	if(rotation < 0)rotation += 360;
        	// Slow sine drift added to both targets each step, so the craft wanders even with no
        	// input.
        	dst_posx += (Math.sin(System.currentTimeMillis()/2000.0)*4)*Math.sin((System.currentTimeMillis()/2000.0)*0.1)/1.0;
        	dst_posy += (Math.cos(System.currentTimeMillis()/2000.0) * Math.sin((System.currentTimeMillis()/2000.0))*4)*Math.sin((System.currentTimeMillis()/2000.0)*0.1)/1.0;
    	}
    }

    public boolean func_73868_f()
    {
        return false;
    }
}

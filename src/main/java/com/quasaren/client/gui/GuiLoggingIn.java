/*
 * Screen shown while the account login runs. The constructor flags nullCreds when no credentials
 * are stored, flags pending if another login is busy, and otherwise starts a login whose callback
 * sets isLoggedIn on a "success" response. Each tick then moves on: to the account screen after
 * more than 20 ticks with nullCreds set, to the title screen after more than 50 ticks logged in,
 * or to a fresh GuiLoggingIn once a pending login has finished.
 */
package com.quasaren.client.gui;

import com.quasaren.api.main.API;
import com.quasaren.api.main.Credentials;
import com.quasaren.api.main.ILoginPost;
import com.quasaren.api.main.Main;
import com.quasaren.api.main.Utils;
import com.quasaren.client.gui.title.GuiTitle2015;
import com.quasaren.main.TheDalekMod;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiLoggingIn extends GuiScreen
{
	boolean nullCreds = false;
	boolean pending = false;
	
	public GuiLoggingIn()
	{
		Credentials c = Utils.getCredentials();
		if(c != null)
		{
			if(!Main.BUSY)
			{
		        Main.login(new API(API.APIType.LOGIN_WITH_UPDATE, new ILoginPost() {
					
		        	@Override
		        	public void onUpdateThreadStart()
		        	{
		        		throw new UnsupportedOperationException();
		        	}
					
					@Override
					public void onThreadTick()
					{
						throw new UnsupportedOperationException();
					}
					
					@Override
					public boolean onLoginComplete(Map<String, String> params)
					{
						// Lower-cased so the checks below ignore case.
						String response = params.get("response").toLowerCase();
						
						if(response.equals("success"))
						{
				        	TheDalekMod.LOG.info(response);
				        	isLoggedIn = true;
				        	return true;
						}
						else if(response.startsWith("invalid"))
						{
							Minecraft.func_71410_x().func_147108_a(new GuiQuasaRenAccount());
						}
						return false;
					}
					
					@Override
					public void onFail() {
						// A failed login takes the same path as missing credentials.
						nullCreds = true;
					}
				}, "Dalek Mod (Update 62.1.0)"), c);
			}
			else pending = true;
		}
		else nullCreds = true;
	}
	
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	this.func_146278_c(1);
    	// Shows "Logging in..." while busy, then the welcome text once logged in.
    	if(Main.BUSY)
    		this.func_73732_a(field_146289_q, "Logging in...", this.field_146294_l/2, this.field_146295_m/2, -1);
    	else if(isLoggedIn)
    		this.func_73732_a(field_146289_q, "Welcome "+(String)API.getInstance().getUserData().get("username"), this.field_146294_l/2, this.field_146295_m/2, -1);
    	super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    private boolean isLoggedIn;
    /**
     * Tick counter shared by the failure and success paths.
     */
    int timer;
    
    @Override
    public void func_73876_c() {
    	if(nullCreds) {
    		timer++;
    		if(timer > 20)Minecraft.func_71410_x().func_147108_a(new GuiQuasaRenAccount());
    	}
    	if(isLoggedIn) {
    		timer++;
    		if(timer > 50)Minecraft.func_71410_x().func_147108_a(new GuiTitle2015());
    	}
    	// Opening a new instance starts a fresh login once the busy one has ended.
    	if(pending && !Main.BUSY) Minecraft.func_71410_x().func_147108_a(new GuiLoggingIn());
    	super.func_73876_c();
    }
}

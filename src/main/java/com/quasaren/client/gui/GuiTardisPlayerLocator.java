/*
 * Asks for a player name and, when Locate Player is pressed, sends it to the server with the
 * TARDIS ID derived from the stored position's X and Z. The text box is not in the button list, so
 * the screen forwards drawing, ticks, key presses and clicks to it. Cancel closes the screen.
 */
package com.quasaren.client.gui;

import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.init.DMTardis;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_TardisLocatePlayer;
import com.quasaren.utils.Graphics;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.math.BlockPos;

public class GuiTardisPlayerLocator extends GuiScreen
{
	public GuiTextField txtBox;
	public GuiButton btnLocate;
	public GuiButton btnCancel;
	/**
	 * Only the X and Z of this position are used, passed to DMTardis.getIDForXZ to build the
	 * TARDIS ID.
	 */
	public BlockPos pos;
	
	public GuiTardisPlayerLocator(BlockPos pos)
	{
		this.pos = pos;
	}
	
	@Override
	public void func_73866_w_() 
	{
		super.func_73866_w_();
		
		txtBox = new GuiTextField(0, field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 18, 160, 20);
		btnLocate = new GuiButton(1, field_146294_l / 2 - 80, field_146295_m / 2 + 6, 160, 20, "Locate Player");
		btnCancel = new GuiButton(2, field_146294_l / 2 - 80, field_146295_m / 2 + 30, 160, 20, "Cancel");
		
		// Limits the username field to 16 characters.
		txtBox.func_146203_f(16);
		field_146292_n.add(btnLocate);
		field_146292_n.add(btnCancel);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float parTicks) 
	{
		Graphics.drawGUIBack(field_146294_l / 2 - 100, field_146295_m / 2 - 60, 200, 120);
		
		String txt = "Username: ";
		// The same label is drawn twice: first one pixel down and right in dark grey, then in
		// white, which gives the white text a shadow.
		field_146289_q.func_78276_b(txt, field_146294_l / 2 - 79, field_146295_m / 2 - 29, 0xFF555555);
		field_146289_q.func_78276_b(txt, field_146294_l / 2 - 80, field_146295_m / 2 - 30, 0xFFFFFFFF);
		
		func_73732_a(field_146289_q, "Player Locator", field_146294_l / 2, field_146295_m / 2 - 52, 0xFFFFFFFF);
		
		super.func_73863_a(mouseX, mouseY, parTicks);
		// Drawn after super, so the text box appears over anything the base screen draws.
		txtBox.func_146194_f();
	}
	
	@Override
	public void func_73876_c() 
	{
		super.func_73876_c();
		txtBox.func_146178_a();
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException 
	{
		super.func_146284_a(button);
		if(button == btnCancel)
		{
			Minecraft.func_71410_x().func_147108_a(null);
		}
		
		if(button == btnLocate)
		{
			// The packet is sent only while the client's world provider is WorldProviderTardis;
			// otherwise the click does nothing and shows no message.
			if(Minecraft.func_71410_x().field_71441_e.field_73011_w instanceof WorldProviderTardis)
			{
				PacketHandler.INSTANCE.sendToServer(new Packet_TardisLocatePlayer(DMTardis.getIDForXZ(pos.func_177958_n(), pos.func_177952_p()), txtBox.func_146179_b()));
			}
		}
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException 
	{
		super.func_73869_a(typedChar, keyCode);
		txtBox.func_146201_a(typedChar, keyCode);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
	{
		txtBox.func_146192_a(mouseX, mouseY, mouseButton);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
}

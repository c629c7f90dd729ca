/*
 * Shows a confirmation screen for generating a TARDIS interior. The constructor picks the interior
 * tied to the TARDIS's exterior skin, or the default interior when the tile entity has no TARDIS
 * data. Drawing shows that interior's icon and name together with a reminder to bind a key.
 * Generate sends the tile entity's dimension and position to the server and closes the screen,
 * while Cancel only closes it.
 */
package com.quasaren.client.gui;

import com.quasaren.client.gui.elements.GuiButtonImageElement;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_GenerateInteriorSurvival;
import com.quasaren.utils.Graphics;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;

public class GuiTardisInteriorSurvival extends GuiScreen
{
	private TardisInterior interior;
	private TileEntityTardis tardis;
	
	GuiButtonImageElement BTN_LEFT;	
	GuiButtonImageElement BTN_RIGHT;	
	
	public GuiTardisInteriorSurvival(TileEntityTardis te)
	{
		this.tardis = te;
		// Fallback that stays in place when getTardisData() returns null, so drawing always has an
		// interior to show.
		this.interior = DMTardisInteriors.TARDIS_DEFAULT;
		
		if(tardis.getTardisData() != null)
		{
			this.interior = DMTardis.getTardisSkin(tardis.getTardisData().getExteriorID()).getInterior();
		}
	}
	
	@Override
	public void func_73866_w_() 
	{
		this.field_146292_n.clear();
		// Button ids 0 and 1 are the ones the click handler below tests; positions are offsets
		// from half of each screen dimension.
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 80, this.field_146295_m / 2 + 32, 64, 20, "Generate"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 34, this.field_146295_m / 2 + 32, 42, 20, "Cancel"));
		
		super.func_73866_w_();
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) 
	{
		func_146276_q_();
		
		Graphics.drawGUIBack(this.field_146294_l / 2 - 154, this.field_146295_m / 2 - 72, 308, 144);
		
		Graphics.draw(this.interior.getImageIcon(), this.field_146294_l / 2 - 140, this.field_146295_m / 2 - 48, 170f, 100f, 0);
		
		this.func_73732_a(field_146289_q, "Welcome to your TARDIS", this.field_146294_l / 2, this.field_146295_m / 2 - 62, 0xFFFFFFFF);
		
		field_146289_q.func_78276_b("Selected interior:", this.field_146294_l / 2 + 36, this.field_146295_m / 2 - 44, 0xFF333333);
		// The name is word-wrapped to a width of 106, so long names break onto more lines instead
		// of running past the panel.
		field_146289_q.func_78279_b(TextFormatting.DARK_BLUE + this.interior.getInteriorName(), this.field_146294_l / 2 + 36, this.field_146295_m / 2 - 32, 106, 0xFFFFFFFF);
		
		this.func_73732_a(field_146289_q, TextFormatting.YELLOW + "Ensure you bind your Tardis to a key (Shift + Right Click)", this.field_146294_l / 2, this.field_146295_m / 2 + 58, 0xFFFFFFFF);
	
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	protected void func_146284_a(GuiButton guiButton) throws IOException 
	{
		if(guiButton.field_146127_k == 0)
		{
			// The packet carries only the dimension and block position, not the interior shown
			// here.
			PacketHandler.INSTANCE.sendToServer(new Packet_GenerateInteriorSurvival(tardis.func_145831_w().field_73011_w.getDimension(), tardis.func_174877_v()));
			Minecraft.func_71410_x().func_147108_a(null);
		}
		
		if(guiButton.field_146127_k == 1)
		{
			Minecraft.func_71410_x().func_147108_a(null);
		}
		
		super.func_146284_a(guiButton);
	}
	
	@Override
	public boolean func_73868_f() 
	{
		// Returning false keeps the game running while this screen is open.
		return false;
	}
	
	@Override
	public void func_73876_c() 
	{
		super.func_73876_c();
	}
}

/*
 * Lets the player pick a TARDIS interior and ask the server to generate it. The constructor builds
 * the list of choices, and the arrow buttons move a wrapping index through that list. Drawing
 * shows the selected interior's image and name. Generate sends the index with the TARDIS's
 * dimension and block position, then closes the screen.
 */
package com.quasaren.client.gui;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_GenerateInteriorSurvival;
import com.quasaren.utils.Graphics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;

public class GuiTardisInteriorSurvival extends GuiScreen
{
	private List<TardisInterior> interiors;
	private int selected = 0;
	private TileEntityTardis tardis;
	
	public GuiTardisInteriorSurvival(TileEntityTardis te)
	{
		tardis = te;
		// The list starts with the default interior. When the TARDIS has data, it is replaced by
		// the interiors of its exterior skin, so the selected index refers to whichever list was
		// built here.
		interiors = new ArrayList<TardisInterior>();
		interiors.add(DMTardisInteriors.TARDIS_DEFAULT);
		
		if(tardis.getTardisData() != null)
		{
			interiors.remove(0);
			interiors.addAll(Arrays.asList(DMTardis.getTardisSkin(tardis.getTardisData().getExteriorID()).getInteriors()));
		}
	}
	
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 80, this.field_146295_m / 2 + 32, 64, 20, "Generate"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 34, this.field_146295_m / 2 + 32, 42, 20, "Cancel"));
		
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 164, this.field_146295_m / 2 - 10, 20, 20, "<"));
		this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 144, this.field_146295_m / 2 - 10, 20, 20, ">"));
        // With fewer than two interiors there is nothing to cycle, so the flag on both arrow
        // buttons (list positions 2 and 3) is cleared.
        if(interiors.size() < 2)
        {
        	this.field_146292_n.get(2).field_146124_l = false;
			this.field_146292_n.get(3).field_146124_l = false;
        }
	
        super.func_73866_w_();
	}
	
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
        
        // Background
        Graphics.drawGUIBack(this.field_146294_l / 2 - 154, this.field_146295_m / 2 - 72, 308, 144);
        // Draws the selected interior's icon at 170 by 100 on the left side of the panel.
        Graphics.draw(interiors.get(selected).getImageIcon(), this.field_146294_l / 2 - 140, this.field_146295_m / 2 - 48, 170, 100, 0);

        
        func_73732_a(this.field_146289_q, "Welcome to your TARDIS", this.field_146294_l / 2, this.field_146295_m / 2 - 62, -1);
        this.field_146289_q.func_78276_b("Selected interior:", this.field_146294_l / 2 + 36, this.field_146295_m / 2 - 44, 0xFF333333);
        this.field_146289_q.func_78279_b(TextFormatting.DARK_BLUE + interiors.get(selected).getInteriorName(), this.field_146294_l / 2 + 36, this.field_146295_m / 2 - 32, 106, -1);
        
        func_73732_a(this.field_146289_q, TextFormatting.YELLOW + "Ensure you bind your Tardis to a key (Shift + Right Click)", this.field_146294_l / 2, this.field_146295_m / 2 + 58, -1);

        super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	protected void func_146284_a(GuiButton guiButton) throws IOException
	{
		switch(guiButton.field_146127_k)
		{
		case 0:
			// Sends the world's dimension ID, the TARDIS block position and the selected index
			// together, then closes the screen.
			PacketHandler.INSTANCE.sendToServer(new Packet_GenerateInteriorSurvival(tardis.func_145831_w().field_73011_w.getDimension(), tardis.func_174877_v(), selected));
            Minecraft.func_71410_x().func_147108_a(null);
			break;
		case 1:
			Minecraft.func_71410_x().func_147108_a(null);
			break;
		case 2:
			// Going back from 0 wraps to the last entry, and going forward from the last entry
			// wraps to 0; e.g. with three interiors, 0 goes back to 2 and 2 goes forward to 0.
			selected = (selected - 1 >= 0) ? selected - 1 : interiors.size() - 1;
			break;
		case 3:
			selected = (selected + 1 <= interiors.size() - 1) ? selected + 1 : 0;
			break;
		default:
			break;
		}
		super.func_146284_a(guiButton);
	}
	
	public boolean func_73868_f() {
        return false;
    }
	
	public void func_73876_c()
	{
		super.func_73876_c();
	}
}

/*
 * Lets the player pick a TARDIS interior from the registered list, two per page, optionally
 * narrowed by a name search, and sends the choice to the server. Three fields make up the shared
 * state: interiors, the list currently shown; page; and selected, an index into interiors. Page p
 * shows entries 2p and 2p+1 on BTN_LEFT and BTN_RIGHT, and configureButtons refreshes their images
 * and tooltips whenever the page or the list changes. The arrow buttons wrap around, and Select
 * maps the choice back to its index in the full registry before sending it.
 */
package com.quasaren.client.gui;

import com.quasaren.client.gui.elements.ButtonAction;
import com.quasaren.client.gui.elements.GuiButtonImageElement;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_GenerateInterior;
import com.quasaren.utils.Graphics;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

public class GuiTardisInterior extends GuiScreen
{
	/**
	 * Holds either the full registry or the latest search result; page and selected index into
	 * this list, not into the registry.
	 */
	public List<TardisInterior> interiors = new ArrayList<TardisInterior>();
	
	int selected = 0;
	int page = 0;
	
	/**
	 * Placeholder image given to both image buttons when they are built; configureButtons then
	 * swaps in the real icons.
	 */
	public ResourceLocation img = new ResourceLocation("thedalekmod:textures/gui/tardis/interior/missing.png");
	
	private TileEntityTardis tardis;
	
	GuiButtonImageElement BTN_LEFT;	
	GuiButtonImageElement BTN_RIGHT;	
	
	GuiTextField searchBox;
	
	private GuiScreen screen;
	
	public GuiTardisInterior(TileEntityTardis te)
	{
		this.tardis = te;
		
		interiors.clear();
		interiors.addAll(DMTardisInteriors.getInteriors());
		
		if(tardis.getTardisData() != null)
		{
			TardisInterior interior = DMTardis.getTardisSkin(tardis.getTardisData().getExteriorID()).getInterior();
			
			// A page holds two entries, so the page is half the index rounded down: index 5 gives
			// 5 / 2f = 2.5, which becomes page 2, showing indices 4 and 5.
			int pageNum = (int) Math.floor(DMTardisInteriors.getInteriors().indexOf(interior) / 2f);
			
			this.page = pageNum;
			// The registry index is valid here because interiors was just filled with the whole
			// registry in the same order.
			this.selected = DMTardisInteriors.getInteriors().indexOf(interior);
		}
	}
	
	@Override
	public void func_73866_w_() 
	{
		// The full list is loaded only when the list is empty, so an earlier search filter stays
		// in place together with page and selected, which index into it.
		if(interiors.isEmpty())
		{
			interiors.addAll(DMTardisInteriors.getInteriors());
		}
		
		img = new ResourceLocation("thedalekmod:textures/gui/tardis/interior/missing.png");
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 + 100, this.field_146295_m / 2 + 62, 42, 20, "Select"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 54, this.field_146295_m / 2 + 62, 42, 20, "Cancel"));
		
		this.field_146292_n.add(BTN_LEFT = new GuiButtonImageElement(img, 4, this.field_146294_l / 2 - 140, this.field_146295_m / 2 - 48, 136, 80, "", new ButtonAction() 
		{
			@Override
			public void onClick() 
			{
				// Selects the page's first entry through the button's own action, so ids 4 and 5
				// need no case in the click handler.
				selected = page * 2;
			}
		}));
		
		this.field_146292_n.add(BTN_RIGHT = new GuiButtonImageElement(img, 5, this.field_146294_l / 2 + 5, this.field_146295_m / 2 - 48, 136, 80, "", new ButtonAction() 
		{
			@Override
			public void onClick() 
			{
				selected = (page * 2) + 1;
			}
		}));
		
		// Ids 2 and 3 are the page arrows handled in the click handler.
		this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 164, this.field_146295_m / 2 - 10, 20, 20, "<"));
		this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 + 144, this.field_146295_m / 2 - 10, 20, 20, ">"));
				
		// The text box is rebuilt on each init, so typed text is cleared even though a filtered
		// list stays in interiors.
		this.searchBox = new GuiTextField(0, field_146289_q, this.field_146294_l / 2 - 140, this.field_146295_m / 2 + 62, 100, 20);
		this.field_146292_n.add(new GuiButton(6, this.field_146294_l / 2 - 36, this.field_146295_m / 2 + 62, 42, 20, "Search"));
	
		// Must run after BTN_LEFT and BTN_RIGHT are assigned above, since it writes to both of
		// them.
		configureButtons();
		
		super.func_73866_w_();
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) 
	{
		func_146276_q_();
		
		Graphics.drawGUIBack(this.field_146294_l / 2 - 170, this.field_146295_m / 2 - 20, 340, 40);
		Graphics.drawGUIBack(this.field_146294_l / 2 - 150, this.field_146295_m / 2 - 90, 300, 180);
		this.func_73732_a(field_146289_q, "Welcome to your TARDIS", this.field_146294_l / 2, this.field_146295_m / 2 - 80, 0xFFFFFFFF);
		
		// The labels are drawn only while selected is a valid index into the current list.
		if(selected < interiors.size())
		{
			field_146289_q.func_78276_b("Please select an interior: ", this.field_146294_l / 2 - 140, this.field_146295_m / 2 - 64, 0xFF333333);
			field_146289_q.func_78276_b("Selected interior: " + TextFormatting.DARK_BLUE + interiors.get(selected).getInteriorName(), this.field_146294_l / 2 - 140, this.field_146295_m / 2 + 38, 0xFF333333);
		}
		
		
		// A yellow rectangle one pixel larger on each side is drawn before the buttons, so it
		// shows as a frame. For example, on page 2 with selected 5, only the right button is
		// framed.
		if((page * 2) == selected)
		{
			Graphics.FillRect(this.BTN_LEFT.field_146128_h - 1, this.BTN_LEFT.field_146129_i - 1, this.BTN_LEFT.field_146120_f + 2, this.BTN_LEFT.field_146121_g + 2, 0.0, Color.YELLOW);
		}
		
		if(((page * 2) + 1) == selected)
		{			
			Graphics.FillRect(this.BTN_RIGHT.field_146128_h - 1, this.BTN_RIGHT.field_146129_i - 1, this.BTN_RIGHT.field_146120_f + 2, this.BTN_RIGHT.field_146121_g + 2, 0.0, Color.YELLOW);
		}
		
		searchBox.func_146194_f();
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
				
		// Tooltips are drawn after super has drawn the buttons, so they appear on top. Each image
		// button under the mouse shows its tooltip list.
		for(int i = 0; i < field_146292_n.size(); i++)
		{
			Object element = this.field_146292_n.get(i);
			
			if(element instanceof GuiButtonImageElement)
			{
				if(((GuiButtonImageElement) element).func_146115_a())
				{
					this.func_146283_a(((GuiButtonImageElement) element).tooltip, mouseX, mouseY);
				}
			}
		}
	}
	
	@Override
	protected void func_146284_a(GuiButton guiButton) throws IOException 
	{
		if(guiButton.field_146127_k == 0)
		{
			// Converts the filtered index back to a registry index. If a search leaves registry
			// entries 3 and 7 and selected is 1, the packet carries 7.
			PacketHandler.INSTANCE.sendToServer(new Packet_GenerateInterior(tardis.func_145831_w().field_73011_w.getDimension(), tardis.func_174877_v(), DMTardisInteriors.getInteriors().indexOf(interiors.get(selected))));
			Minecraft.func_71410_x().func_147108_a(null);
		}
		
		if(guiButton.field_146127_k == 1)
		{
			Minecraft.func_71410_x().func_147108_a(null);
		}
		
		if(guiButton.field_146127_k == 2)
		{			
			if(page - 1 < 0)
			{
				// The page count is ceil(size / 2). With 5 interiors that gives 3 pages, so going
				// back from page 0 wraps to page 2.
				page = (int) Math.ceil(interiors.size() / 2f) - 1;
			}
			else
			{
				page = page - 1;
			}
			
			configureButtons();
		}
		
		if(guiButton.field_146127_k == 3)
		{
			// Moving forward past the last page (page count minus one) wraps to page 0.
			if(page + 1 > (int) Math.ceil(interiors.size() / 2f) - 1)
			{
				page = 0;
			}
			else
			{
				page = page + 1;
			}
			configureButtons();
		}
		
		if(guiButton.field_146127_k == 6)
		{
			// Case-insensitive substring match over the whole registry rather than the current
			// list, so each search starts fresh. Empty text matches every name, because
			// contains("") is true.
			List<TardisInterior> search = new ArrayList<TardisInterior>();
			
			for(int i = 0; i < DMTardisInteriors.getInteriors().size(); i++)
			{
				TardisInterior interior = DMTardisInteriors.getInteriors().get(i);
				
				if(interior.getInteriorName().toLowerCase().contains(searchBox.func_146179_b().toLowerCase()))
				{
					search.add(interior);
				}
			}
			
			if(search.size() > 0)
			{
				// selected and page are reset before the list is swapped, so both stay in range
				// for the new, possibly shorter, list.
				selected = 0;
				interiors.clear();
				
				this.page = 0;
				
				interiors.addAll(search);
				configureButtons();
			}
			else
			{
				// With no match, a new screen replaces this one. Its constructor reloads the full
				// registry and returns to the TARDIS's current interior.
				Minecraft.func_71410_x().func_147108_a(new GuiTardisInterior(this.tardis));
			}
		}
		
		super.func_146284_a(guiButton);
	}
	
	@Override
	public boolean func_73868_f() 
	{
		return false;
	}
	
	/**
	 * Returns this so the call can be chained onto the constructor.
	 */
	public GuiTardisInterior setScreen(GuiScreen screen)
	{
		this.screen = screen;
		return this;
	}
	
	// Each page shows two interiors, one on each button
	public void configureButtons()
	{
		if((2 * page) < interiors.size())
		{
			TardisInterior interiorLeft = interiors.get(2 * page);
			
			BTN_LEFT.tooltip.clear();
			BTN_LEFT.tooltip.add(interiorLeft.getInteriorName());
			BTN_LEFT.setImage(interiorLeft.getImageIcon());
			BTN_LEFT.setHidden(false);
		}
		else
		{
			BTN_LEFT.setHidden(false);
		}
		
		// The right button hides when the page has only one entry. For example, 5 interiors leave
		// page 2 with index 4 alone.
		if(((2 * page) + 1) < interiors.size())
		{
			TardisInterior interiorRight = interiors.get(2 * page + 1);
			
			BTN_RIGHT.setImage(interiorRight.getImageIcon());
			BTN_RIGHT.tooltip.clear();
			BTN_RIGHT.tooltip.add(interiorRight.getInteriorName());
			BTN_RIGHT.setHidden(false);
		}
		else
		{
			BTN_RIGHT.setHidden(true);
		}
	}
	
	@Override
	public void func_73876_c() 
	{
		// The search box is not in the button list, so ticks, clicks and key presses reach it only
		// through these forwarding overrides.
		searchBox.func_146178_a();
		super.func_73876_c();
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
	{
		searchBox.func_146192_a(mouseX, mouseY, mouseButton);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException 
	{
		searchBox.func_146201_a(typedChar, keyCode);
		super.func_73869_a(typedChar, keyCode);
	}
}

/*
 * Lets a signed-in user send a bug report. Three text fields collect a title, a description and an
 * image entry, and a checkbox chooses whether crash report text is attached. Report Bug posts
 * these as name/value pairs through Utils.getHTTPResponse. Validation and send failures go into
 * error, which the draw method shows in red below the fields. Report Bug starts disabled when no
 * account is signed in.
 */
package com.quasaren.client.gui;

import com.quasaren.api.main.API;
import com.quasaren.api.main.Utils;
import com.quasaren.client.init.DMSWDTeamAccount;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.DMUtils;

import java.io.File;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraftforge.fml.client.config.GuiCheckBox;

import org.lwjgl.input.Keyboard;

public class GuiBugReport extends GuiScreen{
	
	GuiTextField title, desc, img;
	GuiButton report;
	GuiCheckBox crashreport;
	/**
	 * Message shown at the bottom of the screen; empty shows nothing.
	 */
	String error = "";
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 138, this.field_146295_m - 34, 120, 20, "Back to Main Menu"));
		report = (new GuiButton(1, this.field_146294_l / 2 + 18, this.field_146295_m - 34, 120, 20, "Report Bug"));
		field_146292_n.add(report);
		crashreport = new GuiCheckBox(2, this.field_146294_l / 2 - 150, 160, "Include latest crash report", true);
		field_146292_n.add(crashreport);
		
		title = new GuiTextField(2, field_146289_q, this.field_146294_l / 2 - 150, 50, 300, 20);
		desc = new GuiTextField(3, field_146289_q, this.field_146294_l / 2 - 150, 90, 300, 20);
		img = new GuiTextField(4, field_146289_q, this.field_146294_l / 2 - 150, 130, 300, 20);
		
		// Character limits are 45 for the title, 512 for the description and 140 for the image
		// entry.
		title.func_146203_f(45);
		desc.func_146203_f(512);
		img.func_146203_f(140);
		
		title.func_146195_b(true);
		if(!DMSWDTeamAccount.isLoggedIn()){
			report.field_146124_l = false;
		}
	}
	
    @Override
    public void func_146281_b()
    {
        Keyboard.enableRepeatEvents(false);
    }
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// Each keystroke goes to all three fields, and each field decides whether to take it.
		title.func_146201_a(typedChar, keyCode);
		desc.func_146201_a(typedChar, keyCode);
		img.func_146201_a(typedChar, keyCode);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// The superclass handles button clicks first; each field then receives the click position.
		title.func_146192_a(mouseX, mouseY, mouseButton);
		desc.func_146192_a(mouseX, mouseY, mouseButton);
		img.func_146192_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	public void func_73876_c() {
		title.func_146178_a();
		desc.func_146178_a();
		img.func_146178_a();
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		super.func_146284_a(button);
		
		if(button.field_146127_k == 0){
			field_146297_k.func_147108_a(new GuiTitle());
		}
		
		if(button.field_146127_k == 1){
			// Sending needs a signed-in account plus a non-empty title and description; the image
			// entry is optional.
			if(DMSWDTeamAccount.isLoggedIn() && !title.func_146179_b().isEmpty() && !desc.func_146179_b().isEmpty()){
				try {
					// Looks for a txt file in the crash-reports folder under the game directory.
					// If none is found, the box is unchecked so the request is built without crash
					// data.
					File crash = DMUtils.getLastFileModified(Minecraft.func_71410_x().field_71412_D.getPath() + "//crash-reports", "txt");
					if(crash == null){
						crashreport.setIsChecked(false);
					}
					
					// Params alternate name and value, e.g. "title", then the title text, then
					// "desc", then the description; the crash branch adds a final "crashreport"
					// pair with the file's text.
					String[] params;
					if(crashreport.isChecked()){
					String data = DMUtils.getFileContents(crash);
						params = new String[] {
								"title", title.func_146179_b(), 
								"desc", desc.func_146179_b(),
								"img", img.func_146179_b(),
								"reporter", (String) API.getInstance().getUserData().get("username"),
								"version", "(Update 50.0)",
								"crashreport", data
						};
					}else{
						params = new String[] {
								"title", title.func_146179_b(), 
								"desc", desc.func_146179_b(),
								"img", img.func_146179_b(),
								"reporter", (String) API.getInstance().getUserData().get("username"),
								"version", "(Update 50.0)"
						};
					}
					
					Utils.getHTTPResponse("http://bugs.example/reportBug.php", params);
					// Fields and error are cleared only when the request call returns without
					// throwing, so a failed send keeps the text for another try.
					title.func_146180_a("");
					desc.func_146180_a("");
					img.func_146180_a("");
					error = "";
					
				} catch (Exception e) {
					// Any exception from reading the file or sending is logged and replaced by one
					// general message.
					TheDalekMod.LOG.catching(e);
					error = "The bug report could not be sent.";
				}
			}else{
				// Only one message is set, checked in order: account, then title, then
				// description.
				if(!DMSWDTeamAccount.isLoggedIn()){
					error = "You must sign into your NovaCrew Account.";
				}else{
					if(title.func_146179_b().isEmpty()){
						error = "You must set a title.";
					}else{
						if(desc.func_146179_b().isEmpty()){
							error = "You must describe the bug.";
						}
					}
				}
			}
		}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		// Dark bands above and below the field area, plus a panel across it, are drawn before the
		// labels and fields so those sit on top.
		this.func_73733_a(0, 32, this.field_146294_l, 32 + 8, -1728053248, 0);
		this.func_73733_a(0, this.field_146295_m - 48 - 8, this.field_146294_l, this.field_146295_m - 48, 0, -1728053248);
		this.func_73733_a(0, 32, this.field_146294_l,  this.field_146295_m - 48, -1728053248, -1728053248);
		
		func_73732_a(field_146289_q, "Bug Report", this.field_146294_l / 2, 10, 0xFFFFFF);
		// The asterisks mark the two fields that the send check requires.
		func_73731_b(field_146289_q, "Title *", this.field_146294_l / 2 - 150, 40, 0xFFFFFF);
		func_73731_b(field_146289_q, "Description *", this.field_146294_l / 2 - 150, 78, 0xFFFFFF);
		func_73731_b(field_146289_q, "Image", this.field_146294_l / 2 - 150, 118, 0xFFFFFF);
		
		title.func_146194_f();
		desc.func_146194_f();
		img.func_146194_f();
		
		func_73732_a(field_146289_q, error, this.field_146294_l / 2, 190, 0xFF0000);
		
		// Drawn last so the buttons and checkbox appear above the panel.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

}

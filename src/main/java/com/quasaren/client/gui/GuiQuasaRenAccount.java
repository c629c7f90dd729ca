/*
 * Collects a user name and password in two text fields. On Sign In it passes them with a login
 * request to Main.login, whose callback either moves to GuiTitle2015 or writes a failure into the
 * red status line below the buttons. Key repeat is switched on when the fields are built and off
 * again in func_146281_b. The static Main.BUSY flag is checked so a second request is not started
 * while it is set.
 */
package com.quasaren.client.gui;

import com.quasaren.api.main.API;
import com.quasaren.api.main.Credentials;
import com.quasaren.api.main.ILoginPost;
import com.quasaren.api.main.Main;
import com.quasaren.client.gui.title.GuiTitle2015;

import java.io.IOException;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;

/**
 * Sign-in screen for the mod's account: user name and password, then the account service is
 * asked to log in.
 */
public class GuiQuasaRenAccount extends GuiScreen
{
	private GuiTextField username;
	private GuiTextField password;
	/**
	 * Empty until a button sets it, and drawn every frame, so a message stays until the next one
	 * replaces it.
	 */
	private String status = "";

	@Override
	public void func_73866_w_()
	{
		Keyboard.enableRepeatEvents(true);
		this.field_146292_n.clear();
		this.username = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 40, 200, 20);
		this.password = new GuiTextField(1, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2, 200, 20);
		// Focus starts in the username field so typing works without a click first.
		this.username.func_146195_b(true);
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 30, 98, 20, "Sign In"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + 30, 98, 20, "Back"));
	}

	@Override
	public void func_146281_b()
	{
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "Account", this.field_146294_l / 2, this.field_146295_m / 2 - 70, 0xFFFFFF);
		// Each label sits 12 pixels above its field, e.g. Password at 12 above the middle for a
		// field at the middle.
		this.field_146289_q.func_78276_b("Username", this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 52, 0xA0A0A0);
		this.field_146289_q.func_78276_b("Password", this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 12, 0xA0A0A0);
		this.username.func_146194_f();
		this.password.func_146194_f();
		this.func_73732_a(this.field_146289_q, this.status, this.field_146294_l / 2, this.field_146295_m / 2 + 58, 0xFF5555);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73876_c()
	{
		this.username.func_146178_a();
		this.password.func_146178_a();
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		// The superclass handles the key first, then both fields receive it.
		super.func_73869_a(typedChar, keyCode);
		this.username.func_146201_a(typedChar, keyCode);
		this.password.func_146201_a(typedChar, keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.username.func_146192_a(mouseX, mouseY, mouseButton);
		this.password.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == 0)
		{
			// Checked before anything else so no request is made with a blank field, and the
			// status explains why nothing happened.
			if (this.username.func_146179_b().isEmpty() || this.password.func_146179_b().isEmpty())
			{
				this.status = "Enter a username and a password.";
				return;
			}
			// Returns without touching the status while Main.BUSY is set, so a repeated click
			// during a sign-in does nothing.
			if (Main.BUSY)
			{
				return;
			}
			this.status = "Signing in...";
			Main.login(new API(API.APIType.LOGIN, new ILoginPost() {
				@Override
				public void onUpdateThreadStart() {}

				@Override
				public void onThreadTick() {}

				@Override
				public void onFail()
				{
					// The callback writes the enclosing screen's status field, which the red line
					// shows on the next frame.
					status = "Sign in failed.";
				}

				@Override
				public boolean onLoginComplete(Map<String, String> params)
				{
					// Only a response of success, in any letter case, counts. A missing response
					// key gives the text "Sign in failed: null".
					String response = params.get("response");
					if (response != null && response.equalsIgnoreCase("success"))
					{
						// The callback itself switches screens, so on success this screen is left
						// without any further button press.
						field_146297_k.func_147108_a(new GuiTitle2015());
						return true;
					}
					status = "Sign in failed: " + response;
					return false;
				}
			}, "Dalek Mod"), new Credentials(this.username.func_146179_b(), this.password.func_146179_b()));
		}
		// Checked separately rather than with else. Ids 0 and 1 never match together, so at most
		// one branch runs.
		if (button.field_146127_k == 1)
		{
			this.field_146297_k.func_147108_a(new GuiTitle2015());
		}
	}
}

/*
 * Shows the mod's custom main menu and routes each button to a vanilla or mod screen. One randomly
 * chosen background is kept for the screen's lifetime; it is set up in the constructor,
 * initialised on every layout pass, driven each tick and each frame, and told when the screen
 * closes. Two vanilla image buttons in the top-right corner go through the usual button-id
 * dispatch. The central menu buttons are GuiTitleButtons that run their own lambdas: hover is
 * refreshed each tick and clicks are forwarded by hand. changeMenu swaps the active set between
 * the top-level, singleplayer and mods-and-options lists.
 */
package com.quasaren.client.gui;

import com.quasaren.client.gui.elements.ButtonAction;
import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.elements.GuiTitleButton;
import com.quasaren.client.gui.title.backgrounds.IGuiBackground;
import com.quasaren.client.init.DMSWDTeamAccount;
import com.quasaren.client.init.DMSplashHandler;
import com.quasaren.client.init.DMTextures;
import com.quasaren.client.init.DMTitleBackgrounds;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.IOUtils;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.GuiModList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiTitle extends GuiScreen
{
	/**
	 * Chosen once in the constructor, so re-running initialisation or redisplaying the screen
	 * keeps the same background.
	 */
	private IGuiBackground background;
	/**
	 * Tick counter that wraps back to 0 once it reaches 1573.
	 */
	private float musicTimer = 0;
	/**
	 * Read once when the class loads, so changes to the mod list after that are not seen.
	 */
	public static final boolean HAS_OPTIFINE = FMLClientHandler.instance().hasOptifine();

	/**
	 * Index into DMSplashHandler.SPLASHES, re-rolled on each layout pass, so a resize can change
	 * the splash.
	 */
	private int splashSelection;

	/**
	 * The menu currently drawn, updated and clicked; always a copy made by changeMenu.
	 */
	private List<GuiTitleButton> buttonsList = new ArrayList<GuiTitleButton>();

	private List<GuiTitleButton> titleScreenList = new ArrayList<GuiTitleButton>();
	private List<GuiTitleButton> modsAndOptionsList = new ArrayList<GuiTitleButton>();
	private List<GuiTitleButton> singlePlayerList = new ArrayList<GuiTitleButton>();

	/**
	 * An empty string hides the edition line drawn under the logo.
	 */
	public String guestUser = "";
	private boolean hasOwnMusic;

	public GuiTitle()
	{
		// An empty background list would make nextInt(0) throw, so at least one background must be
		// registered.
		background = DMTitleBackgrounds.getBackgrounds().get(DMUtils.RANDOM.nextInt(DMTitleBackgrounds.getBackgrounds().size()));
		if(TheDalekMod.isDecember())
		{
			background = DMTitleBackgrounds.XMAS_BG;
		}
		// setupGui runs only here, while initGui on the background runs on every layout pass.
		background.setupGui();
		hasOwnMusic = background.hasOwnMusic();
	}

	@Override
	public void func_73866_w_()
	{
		musicTimer = 0;
		background.initGui();
		boolean isloggedIn = DMSWDTeamAccount.isLoggedIn();
		splashSelection = DMUtils.RANDOM.nextInt(DMSplashHandler.SPLASHES.length);

		this.field_146292_n.clear();

		// Both variants end at the same right edge: width-54+51 and width-46+43 both give width-3.
		if(isloggedIn)
			this.field_146292_n.add(new GuiButtonImage(0, field_146294_l-54, 20, 94, 40, 51, 14));
		else
			this.field_146292_n.add(new GuiButtonImage(0, field_146294_l-46, 20, 0, 40, 43, 14));
		this.field_146292_n.add(new GuiButtonImage(1, field_146294_l-60, 4, 0, 68, 57, 14));

		{
			// Clearing first keeps repeated layout passes from stacking duplicate buttons.
			titleScreenList.clear();
			modsAndOptionsList.clear();
			singlePlayerList.clear();
			// Shared by both submenus and always returns to the top-level list.
			ButtonAction backButton = () -> {
				changeMenu(titleScreenList);
			};
			singlePlayerList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 - 10, "<< Back", backButton));
			singlePlayerList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 10, "Open World Save", () -> {
				Minecraft.func_71410_x().func_147108_a(new GuiWorldSelection(this));
			}));
			singlePlayerList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 30, "Create New World", () -> {
				Minecraft.func_71410_x().func_147108_a(new GuiCreateWorld(this));
			}));
			GuiTitleButton BTN_STORY_MOD;
			// Added with no action and disabled, so it shows but does nothing.
			singlePlayerList.add(BTN_STORY_MOD = new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 70, "Story Mode"));
			BTN_STORY_MOD.setDisabled(true);

			titleScreenList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 - 10, "Singleplayer", () -> changeMenu(singlePlayerList)));
			titleScreenList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 10, "Multiplayer", () -> Minecraft.func_71410_x().func_147108_a(new GuiMultiplayer(this))));
			titleScreenList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 30, "Dalek Mod Servers", () -> Minecraft.func_71410_x().func_147108_a(new GuiDMUHubWorld(this))));
			titleScreenList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 50, "Mods, Plugins & Options", () -> changeMenu(modsAndOptionsList)));
			titleScreenList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 70, "Exit Game", () -> {
				// Closes the screen first so the background's guiClosed runs before the game shuts
				// down.
				func_146281_b();
				Minecraft.func_71410_x().func_71400_g();
			}, new float[]{1F, 0.9F, 0.9F, 1F}));

			modsAndOptionsList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 - 10, "<< Back", backButton));
			modsAndOptionsList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 10, "Loaded Mods", () -> Minecraft.func_71410_x().func_147108_a(new GuiModList(this))));

			modsAndOptionsList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 30, "Plugins", () -> Minecraft.func_71410_x().func_147108_a(new GuiPlugins())));
			modsAndOptionsList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 50, "Game Settings", () -> Minecraft.func_71410_x().func_147108_a(new GuiOptions(this, Minecraft.func_71410_x().field_71474_y))));
			modsAndOptionsList.add(new GuiTitleButton(field_146294_l / 2 - 20, field_146295_m / 2 + 70, "Report DM Bug", () -> handleReportBug()));
			// Every layout pass, including a resize, resets the view to the top-level menu.
			changeMenu(titleScreenList);
		}
		super.func_73866_w_();
	}

	private void handleReportBug()
	{
		IOUtils.navigateToURL("https://bitbucket.org/example-team/example-mod/issues?status=new&status=open");
		// Redisplaying this screen makes Minecraft run initialisation again, so the menu returns
		// to the top-level list.
		Minecraft.func_71410_x().func_147108_a(this);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The screen is cleared to opaque black first, so backgrounds that draw nothing still
		// cover the previous frame.
		Graphics.FillRect(0, 0, field_146294_l, field_146295_m, -1, 0xFF000000);
		background.render(field_146294_l, field_146295_m, mouseX, mouseY, partialTicks);

		if(!background.hideTitleLogo())
			Graphics.draw(DMTextures.DM_LOGO_FLAT.getResourceLocation(), field_146294_l / 2 - 178, field_146295_m / 2 - 104, 146.28572f, 87.71429f, 1);

		Graphics.draw(DMTextures.swdLogo.getResourceLocation(), 8, field_146295_m-24, 100, 20, 1);

		// Pushes the overlay text forward on the depth axis so it draws over the logo and
		// background.
		GlStateManager.func_179109_b(0, 0, 10);
		if(HAS_OPTIFINE)
		{
			Graphics.FillRect(this.field_146294_l / 2 - 176, this.field_146295_m / 2 - 124, 291, 22, 0, 0x77CC0000);
			this.func_73732_a(this.field_146289_q, "Warning, Optifine Fast render is incompatible with this mod.", this.field_146294_l / 2 - 30, this.field_146295_m / 2 - 123, 0xFFFFFFFF );
			this.func_73732_a(this.field_146289_q, "Recommended that it is disabled", this.field_146294_l / 2 - 97, this.field_146295_m / 2 - 111, 0xFFFFFFFF );
			GlStateManager.func_179109_b(0, 0, -10);
		}
		if(!guestUser.equals(""))
		{
			this.func_73732_a(field_146289_q, guestUser +" - Edition", field_146294_l / 2 - 104, field_146295_m / 2 - 64, -1);
		}

		String splashFormat = DMSplashHandler.SPLASHES[splashSelection];
		// Replaces each %PLAYER% token with the session's username.
		String splash = splashFormat.replaceAll("%PLAYER%", Minecraft.func_71410_x().func_110432_I().func_111285_a());
		float textScale = 1;

		// With textScale 1 the factor (2 - 1) is 1, so the splash centre is width/2, for example
		// 480 on a 960-wide screen.
		this.func_73732_a(field_146289_q, splash, (int)(field_146294_l / 2F * (2 - textScale)), field_146295_m - 18, -1);

		Graphics.draw(DMTextures.mojangLogo.getResourceLocation(), field_146294_l - 111, field_146295_m - 24, 103, 16, 1);
		// The custom menu is drawn before super, so the vanilla image buttons appear on top of it.
		for(GuiTitleButton button : buttonsList)
		{
			button.render();
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73876_c()
	{
		if(musicTimer >= 1573)
			musicTimer = 0;
		if(musicTimer == 1)
		{
			if(!hasOwnMusic) {
			}
		}
		musicTimer ++;
		// Map the raw display mouse position to scaled GUI coordinates
		int mouseX = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
		// The y value is flipped because LWJGL's mouse origin is bottom-left; with height 540 on a
		// 1080-pixel display, an event y of 1080 maps to 540 - 540 - 1 = -1.
		int mouseY = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
		background.update(field_146294_l, field_146295_m, mouseX, mouseY);

		for(GuiTitleButton button : buttonsList)
		{
			// Hover is refreshed here, once per tick, and mouseClicked relies on that state.
			button.update(mouseX, mouseY);
		}
		super.func_73876_c();
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		// Only the two image buttons added during layout carry ids 0 and 1; the GuiTitleButtons
		// are never in the vanilla list.
		if (button.field_146127_k == 0) {
			Minecraft.func_71410_x().func_147108_a(new GuiQuasaRenAccount());
		}
		if(button.field_146127_k == 1)
		{
			try {
				Desktop.getDesktop().browse(new URL("https://www.youtube.com/user/ExampleChannel?sub_confirmation=1").toURI());
			} catch (Exception e)
			{
				// Failures such as a missing desktop browser are logged and the menu stays open.
				TheDalekMod.LOG.catching(e);
			}
		}
		super.func_146284_a(button);
	}

	@Override
	public void func_146281_b() {
		background.guiClosed();
		super.func_146281_b();
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// Only the first hovered button fires, and any mouse button counts, not just the left one.
		for(GuiTitleButton button : buttonsList)
		{
			if(button.isHovered)
			{
				button.mousePressed();
				break;
			}
		}
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	public void changeMenu(List<GuiTitleButton> list)
	{
		// Copying means that clearing the menu lists during the next layout pass cannot empty the
		// set being shown.
		buttonsList = new ArrayList<>(list);
	}
	public void changeScreen(GuiScreen screen)
	{
		Minecraft.func_71410_x().func_147108_a(screen);
	}
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// Escape must not close the title screen
		if(keyCode == Keyboard.KEY_ESCAPE) return;
		super.func_73869_a(typedChar, keyCode);
	}
}

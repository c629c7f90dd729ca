/*
 * Builds the custom title screen: a randomly chosen background, logo and banner art, a splash line
 * and an account button, plus three menus of GuiTitleButton rows (main, singleplayer, and mods and
 * options) that replace one another in place. The menus are rebuilt on every init, and buttonsList
 * holds a copy of whichever menu is showing. Each tick converts the raw mouse position to GUI
 * coordinates, passes it to the background and to every visible row, and swaps the account button
 * to match the login state. A click goes to the first hovered row, whose action either switches
 * menu or opens another screen.
 */
package com.quasaren.client.gui;

import com.quasaren.client.gui.elements.ButtonAction;
import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.elements.GuiTitleButton;
import com.quasaren.client.gui.title.backgrounds.IGuiBackground;
import com.quasaren.client.init.DMSWDTeamAccount;
import com.quasaren.client.init.DMSession;
import com.quasaren.client.init.DMSplashHandler;
import com.quasaren.client.init.DMTextures;
import com.quasaren.client.init.DMTitleBackgrounds;
import com.quasaren.common.init.DMSoundManager;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.IOUtils;

import java.io.IOException;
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
import net.minecraftforge.fml.client.GuiModList;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiTitle extends GuiScreen {
	
	private IGuiBackground background;
	
	public GuiTitle() {
		// Picks one background at random from the registry; nextInt throws if the registry is
		// empty, so at least one background must be registered.
		this.background = DMTitleBackgrounds.getBackgrounds().get(DMUtils.RANDOM.nextInt(DMTitleBackgrounds.getBackgrounds().size()));
		background.setupGui();
		hasOwnMusic = background.hasOwnMusic();
	}
	
	/**
	 * Counts ticks in update; it wraps back to 0 at 1573, so it runs through 1 to 1573.
	 */
	private float musicTimer = 0;
	private int splashSelection;
	
	/**
	 * The rows currently drawn and clicked; changeMenu replaces it with a copy of one of the three
	 * lists below.
	 */
	private List<GuiTitleButton> buttonsList = new ArrayList<GuiTitleButton>();
	private List<GuiTitleButton> titleScreenList = new ArrayList<GuiTitleButton>();
	private List<GuiTitleButton> modsAndOptionsList = new ArrayList<GuiTitleButton>();
	private List<GuiTitleButton> singlePlayerList = new ArrayList<GuiTitleButton>();
	
	/**
	 * When not empty, render draws "<name> - Edition" 16 pixels below the banner.
	 */
	public String guestUser = "";
	
	private boolean hasOwnMusic;
	
	@Override
	public void func_73866_w_() {
		musicTimer = 0;
		
		// Runs on first open and on every resize, so all lists are cleared and rebuilt from the
		// new width and height.
		background.initGui();
		
		boolean isloggedIn = DMSWDTeamAccount.isLoggedIn();
		splashSelection = DMUtils.RANDOM.nextInt(DMSplashHandler.SPLASHES.length);
		
		this.field_146292_n.clear();
		
		DMSession.clearData();
		
		if (isloggedIn) {
			// Button id 0 is the account button; func_146284_a opens the account screen for id 0,
			// and update removes index 0 each tick to replace it.
			this.field_146292_n.add(new GuiButtonImage(0, this.field_146294_l - 54, 4, 94, 40, 51, 14));
		} else {
			this.field_146292_n.add(new GuiButtonImage(0, this.field_146294_l - 46, 4, 0, 40, 43, 14));
		}
		
		this.titleScreenList.clear();
		this.modsAndOptionsList.clear();
		this.singlePlayerList.clear();
		
		// Shared by both Back rows; it returns to the main menu.
		ButtonAction backButton = () -> changeMenu(titleScreenList);
		// Rows stack at height/2 -10, +10, +30, +50, +70, 20 pixels apart; x = width/2 - 20 is the
		// right edge of the bar, e.g. 180 for width 400.
		this.singlePlayerList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) - 10, "<< Back", backButton));
		this.singlePlayerList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 10, "Open World Save", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiWorldSelection(this));
		}));
		this.singlePlayerList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 30, "Create New World", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiCreateWorld(this));
		}));
		GuiTitleButton BTN_STORY_MOD;
		this.singlePlayerList.add(BTN_STORY_MOD = new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 70, "Story Mode"));
		BTN_STORY_MOD.setButtonAction(this::troll);
		
		this.titleScreenList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) - 10, "Singleplayer", () -> {
			changeMenu(singlePlayerList);
		}));
		
		GuiTitleButton leaderboardBtn;
		// Added after Story Mode in the list but placed at +50, so on screen it sits above Story
		// Mode; list order only decides which hovered row a click reaches first.
		this.singlePlayerList.add(leaderboardBtn = new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 50, "Leaderboard", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiLeaderboard());
		}));
		
		leaderboardBtn.setDisabled(true);
		
		this.titleScreenList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 10, "Multiplayer", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiMultiplayer(this));
		}));
		this.titleScreenList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 30, "Dalek Mod Servers", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiDMUHubWorld(this));
		}));
		this.titleScreenList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 50, "Mods, Plugins & Options", () -> {
			changeMenu(modsAndOptionsList);
		}));
		this.titleScreenList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 70, "Exit Game", () -> {
			// Notifies the background of the close before the game shuts down.
			func_146281_b();
			Minecraft.func_71410_x().func_71400_g();
		}));
		
		this.modsAndOptionsList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) - 10, "<< Back", backButton));
		this.modsAndOptionsList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 10, "Loaded Mods", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiModList(this));
		}));
		this.modsAndOptionsList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 30, "Plugins", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiPlugins());
		}));
		this.modsAndOptionsList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 50, "Game Settings", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiOptions(this, Minecraft.func_71410_x().field_71474_y));
		}));
		this.modsAndOptionsList.add(new GuiTitleButton((this.field_146294_l / 2) - 20, (this.field_146295_m / 2) + 70, "Report DM Bug", () -> {
			Minecraft.func_71410_x().func_147108_a(new GuiBugReport());
		}));
		
		// Every init returns to the main menu, even if a submenu was open before a resize.
		this.changeMenu(titleScreenList);
		super.func_73866_w_();
	}
	
	public void troll() {
		// Opens two addresses through IOUtils; this is the Story Mode row's action.
		IOUtils.navigateToURL("https://youtu.be/dQw4w9WgXcQ");
		IOUtils.navigateToURL("http://sub.modteam.example/private/STORY_MODE.txt");
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Clears the whole screen to opaque black before the background draws over it.
		Graphics.FillRect(0, 0, this.field_146294_l, this.field_146295_m, -1, 0xff000000);
		
		this.background.render(this.field_146294_l, this.field_146295_m, mouseX, mouseY, partialTicks);
		
		if (!this.background.hideTitleLogo()) {
			Graphics.draw(DMTextures.dmLogo1.getResourceLocation(), (this.field_146294_l / 2) - 200, (this.field_146295_m / 2) - 116, 158.22223f, 113.77778f,
					1);
		}
		Graphics.draw(DMTextures.swdLogo.getResourceLocation(), 8, this.field_146295_m - (16 + 8), 100, 20, 1);
		
		int Mojang_X = this.field_146294_l - 103 - 8;
		int Mojang_Y = this.field_146295_m - 16 - 8;
		
		// Lifts the banner and its text 10 units forward in depth; the matching -10 afterwards
		// restores the transform for the rest of the frame.
		GlStateManager.func_179109_b(0, 0, 10);
		Graphics.FillRect((this.field_146294_l / 2) - 179, (this.field_146295_m / 2) - 68, 150, 16, 0, 0x77cc0000);
		this.func_73732_a(this.field_146289_q, "This build WILL be buggy", (this.field_146294_l / 2) - 104, (this.field_146295_m / 2) - 64, 0xFFFFFFFF);
		GlStateManager.func_179109_b(0, 0, -10);
		
		if (!guestUser.equals("")) {
			this.func_73732_a(this.field_146289_q, guestUser + " - Edition", (this.field_146294_l / 2) - 104, (this.field_146295_m / 2) - 64 + 16, 0xFFFFFFFF);
		}
		
		this.func_73731_b(this.field_146289_q, "(Update 48.0) 06/07/2018", 4, 4, 0xFFFFFFFF);
		
		String splashFormat = DMSplashHandler.SPLASHES[splashSelection];
		// Replaces %PLAYER% in the chosen splash with the session's user name.
		String splash = splashFormat.replace("%PLAYER%", Minecraft.func_71410_x().func_110432_I().func_111285_a());
		
		float textScale = 1.0f;
		// With textScale 1 the factor (2 - 1) is 1, so x = width/2, e.g. 200 for width 400,
		// centring the splash near the bottom.
		this.func_73732_a(this.field_146289_q, splash, (int) ((this.field_146294_l / 2f) * (2f - textScale)), this.field_146295_m - 18, -1);
		
		Graphics.draw(DMTextures.mojangLogo.getResourceLocation(), Mojang_X, Mojang_Y, 103, 16, 1);
		
		// Only the active menu's rows are drawn; the vanilla buttons, including the account
		// button, are drawn by super.
		for (GuiTitleButton button : this.buttonsList) {
			button.render();
		}
		
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void func_73876_c() {
		if (musicTimer == 1573) {
			musicTimer = 0;
		}
		if (musicTimer == 1) {
			if (!hasOwnMusic) {
			}
		}
		musicTimer++;
		
		// Scales raw display pixels to GUI pixels, e.g. raw x 200 on an 854-wide display with GUI
		// width 427 gives 100.
		int mouseX = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
		// The raw Y origin is at the bottom, so it is flipped: GUI height 240, display height 480,
		// raw y 100 gives 240 - 50 - 1 = 189.
		int mouseY = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
		
		this.background.update(this.field_146294_l, this.field_146295_m, mouseX, mouseY);
		
		// Swap the account button to match the current login state
		if (DMSWDTeamAccount.isLoggedIn()) {
			this.field_146292_n.remove(0);
			this.field_146292_n.add(new GuiButtonImage(0, this.field_146294_l - 54, 4, 94, 40, 51, 14));
		} else {
			this.field_146292_n.remove(0);
			this.field_146292_n.add(new GuiButtonImage(0, this.field_146294_l - 46, 4, 0, 40, 43, 14));
		}
		
		for (GuiTitleButton button : this.buttonsList) {
			button.update(mouseX, mouseY);
		}
		
		super.func_73876_c();
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		if (button.field_146127_k == 0) {
			Minecraft.func_71410_x().func_147108_a(new GuiQuasaRenAccount());
		}
		
		super.func_146284_a(button);
	}
	
	@Override
	public void func_146281_b() {
		this.background.guiClosed();
		
		super.func_146281_b();
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// Only the first hovered row receives the press, because of the break, so one click fires
		// at most one action.
		for (GuiTitleButton button : this.buttonsList) {
			if (button.isHovered) {
				button.mousePressed();
				break;
			}
		}
		
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	public void changeMenu(List<GuiTitleButton> list) {
		// Copies the list, so clearing the source lists in the next init does not empty the menu
		// on display until changeMenu runs again.
		this.buttonsList = new ArrayList<GuiTitleButton>(list);
	}
	
	public void changeScreen(GuiScreen screen) {
		// Plays the static sound before switching to the given screen.
		Minecraft.func_71410_x().func_147118_V().func_147682_a(DMSoundManager.SOUND_STATIC);
		Minecraft.func_71410_x().func_147108_a(screen);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// Escape is swallowed so the title screen cannot be closed from the keyboard; all other
		// keys go to the default handling.
		if (keyCode == Keyboard.KEY_ESCAPE) {
			return;
		}
			
		super.func_73869_a(typedChar, keyCode);
	}
	
}

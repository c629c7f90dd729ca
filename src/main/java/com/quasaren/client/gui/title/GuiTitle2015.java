/*
 * Draws and drives a title screen: a scrolling background, rotating symbols, a five-slot carousel
 * of icon buttons, a pulsing logo, a random splash line and looping title music. initGui rebuilds
 * the two corner image buttons and the carousel list each time the screen is laid out. drawScreen
 * renders everything and also detects carousel clicks through renderButton, which updates
 * currentSelection or runs the focused button's action. updateScreen advances the symbol rotation,
 * steps the music playlist and feeds mouse coordinates to the background. The music state lives in
 * static fields, so it carries over between instances of this screen.
 */
package com.quasaren.client.gui.title;

import com.quasaren.client.gui.GuiDMUHubWorld;
import com.quasaren.client.gui.GuiOpenURL;
import com.quasaren.client.gui.GuiQuasaRenAccount;
import com.quasaren.client.gui.elements.ButtonAction;
import com.quasaren.client.gui.elements.ButtonActionSwitchScreen;
import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.elements.title.GuiIconButton;
import com.quasaren.client.gui.title.backgrounds.IGuiBackground;
import com.quasaren.client.init.DMSWDTeamAccount;
import com.quasaren.client.init.DMTitleBackgrounds;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.Graphics;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.GuiModList;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Main menu screen built on the star-field base screen; its own carousel buttons are handled
 * outside the vanilla button list.
 */
public class GuiTitle2015 extends GuiStarFieldBack
{
    /**
     * Shared vortex background object; it gets initGui in the constructor and on every layout,
     * update every tick and guiClosed when the screen closes.
     */
    private final IGuiBackground background;

    /**
     * Refreshed from the account service on each initGui and used to choose which image the
     * account button shows.
     */
    public boolean isLoggedIn;
    
    private final boolean prevState = false;

    /**
     * Pool of splash lines indexed by splashSelection; one entry includes the current session's
     * user name, captured when the screen is constructed.
     */
    private final String[] splashes = {"100% -Creative (Apparently)", "#IDATW", "Story Mode is made in Python.", "Story Mode?", "26 billion% British", "Frank!", "BlueStreak is a horse.", "Rice Pudding.", "The API isn't real", "You're on THIN ice!", "I am the eggman.", "Goo Goo Ga Joob", "Sitting on a cornflake.", "KeyAdapter is not Evil..", "System.out.println(\"What?... MINECRAFT... With?\")", "I blame Rolf", "Dear Dinnerbone, what the hell did you do!", "It's Dalek not Delak.", "I'm gonna nick all your stuff!", "Gentlemen, We have a spy..", "Big Nose Man!!!!", "LOADSAMONEY", "My Name, My Name, My Name...", "Coming to a client near you!", "Opening Iron Doors since 1.4", "Multiplayer?, Had it first!", "Pop goes the weasel", "We dont do dress Daleks!", "Client Crashing Pigs anyone?", "Not very un not un very totally not un Closed Source?", "Didgeridontmen", "WHY ROLF, WHY!!!!", "Did you do all the work?", "Only on Vic20", "Tinfoilbot", "If You cant make models, what can you make?", "Where we're going, we dont need roads!", "~Now where shall we go today!?~", "The Megablocks Movie?", "Remember, no employee wants to be a...", "Cant right now i'm busy!", "They is noot robats", "udwuf not de cweator", "LOAD - ROLF - ONEY", "Has this, ever happened to you?", "0118 999 881 99 9119 725 3", "Rolfy in 40 years", "no stop it mum your runing the video, naaahh naaahh", "Non racist pirate ship!", "LUDUM DARE!!", "AFK Man!", "are you BrightZ?", "Rolfy rolfy = new Rolfy();", "705 years in the making!", "Yes, 75,000 lines for a feature!", "Totally Modloader!", "Makeded in M-Creator", "Declan is Father Ted", "Not to be confused with, oh wait, IT NEVER HAS BEEN!", "Everything's a conspiracy!", "Sweeping Feather", "Shovel Guy!", "Hi Wobbleblock!", "Second Edition, for workgroups!", "Comes with IE6!", "del System32", "No PC Should Be Without It!", "GIMMIE FIVE!", "Piet = Code Robot?", "The SW-DOS 5 upgrade is a Hit!", "MS-DOS 5 Upgrade with that?", "HOW MUCH, ONLY $99, THATS RIGHT ONLY $99!, (except in Nebraska)", "Developers Developers Developers", "What we're doing here will send a giant ripple through the universe.", "We dont care whos mod they play, SO LONG AS IT'S OURS! AHAHAHAHAHAHAHAHA (*Cough*)", "Voldemort Jr.", "FEET2014: NOT ACCEPTABLE", "I'M OFFENDED!", "Can you show us how to fly the tardis pls?", "A variety of Doctor Who-related content", "4,977, not going up is it!?", "ARE YOU HAPPY NOW!. yes", "The Ultimate Doctor Who Experience", "Less than 4 years in the making!", "Always being released since 2012!", "It's better than nothing!", "The Ice is getting thin", "Gordon x Cows", "Jebus Pizza Crust", "KB I WANNA BE THE BANANA", "Time for a Livestream", "My Mawd, My Mawd, My Mawd", "'TOXIC' Since 2015", "What happened to me!?, WHAT HAPPENED TO YOU!", "1% Dutc- I mean German", "Big Nose, Big Business", "Hey " + Minecraft.func_71410_x().func_110432_I().func_111285_a() + "!", "Long Island,Strong Island", "Neil says: Gordon is the greatest (Not the cow one)", "Darth Wopper", "Donald rump", "Sackcloth", "Pelion, normal humans don't fly", "https://www.youtube.com/watch?v=QYOxp0UXuPU", "Guitarri", "104% French", "RIP TotalBiscuit", "BlueStreak was here", "Rainbows are your destiny", "GIANT ENEMY BEE", "The Mod all your friends are talking about", "UDWF1 lives!?, no", "FOR THE HORDE!", "7th Doctor Approved", "War of the Worlds mod when?"};
    private String spalshText;

    /**
     * Index into buttons of the item drawn large in the middle of the carousel; renderButton sets
     * it when a side item is clicked.
     */
    public int currentSelection = 0;

    private final Random rand = new Random();

    private final ResourceLocation dmLogo = new ResourceLocation("thedalekmod:gui/title/dm_13_logo.png");
    private final ResourceLocation swdLogo = new ResourceLocation("thedalekmod:gui/title/swdLogo.png");
    private final ResourceLocation mojangLogo = new ResourceLocation("thedalekmod:gui/title/mojang.png");

    /**
     * Random index into splashes, chosen again on every initGui.
     */
    public int splashSelection;

    /**
     * Carousel entries in display order; the wrap-around arithmetic in drawScreen assumes this
     * holds at least two entries.
     */
    public List<GuiIconButton> buttons = new ArrayList<GuiIconButton>();

    /**
     * Static, so the track that is playing survives when the screen is reopened; the toggle button
     * and updateScreen both stop or replace it.
     */
    public static ISound music = PositionedSoundRecord.func_184371_a(DMSounds.DM_THEME_14, 1.0F);

    /**
     * Playlist that updateScreen cycles through; it is created once, by the first instance
     * constructed.
     */
    public static List<SoundEvent> MUSIC_LIST;
    /**
     * Position in MUSIC_LIST of the current track, wrapped back to 0 after the last entry.
     */
    public static int songID = 0;

    public GuiTitle2015()
    {
        // Lazy one-time setup, so constructing the screen again does not add the same tracks
        // twice.
        if (MUSIC_LIST == null)
        {
            MUSIC_LIST = new ArrayList<>();
            MUSIC_LIST.add(DMSounds.DM_THEME_14);
            MUSIC_LIST.add(DMSounds.DM_THEME_20);
        }
        
        this.background = DMTitleBackgrounds.VORTEX;
        this.background.initGui();
    }
    
    /**
     * The game keeps running while this screen is open.
     */
    @Override
    public boolean func_73868_f()
    {
        return false;
    }

    /**
     * Rebuilds every button from scratch on each call, so a resize or return to this screen never
     * duplicates entries.
     */
    @Override
    public void func_73866_w_()
    {
        this.background.initGui();
        this.isLoggedIn = DMSWDTeamAccount.isLoggedIn();
        this.field_146292_n.clear();

        // Button id 0 opens the account screen; logged-in and logged-out states use different
        // texture regions and widths (51 vs 43), which is why the x offset also differs.
        if (isLoggedIn)
            field_146292_n.add(new GuiButtonImage(0, this.field_146294_l - 54, 4, 94, 40, 51, 14));
        else
            field_146292_n.add(new GuiButtonImage(0, this.field_146294_l - 46, 4, 0, 40, 43, 14));

        GuiButtonImage button;
        // Button id 1 toggles title music; texture offset 200 shows the on state and 220 the off
        // state, matching the config flag at layout time.
        field_146292_n.add(button = new GuiButtonImage(1, this.field_146294_l - 23, 20, 200, 0));
        if (!DMConfig.clientSide.TITLE_MUSIC)
            button.setOffsetX(220);
        else
            button.setOffsetX(200);
            
        int middleX = this.field_146294_l/2;
        int middleY = this.field_146295_m/2;
        
        buttons.clear();
        
        // Each carousel entry pairs an icon key and label with a ButtonAction; a comment line is
        // attached for display.
        buttons.add(new GuiIconButton("singleplayer", "Singleplayer", new ButtonActionSwitchScreen(new GuiWorldSelection(this))).setComment("Travel the Universe"));
        buttons.add(new GuiIconButton("multiplayer", "Multiplayer", new ButtonActionSwitchScreen(new GuiMultiplayer(this))).setComment("Play with friends!"));
        buttons.add(new GuiIconButton("mods", "Mods", new ButtonActionSwitchScreen(new GuiModList(this))).setComment("All installed mods"));
        buttons.add(new GuiIconButton("settings", "Options", new ButtonActionSwitchScreen(new GuiOptions(this, field_146297_k.field_71474_y))).setComment("Configure game settings"));
        // The click action set here opens the system browser; any failure is printed and otherwise
        // ignored.
        buttons.add(new GuiIconButton("swd", "ModCrew.example", new ButtonActionSwitchScreen(new GuiOpenURL("ModCrew", "https://modcrew.example").setScreen(this))).setComment("More from ModCrew").setAction(new ButtonAction() {
			@Override
			public void onClick() 
			{
				 try 
				 {
					Desktop.getDesktop().browse(new URL("https://modcrew.example").toURI());
				} 
				 catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}));
        // Clicking this entry while it is focused shuts the game down through the Minecraft
        // instance.
        buttons.add(new GuiIconButton("exit", "Exit Game", new ButtonActionSwitchScreen(new GuiWorldSelection(this))).setAction(new ButtonAction() {
			@Override
			public void onClick() 
			{
				Minecraft.func_71410_x().func_71400_g();
			}
		}).setComment("Closes game"));
        buttons.add(new GuiIconButton("youtube", "YouTube Channel", new ButtonActionSwitchScreen(new GuiOpenURL("ModCrew", "https://modcrew.example").setScreen(this))).setComment("More from ModCrew").setAction(new ButtonAction() {
			@Override
			public void onClick() 
			{
				 try 
				 {
					Desktop.getDesktop().browse(new URL("https://videos.example/modcrew").toURI());
				} 
				 catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}));
        // Opens the server hub screen, passing this screen so it can return here.
        buttons.add(new GuiIconButton("dmu", "Dalek Mod Servers", new ButtonAction() {
			@Override
			public void onClick() 
			{
				Minecraft.func_71410_x().func_147108_a(new GuiDMUHubWorld(GuiTitle2015.this));
			}
		}).setComment("The Official Dalek Mod Servers!"));

        this.splashSelection = rand.nextInt(splashes.length);
    }

    /**
     * Degrees shared by all four decorative symbols; updateScreen adds 0.2 per tick and resets to
     * 0 past 360.
     */
    float rotation = 0;
    /**
     * Last carousel entry reported as clicked by renderButton.
     */
    public GuiIconButton butClicked;

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Opaque black fill first, so nothing from the previous frame shows through transparent
        // background areas.
        Graphics.FillRect(0, 0, field_146294_l, field_146295_m, -1, 0xff000000);

        // Pushes the background 100 units back in depth and restores it afterwards, so symbols,
        // buttons and text draw in front of it.
        GL11.glTranslatef(0, 0, -100);
        
        background.render(field_146294_l, field_146295_m, mouseX, mouseY, partialTicks);

        GL11.glTranslatef(0, 0, 100);

        // Four symbols anchored at the screen corners; the differing multipliers, including
        // negative ones, make them spin at different speeds and directions from the single
        // rotation value.
        Graphics.drawSymbol(Graphics.symbol, 0, field_146295_m, 256, 256, 1, rotation);
        Graphics.drawSymbol(Graphics.symbol_2, 0, 0, 128, 128, 3, rotation);
        Graphics.drawSymbol(Graphics.symbol, field_146294_l, 0, 160, 160, -2, rotation);
        Graphics.drawSymbol(Graphics.symbol_2, field_146294_l, field_146295_m + 60, 300, 300, -1.5f, rotation);
        
        // Carousel: selected button in the middle, two neighbours on each side wrapping around the list
        renderButton(currentSelection, (this.field_146294_l/2) - 24, (this.field_146295_m/2) + 24, 48, 48, 1.0F);
        
        // Right neighbour; with 8 buttons and selection 7, index 8 is past the end, so it wraps to
        // 0.
        if(currentSelection + 1 > buttons.size() - 1)
        renderButton(0, (this.field_146294_l/2) + 58, (this.field_146295_m/2) + 20, 40, 40, 0.5F);
        else
        renderButton(currentSelection + 1, (this.field_146294_l/2) + 58, (this.field_146295_m/2) + 20, 40, 40, 0.5F);

        // Far right slot: with 8 buttons, selection 6 gives 8, which equals size, so index 0 is
        // used; selection 7 gives 9, which exceeds size, so index 1 is used.
        if(currentSelection + 2 > buttons.size() - 1)
        if(currentSelection + 2 > buttons.size())
        renderButton(1, (this.field_146294_l/2) + 128, (this.field_146295_m/2) + 12, 32, 32, 0.2F);
        else
        renderButton(0, (this.field_146294_l/2) + 128, (this.field_146295_m/2) + 12, 32, 32, 0.2F);
        else
        renderButton(currentSelection + 2, (this.field_146294_l/2) + 128, (this.field_146295_m/2) + 12, 32, 32, 0.2F);
        
        
        // Left neighbour wraps to the last index when the selection is 0.
        if(currentSelection - 1 < 0)
        renderButton(buttons.size() - 1, (this.field_146294_l/2) - 98, (this.field_146295_m/2) + 20, 40, 40, 0.5F);
        else
        renderButton(currentSelection - 1, (this.field_146294_l/2) - 98, (this.field_146295_m/2) + 20, 40, 40, 0.5F);
        
        // Far left slot: selection 1 gives -1, so the last index (size-1) is used; selection 0
        // gives -2, which is below -1, so size-2 is used.
        if(currentSelection - 2 < 0)
        if(currentSelection - 2 < -1)
        renderButton(buttons.size() - 2, (this.field_146294_l/2) - 160, (this.field_146295_m/2) + 12, 32, 32, 0.2F);
        else
        renderButton(buttons.size() - 1, (this.field_146294_l/2) - 160, (this.field_146295_m/2) + 12, 32, 32, 0.2F);
        else
        renderButton(currentSelection - 2, (this.field_146294_l/2) - 160, (this.field_146295_m/2) + 12, 32, 32, 0.2F);
        
        
        // Resets the colour after the carousel so a faded opacity does not tint the splash text.
        GL11.glColor4f(1, 1, 1, 1);
        // Splash is centred 8 pixels above the middle, between the logo and the carousel.
        func_73732_a(this.field_146289_q, splashes[this.splashSelection], this.field_146294_l / 2, this.field_146295_m / 2 - 8, -1);

        float scale = 1.25f;

        // Pulses the logo scale over a 4-second cycle: at 0 ms it is 1.25, at 2000 ms sin reaches
        // 1, giving 1.15, so the logo width swings between about 293.75 and 270.25 pixels.
        float f = 1.25F - MathHelper.func_76135_e(MathHelper.func_76126_a((float)(Minecraft.func_71386_F() % 4000L) / 4000.0F * (float)Math.PI) * 0.1F);
        scale = f * 1.0F;

        float lW = 235 * scale;
        float lh = 31 * scale;

        // Centred horizontally from the scaled width, and vertically 38 pixels above the middle
        // from the scaled height.
        Graphics.draw(dmLogo, this.field_146294_l / 2 - lW / 2, this.field_146295_m / 2 - lh / 2 - 38, lW, lh, 1);

        Graphics.draw(swdLogo, 8, this.field_146295_m - 24, 101, 17, 1);

        Graphics.draw(mojangLogo, this.field_146294_l - 116, this.field_146295_m - 24, 110, 17, 1);

        // When OptiFine is present, a translucent red band with a two-line warning is drawn near
        // the top of the centre area.
        if (FMLClientHandler.instance().hasOptifine())
        {
        	Graphics.FillRect(0, this.field_146295_m /2 - 104, this.field_146294_l, 32, 0.0, 0x77cc0000);
        	
            func_73732_a(field_146289_q, "Warning, Optifine Fast render is incompatible with this mod.", field_146294_l / 2, field_146295_m / 2 - 98, -1);
            func_73732_a(field_146289_q, "Recommended that it is disabled", field_146294_l / 2, field_146295_m / 2 - 88, -1);

            GlStateManager.func_179109_b(0, 0, -10);
        }
        // Draws a spawner item icon in the top-left corner with the version label beside it.
        field_146297_k.func_175599_af().func_175042_a(new ItemStack(DMItems.DALEK_SPAWNER), 4, 4);
        field_146297_k.field_71466_p.func_175065_a("DM (Update 62.1.0)", 24, 9, 0xffffff, false);

        // Base screen drawing runs last, so the vanilla buttons (account and music toggle) appear
        // above everything drawn here.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Runs once per client tick.
     */
    @Override
    public void func_73876_c() 
    {
        super.func_73876_c();
        // The playlist is only checked during seconds divisible by 5 and only while music is
        // enabled in the config.
        if (System.currentTimeMillis() / 1000L % 5L == 0L && MUSIC_LIST != null && DMConfig.clientSide.TITLE_MUSIC)
        {
        	try
            {		
				// A new track starts only when the current one has finished or was never started;
				// stopping it with the toggle also counts as not playing.
				if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(music))
				{
					// Advances to the next track and wraps to 0 after the last; with two entries,
					// songID alternates 1, 0, 1.
					if (songID + 1 >= MUSIC_LIST.size())
					{
						songID = 0;
					}
					else
					{
						songID++;
					}
					
					music = PositionedSoundRecord.func_184371_a(MUSIC_LIST.get(songID), 1.0F);
					Minecraft.func_71410_x().func_147118_V().func_147682_a(music);
				}
			}
        	catch (Exception e)
        	{
        		// On any failure from the sound system, the current track is stopped rather than
        		// left in an unknown state.
        		if (music != null)
        			Minecraft.func_71410_x().func_147118_V().func_147683_b(music);
			}
        }
        
        rotation += 0.2f;
        if (rotation > 360)
            rotation = 0;

        // Scales raw LWJGL pointer coordinates down to GUI coordinates and flips Y, because LWJGL
        // measures from the bottom edge while the GUI measures from the top.
        int mouseX = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int mouseY = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;

        background.update(field_146294_l, field_146295_m, mouseX, mouseY);
    }

    /**
     * Handles only the two vanilla image buttons; carousel clicks go through renderButton instead.
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if (button.field_146127_k == 0)
            Minecraft.func_71410_x().func_147108_a(new GuiQuasaRenAccount());
        
        // Toggles music: turning it off stops the current track immediately, while turning it on
        // only sets the flag, so updateScreen starts the next track within the next 5-second
        // window.
        if (button.field_146127_k == 1)
        {
        	if (DMConfig.clientSide.TITLE_MUSIC)
            {
                if (music != null)
                    Minecraft.func_71410_x().func_147118_V().func_147683_b(music);
                
                if (button instanceof GuiButtonImage)
                    ((GuiButtonImage)button).setOffsetX(220);
                
                // The config flag is changed directly in memory; both initGui and updateScreen
                // read it.
                DMConfig.clientSide.TITLE_MUSIC = false;
            }
            else
            {
                DMConfig.clientSide.TITLE_MUSIC = true;

                if (button instanceof GuiButtonImage)
                {
                    ((GuiButtonImage)button).setOffsetY(0);
                    ((GuiButtonImage)button).setOffsetX(200);
                }
            }
        }

        super.func_146284_a(button);
    }

    /**
     * Draws one carousel item and also handles its click in the same pass; opacity encodes its
     * slot distance (1.0 centre, 0.5 neighbour, 0.2 outer).
     */
    public void renderButton(int id, int x, int y, int width, int height, float opacity)
    {
        GL11.glColor4f(1, 1, 1, 1);
        if (buttons.get(id) != null)
        {
            GuiIconButton but = buttons.get(id);
            // Only the entry at currentSelection is marked focused, which decides below whether a
            // click activates it or only selects it.
            but.isFocused = id == currentSelection;
            but.setOpacity(opacity);
            but.render(this, x, y, width, height);

            // Clicking a focused entry runs its action when it is active; clicking any other entry
            // makes it the new centre. Both cases play the same click sound.
            if (but.onClick(x, y, width, height, this))
            {
                butClicked = but;
                if (but.isFocused)
                {
                    if (but.isActive)
                        but.action.onClick();
                    Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                }
                else
                {
                    Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                    currentSelection = id;
                }
            }
        }
        // Resets the colour so this item's opacity does not affect later drawing.
        GL11.glColor4f(1, 1, 1, 1);
    }
    
    /**
     * Lets the background release its state before the base screen's own cleanup.
     */
    @Override
	public void func_146281_b()
    {
		background.guiClosed();
		super.func_146281_b();
	}
}

/*
 * A TARDIS monitor screen that draws an animated star background, the active sub-screen, a frame
 * overlay, buttons and draggable sticky notes, in that order. Notes live in a static list filled
 * from the monitor tile when the screen is built; mouse clicks pick them up, toggle editing or
 * remove them, and every change is sent to the server through saveNotes as NBT. Ticks, clicks,
 * releases, keys and button presses are also passed on to the sub-screen held by currentScreen,
 * and changeScreen swaps it and rebuilds the buttons.
 */
package com.quasaren.client.gui.tardis;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.tardis.screens.ITardisScreen;
import com.quasaren.client.gui.tardis.screens.TardisScreenAddWaypoint;
import com.quasaren.client.gui.tardis.screens.TardisScreenCompanions;
import com.quasaren.client.gui.tardis.screens.TardisScreenCoordTravel;
import com.quasaren.client.gui.tardis.screens.TardisScreenEditWaypoint;
import com.quasaren.client.gui.tardis.screens.TardisScreenSettings;
import com.quasaren.client.gui.tardis.screens.TardisScreenSkinSelection;
import com.quasaren.client.gui.tardis.screens.TardisScreenStatus;
import com.quasaren.client.gui.tardis.screens.TardisScreenWaypointSelection;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SaveNotes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

import org.lwjgl.opengl.GL11;

public class GuiTardisMonitorNew extends GuiScreen 
{
	/**
	 * The enum constant whose screen receives render, update and input calls; switch it through
	 * changeScreen so show and init run.
	 */
	public TardisMonitorScreen currentScreen = TardisMonitorScreen.STATUS;

	public TardisData data;
	
	/**
	 * Distance from the cursor to the note's corner at pickup, so the note keeps its place under
	 * the cursor: corner at x 200 and click at 210 give -10, and with the mouse at 300 the corner
	 * is drawn at 290.
	 */
	public float notePickupOffsetX, notePickupOffsetY;

	/**
	 * Static, so shared across monitor screens; the right-click path turns off the previous
	 * EDITING_NOTE, keeping at most one note in edit mode.
	 */
	public static GuiElementNote EDITING_NOTE, SELECTED_NOTE;
	
	/**
	 * List order is draw order: the last note is drawn on top and is hit first by clicks, which
	 * scan from the end.
	 */
	public static List<GuiElementNote> NOTES = new ArrayList<>();
	
	public static TardisMonitorFrame MONITOR_FRAME = TardisMonitorFrame.DEFAULT;
	
	/**
	 * Filled with hovered button tooltips during each render and cleared once they are drawn.
	 */
	public List<String> tooltips = new ArrayList<>();
	
	/**
	 * Star background frame, 0 to 48, counted on in each tick.
	 */
	public int frame = 0;
	
	public static ResourceLocation STAR_BG = new ResourceLocation("thedalekmod", "textures/gui/monitor/star_bg.png");

	private TileEntityMonitorBase tile;

	public GuiTardisMonitorNew(TileEntityMonitorBase tile) {
		NOTES.clear();
		MONITOR_FRAME = tile.getFrame();
		this.tile = tile;
		for (int i = 0; i < tile.notes.size(); i++)
		{
			TileEntityMonitorBase.StickyNote note = tile.notes.get(i);
			NOTES.add(new GuiElementNote(note.lines, note.x, note.y));
		}
	}

	/**
	 * The button list is cleared first so re-running init, as changeScreen does, does not stack
	 * duplicates; the sub-screen's init runs after the shared buttons are added.
	 */
	@Override
    public void func_73866_w_()
    {
		super.func_73866_w_();
		this.field_146292_n.clear();
		setupButtons();
		currentScreen.screen.init(this);
    }
	
	/**
	 * Buttons 0 to 4 pick sub-screens and 5 adds a note, all placed relative to the screen centre
	 * except the note button in the top-right corner.
	 */
	public void setupButtons()
	{
		field_146292_n.add(new GuiButtonImage(0, field_146294_l / 2 - 110, field_146295_m / 2 + 50, 20, 96 ).setTooltip("TARDIS Status"));
		field_146292_n.add(new GuiButtonImage(1, field_146294_l / 2 - 86, field_146295_m / 2 + 50, 40, 96).setTooltip("Coordinate Travel"));
		field_146292_n.add(new GuiButtonImage(2, field_146294_l / 2 - 62, field_146295_m / 2 + 50, 60, 96).setTooltip("Chameleon Circuit"));
		field_146292_n.add(new GuiButtonImage(3, field_146294_l / 2 - 38, field_146295_m / 2 + 50, 0, 96).setTooltip("Waypoints"));
		field_146292_n.add(new GuiButtonImage(4, field_146294_l / 2 - 14, field_146295_m / 2 + 50, 80, 96).setTooltip("Settings"));
		
		field_146292_n.add(new GuiButtonImage(5, field_146294_l - 24, 4, 160, 40).setTooltip("Add Sticky Note"));
	}
	
	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Re-read from ClientTardisCache on every frame so the sub-screen draws the latest cached
		// data.
		data = ClientTardisCache.getTardisData(field_146297_k.field_71439_g.func_180425_c());
		func_146276_q_();
		field_146297_k.field_71446_o.func_110577_a(STAR_BG);
		// Animated star background: 7x7 sheet of 240x160 frames
		func_146110_a(field_146294_l / 2 - 120, field_146295_m / 2 - 80, 240 * (frame % 7), 160 * (frame / 7), 240, 160, 240*7, 160*7);

		// The sub-screen draws over the star background and under the frame overlay; buttons,
		// notes and tooltips come later so they sit on top.
		currentScreen.screen.render(this, mouseX, mouseY, partialTicks);

		GL11.glColor4f(1, 1, 1, 1);
		GL11.glEnable(GL11.GL_BLEND);
		field_146297_k.field_71446_o.func_110577_a(MONITOR_FRAME.texture);
		func_146110_a(this.field_146294_l / 2 - (MONITOR_FRAME.width / 2), this.field_146295_m / 2 - (MONITOR_FRAME.height / 2), 0, 0, MONITOR_FRAME.width, MONITOR_FRAME.height, MONITOR_FRAME.width, MONITOR_FRAME.height);
		GL11.glDisable(GL11.GL_BLEND);

		super.func_73863_a(mouseX, mouseY, partialTicks);
        for (int i = 0; i < this.field_146292_n.size(); ++i)
        {
            GuiButton guibutton = this.field_146292_n.get(i);
            if(guibutton instanceof GuiButtonImage)
            {
            	if (guibutton.func_146115_a())
                    tooltips.add(((GuiButtonImage)guibutton).getToolTip());
            }
        }
	
        // While a note is held only its drawn position follows the mouse: with width 400 the
        // centre is 200, so mouse x 250 and offset -10 give renderX 40.
        if (SELECTED_NOTE != null) {
			SELECTED_NOTE.renderX = -this.field_146294_l / 2 + mouseX + notePickupOffsetX;
			SELECTED_NOTE.renderY = -this.field_146295_m / 2 + mouseY + notePickupOffsetY;
		}
		
		for (int i = 0; i < NOTES.size(); i++) {
			NOTES.get(i).render(mouseX, mouseY, this);
		}
		
        this.func_146283_a(tooltips, mouseX, mouseY);
		tooltips.clear();
    }

	@Override
	public boolean func_73868_f() {
		return false;
	}

	@Override
    public void func_73876_c()
	{
		// Wraps after 48, giving the 49 frames of the 7x7 sheet.
		if(frame + 1 >= 49) frame = 0; 
		else frame++;
		for (int i = 0; i < NOTES.size(); i++)
		{
			NOTES.get(i).update(this);
		}
		currentScreen.screen.update(this);
		currentScreen.screen.btnTick();
    	super.func_73876_c();
    }
	
	@Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
		super.func_146284_a(button);
		if(button.field_146127_k == 5)
		{
			// At most 10 notes; a new one has five blank lines at a random offset from -64 to 63
			// on each axis and is saved at once.
			if(NOTES.size() < 10)
			{
				NOTES.add(new GuiElementNote(new String[0], -64 + field_146297_k.field_71441_e.field_73012_v.nextInt(128), -64 + field_146297_k.field_71441_e.field_73012_v.nextInt(128)));
				saveNotes();
				field_146297_k.field_71441_e.func_184148_a(field_146297_k.field_71439_g, field_146297_k.field_71439_g.field_70165_t, field_146297_k.field_71439_g.field_70163_u, field_146297_k.field_71439_g.field_70161_v, DMSounds.PAPER_PICKUP, SoundCategory.MASTER, 1, 1);
			}else{
				field_146297_k.field_71439_g.func_146105_b(new TextComponentString(TextFormatting.RED + "Maximum number of notes reached"), false);
			}
		}
		if (button.field_146127_k == 0) {
			changeScreen(TardisMonitorScreen.STATUS);
		}
		if (button.field_146127_k == 1) {
			changeScreen(TardisMonitorScreen.COORD_TRAVEL);
		}
		if (button.field_146127_k == 2) {
			changeScreen(TardisMonitorScreen.SKIN);
		}
		if (button.field_146127_k == 3) {
			changeScreen(TardisMonitorScreen.WAYPOINTS);
		}
		if (button.field_146127_k == 4) {
			changeScreen(TardisMonitorScreen.SETTINGS);
		}
		// The sub-screen gets the button only once its getWait value is at least 5.
		if (currentScreen.screen.getWait() >= 5) currentScreen.screen.actionPerformed(this, button);
    }
	
	@Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
    {
		super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
    }
	
	@Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		boolean notesClicked = false;
		boolean notesEditClick = false;
		
		// Topmost note first; left button picks up, right toggles editing, middle removes
		for (int i = NOTES.size() - 1; i >= 0; i--) {
			GuiElementNote note = NOTES.get(i);
			// Hit testing uses the settled posX/posY and a 64x64 box with strict bounds, so a
			// click on the very edge misses.
			if (mouseX > (field_146294_l / 2) + note.posX && mouseX < ((field_146294_l / 2) + note.posX + 64) && mouseY > (field_146295_m / 2) + note.posY && mouseY < ((field_146295_m / 2) + note.posY + 64)) {
				
				// Left click moves the note to the end of the list so it draws on top, records the
				// pickup offset and holds it until release, where the position is saved.
				if (mouseButton == 0) {
					NOTES.remove(i);
					NOTES.add(note);
					field_146297_k.field_71441_e.func_184148_a(field_146297_k.field_71439_g, field_146297_k.field_71439_g.field_70165_t, field_146297_k.field_71439_g.field_70163_u, field_146297_k.field_71439_g.field_70161_v, DMSounds.PAPER_PICKUP, SoundCategory.MASTER, 1, 1);
					notePickupOffsetX = (field_146294_l / 2 + note.posX) - mouseX;
					notePickupOffsetY = (field_146295_m / 2 + note.posY) - mouseY;
					SELECTED_NOTE = note;
					notesClicked = true;
					break;
				}
				
				// Right click toggles editing; turning it on ends editing on any other note and
				// resets that note's line to 0. The note is raised and the text saved either way.
				if (mouseButton == 1) {
					note.editMode = !note.editMode;
					if (note.editMode) {
						if (EDITING_NOTE != null) {
							EDITING_NOTE.editMode = false;
							EDITING_NOTE.editingLine = 0;
						}
						EDITING_NOTE = note;
					}else {
						EDITING_NOTE = null;
					}
					NOTES.remove(i);
					NOTES.add(note);
					saveNotes();
					notesClicked = true;
					notesEditClick = true;
					break;
				}
				
				// Middle click deletes the note and clears editing if it was the note being
				// edited.
				if (mouseButton == 2) {
					NOTES.remove(i);
					if (EDITING_NOTE == note) {
						EDITING_NOTE = null;
					}
					field_146297_k.field_71441_e.func_184148_a(field_146297_k.field_71439_g, field_146297_k.field_71439_g.field_70165_t, field_146297_k.field_71439_g.field_70163_u, field_146297_k.field_71439_g.field_70161_v, DMSounds.PAPER_PLACE, SoundCategory.MASTER, 1, 1);
					notesClicked = true;
					saveNotes();
					break;
				}
			}
		}
		
		// Any click the note cases did not take, including other buttons on a note, ends editing
		// and saves the typed text.
		if (notesClicked == false)
		{
			if (EDITING_NOTE != null)
			{
				if (EDITING_NOTE != null)
				{
					EDITING_NOTE.editMode = false;
				}
				EDITING_NOTE = null;
				saveNotes();
			}
		}

		// The sub-screen sees every click except a right click that toggled a note's editing.
		if (!notesEditClick) {
			currentScreen.screen.mouseClicked(this, mouseButton, mouseX, mouseY);
		}
    }

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state) {
		super.func_146286_b(mouseX, mouseY, state);
		// Copies the dragged position into posX/posY before saving, since saveNotes writes
		// posX/posY.
		if (SELECTED_NOTE != null) {
			SELECTED_NOTE.posX = SELECTED_NOTE.renderX;
			SELECTED_NOTE.posY = SELECTED_NOTE.renderY;
			SELECTED_NOTE = null;
			field_146297_k.field_71441_e.func_184148_a(field_146297_k.field_71439_g, field_146297_k.field_71439_g.field_70165_t, field_146297_k.field_71439_g.field_70163_u, field_146297_k.field_71439_g.field_70161_v, DMSounds.PAPER_PLACE, SoundCategory.MASTER, 1, 1);
			saveNotes();
		}
		
		currentScreen.screen.mouseReleased(this, state, mouseX, mouseY);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if(EDITING_NOTE != null) {
			// The editing note gets the key before the sub-screen and the superclass handler.
			EDITING_NOTE.keyTyped(this, typedChar, keyCode);
		}
		currentScreen.screen.keyTyped(typedChar, keyCode);
		super.func_73869_a(typedChar, keyCode);
	}

	@Override
	public void func_146281_b() {
		// Closing the screen ends any editing and saves the typed text.
		if (EDITING_NOTE != null) {
			EDITING_NOTE.editMode = false;
			EDITING_NOTE = null;
			saveNotes();
		}
		super.func_146281_b();
	}

	/**
	 * Each constant holds one screen object made once, so a sub-screen's fields are shared by
	 * every monitor screen that shows it.
	 */
	public enum TardisMonitorScreen {
		STATUS(new TardisScreenStatus()),
		COORD_TRAVEL(new TardisScreenCoordTravel()),
		SKIN(new TardisScreenSkinSelection()),
		WAYPOINTS(new TardisScreenWaypointSelection()),
		WAYPOINT_EDIT(new TardisScreenEditWaypoint()),
		WAYPOINT_ADD(new TardisScreenAddWaypoint()),
		SETTINGS(new TardisScreenSettings()),
		COMPANIONS(new TardisScreenCompanions());

		public ITardisScreen screen;
		TardisMonitorScreen(ITardisScreen screen) {
			this.screen = screen;
		}
	}

	public enum TardisMonitorFrame {
		/**
		 * All frames are 285x204; only DEFAULT uses the constructor without a background, leaving
		 * background null.
		 */
		DEFAULT(285, 204,"frame_default"),
		DR_8TH(285, 204,"border_8th_doc", "bg_8th_doc"),
		CHRONOTIS(285, 204,"border_chronotis", "bg_chronotis"), 
		CLASSIC(285, 204,"border_classic", "bg_classic"),
		COPPER_A(285, 204,"border_copper_a", "bg_copper_a"),
		COPPER_B(285, 204,"border_copper_b", "bg_copper_b"),
		CORAL(285, 204,"border_coral", "bg_coral"),
		TOYOTA(285, 204,"border_toyota", "bg_toyota");
		
		public ResourceLocation texture, background;
		public int width, height;
		
		TardisMonitorFrame(int width, int height, String tex, String backgroundTex) {
			this.texture = new ResourceLocation("thedalekmod", "textures/gui/monitor/frames/" + tex + ".png");
			this.background = new ResourceLocation("thedalekmod", "textures/gui/monitor/frames/backgrounds/" + backgroundTex + ".png");
			this.width = width;
			this.height = height;
		}

		TardisMonitorFrame(int width, int height, String tex) {
			this.texture = new ResourceLocation("thedalekmod", "textures/gui/monitor/frames/" + tex + ".png");
			this.background = null;
			this.width = width;
			this.height = height;
		}
	}
	
	/**
	 * show runs before init so the sub-screen can prepare before its buttons are rebuilt.
	 */
	public void changeScreen(TardisMonitorScreen s) {
		currentScreen = s;
		currentScreen.screen.show(this);
		func_73866_w_();
	}
	
	/**
	 * Returns the live button list itself, so changes made through it affect the screen.
	 */
	public List<GuiButton> getButtonList() {
		return field_146292_n;
	}
	
	/**
	 * Builds {"notes": {"note_0": {"l0".."l4", "x", "y"}, ...}} from the whole list in draw order,
	 * writing null lines back as "" in place, and sends it with the monitor tile's func_174877_v
	 * value. Positions come from posX/posY, so a note still being dragged is saved where it was
	 * picked up.
	 */
	public void saveNotes() {
        NBTTagCompound compound = new NBTTagCompound();
        NBTTagCompound tag = new NBTTagCompound();
        for (int i = 0; i < NOTES.size(); i++)
        {
            GuiElementNote n = NOTES.get(i);
            NBTTagCompound note = new NBTTagCompound();
            for (int j = 0; j < n.text.length; j++)
            {
            	if (n.text[j] == null)
            		n.text[j] = "";
                note.func_74778_a("l" + j, n.text[j]);
            }
            note.func_74776_a("x", n.posX);
            note.func_74776_a("y", n.posY);
            tag.func_74782_a("note_" + i, note);
        }
        compound.func_74782_a("notes", tag);
		PacketHandler.INSTANCE.sendToServer(new Packet_SaveNotes(this.tile.func_174877_v(), compound));
    }
	
}
